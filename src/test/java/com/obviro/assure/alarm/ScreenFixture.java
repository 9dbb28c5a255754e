package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Shared steps of the screen tests: a started host, alarms raised through the correlation engine,
 * a form launcher that answers option dialogs as a user would, and an alarm list to run commands on.
 */
public final class ScreenFixture {

	private ScreenFixture() {
	}

	public static void start() throws Exception {
		HostServer.start();
	}

	public static String unique(String pPrefix) {
		return pPrefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** Raises one alarm of a new type (pDescription, pSeverity) on pEntityOID and answers its OID. */
	public static String raise(String pEntityOID, int pSeverity, String pDescription) throws Exception {
		// The type OID ends in the absolute remainder of a random long divided by 1000000000, a
		// value from 0 to 999999999, so each call gets a type of its own.
		return raise("1.3.6.1.4.1.99911." + Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000000L), pEntityOID, pSeverity, pDescription);
	}

	/** Raises one alarm of notification type pTypeOID (defined anew with pDescription and pSeverity) on pEntityOID. */
	public static String raise(String pTypeOID, String pEntityOID, int pSeverity, String pDescription) throws Exception {
		NotificationDefinitionNP _def = new NotificationDefinitionNP();
		_def.setNotificationOID(pTypeOID);
		_def.setName(unique("type"));
		_def.setDescription(pDescription);
		_def.setSeverity(pSeverity);
		_def.setBehavior(NotificationDefinitionNP.BEHAVIOR_ALARM);
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(_def);
		Notification _n = new Notification();
		_n.setInstanceID(unique("n"));
		_n.setNotificationOID(_def.getNotificationOID());
		_n.setNotificationTypeOID(_def.getNotificationOID());
		_n.setRecvTime(System.currentTimeMillis());
		_n.setEntityOID(pEntityOID);
		_n.setEntityType("RedCell.Config.Equipment");
		_n.setEquipMgrOID(pEntityOID);
		_n.setDeviceIP("127.0.0.1");
		_n.setSeverity(pSeverity);
		_n.setControlFlag(2);
		_n.setControlFlag(2048);
		Factory.getInstance(IAlarmCorrelationEngine.class).processNotifications(new ArrayList<INotification>(Arrays.<INotification> asList(_n)));
		return _n.getAlarmOID();
	}

	/** Waits (some seconds at most) until pCondition holds, letting the Swing thread run queued work. */
	public static void await(Callable<Boolean> pCondition) throws Exception {
		// The deadline is 10 seconds after the first call, and once it passes the wait fails with
		// an AssertionError.
		long _end = System.currentTimeMillis() + 10000;
		while (!pCondition.call()) {
			if (System.currentTimeMillis() > _end)
				throw new AssertionError("condition not met in time");
			// Runs an empty task and waits for it, so everything queued on the event thread before
			// it has finished. For the same reason this must not be called on the event thread
			// itself.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
			// Each poll waits 20 ms plus however long the Swing queue takes to drain.
			Thread.sleep(20);
		}
	}

	/** A form launcher whose user answers every option dialog with button pAnswer; it keeps the forms it showed. */
	public static class User extends OWFormLauncher {
		/**
		 * The answer is public and mutable, so a test can change it between dialogs.
		 */
		public int answer;
		public final List<String> dialogs = new ArrayList<String>();
		public final List<IOWRuntimeForm> shown = new ArrayList<IOWRuntimeForm>();
		public final List<String> removed = new ArrayList<String>();

		public User(int pAnswer) {
			answer = pAnswer;
		}

		@Override
		public void showPanel(IOWRuntimeForm pForm, boolean pModal) {
			shown.add(pForm);
			super.showPanel(pForm, pModal);
		}

		@Override
		public void removePanel(String pFormClass, String pId) {
			removed.add(pFormClass);
			super.removePanel(pFormClass, pId);
		}

		@Override
		public int showOptionDialog(String pMessage, String pTitle, int pOptionType, int pMessageType) {
			// Records the title and message as one line and returns answer without showing any
			// dialog.
			dialogs.add(pTitle + ": " + pMessage);
			return answer;
		}
	}

	/** An alarm list form of the client with some alarms selected. */
	public static class AlarmList extends OWFCParentPanel implements IRCEntityManager, IOWRuntimeForm {
		private final OWOID[] selection;

		public AlarmList(User pLauncher, String... pOIDs) {
			setFormLauncher(pLauncher);
			selection = new OWOID[pOIDs.length];
			for (int i = 0; i < pOIDs.length; i++)
				selection[i] = new OWOID(pOIDs[i]);
		}

		public OWOID[] getSelection() {
			// An empty selection is reported as null rather than as an empty array.
			return selection.length == 0 ? null : selection;
		}

		public Vector getSelectionData() {
			// Builds a new Vector of the selected OIDs on every call.
			return new Vector(Arrays.asList(selection));
		}

		public void fetchRow(boolean pAdd, OWOID pOID) {
		}
	}
}
