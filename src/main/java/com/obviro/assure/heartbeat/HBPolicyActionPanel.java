/*
 * Swing panel where the user picks one stored heartbeat policy for a heartbeat registration
 * action. The constructor loads every HBPolicy from the BOM once, putting names in the combo box
 * and OIDs in policyOIDs at matching indexes. getData, setData and isDataValid all depend on those
 * indexes lining up. The list is never reloaded, so policies stored after the panel is built do
 * not appear.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.binder.Factory;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.redcell.rci.notifications.IActionGeneralDropInPanel;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Drop-in panel of the HeartbeatRegistration action (HBPolicyRegistrationActionSetupRule): the user
 * picks one of the stored heartbeat policies, and the action's parameters become an
 * HBPolicyRegistration naming it, which HBPolicyRegistrationActionExecuteRule reads.
 */
public class HBPolicyActionPanel extends OWFCParentPanel implements IActionGeneralDropInPanel {

	private static final long serialVersionUID = 1L;
	private static Logger log4j = Logger.getLogger(HBPolicyActionPanel.class);

	private final JComboBox<String> cbPolicy = new JComboBox<String>();
	/** Policy OIDs, in the order of the names in cbPolicy. */
	private final List<String> policyOIDs = new ArrayList<String>();

	public HBPolicyActionPanel() {
		// Passes an empty property table to the main constructor.
		this(new Hashtable());
	}

	public HBPolicyActionPanel(Hashtable pFormProps) {
		super(pFormProps);
		add(new JLabel("Heartbeat Policy"));
		add(cbPolicy);
		loadPolicies();
	}

	@SuppressWarnings("unchecked")
	private void loadPolicies() {
		try {
			IOWBOMClient _bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
			// Fetches all objects of class HBPolicy. Both lists grow in the same loop step, which
			// keeps index i of the combo box paired with index i of policyOIDs.
			List<HBPolicy> _policies = _bom.getObjects(new OWBOMQueryAllByClass(HBPolicy.class.getName())).getReturnObjects();
			for (HBPolicy _policy : _policies) {
				policyOIDs.add(_policy.getHandle().getOID());
				cbPolicy.addItem(_policy.getName());
			}
		} catch (OWBOMNotFoundException _e) {
			// no policies yet: nothing to choose
		} catch (Exception _e) {
			// Any other failure is only logged; entries added before it stay in both lists and
			// remain paired.
			log4j.error("Failed to read the heartbeat policies", _e);
		}
	}

	/** The registration of the chosen policy; without a choice its policy OID is null. */
	public IOWBaseBean getData() {
		HBPolicyRegistration _registration = new HBPolicyRegistration();
		// The index is -1 when nothing is selected, for example when no policies were loaded; the
		// registration then has neither an OID nor a name.
		int _index = cbPolicy.getSelectedIndex();
		if (_index >= 0) {
			_registration.setPolicyOID(policyOIDs.get(_index));
			_registration.setPolicyName(cbPolicy.getItemAt(_index));
		}
		return _registration;
	}

	/** Chooses the policy of a stored registration; other parameters leave the choice as it is. */
	public void setData(IOWBaseBean pBean) {
		if (pBean instanceof HBPolicyRegistration) {
			// Matches by equals on the OID. A policy that is no longer loaded gives -1, which
			// leaves the current selection unchanged.
			int _index = policyOIDs.indexOf(((HBPolicyRegistration) pBean).getPolicyOID());
			if (_index >= 0) {
				cbPolicy.setSelectedIndex(_index);
			}
		}
	}

	public boolean isDataValid() {
		// True exactly when getData would fill in a policy.
		return cbPolicy.getSelectedIndex() >= 0;
	}
}
