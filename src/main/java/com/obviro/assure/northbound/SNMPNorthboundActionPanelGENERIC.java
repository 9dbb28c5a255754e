/*
 * Abstract form panel that edits the settings of an SNMP northbound action: a destination IP
 * address, a community string, a port and an include-source-address checkbox. setData fills the
 * widgets from a NorthboundSNMPNP bean, and getData builds a fresh bean from them. isDataValid
 * checks the destination address and shows a validation dialog when the check fails. Subclasses
 * supply the model reading and storing and the transfer between the screen and the model. action()
 * stores the model from an incoming event and then refreshes the screen from it.
 */
package com.obviro.assure.northbound;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.rci.notifications.IActionGeneralDropInPanel;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public abstract class SNMPNorthboundActionPanelGENERIC extends OWFCParentPanel  implements IOWEventListener, 
IOWFormUserMethods, IOWRuntimeForm, IActionGeneralDropInPanel {

	private String id = null;

	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Backing value for getTitle; setTitle keeps it in step with the title passed to the parent.
	 */
	protected String Form1_title = "";

	protected boolean cbProxy_selected;

	protected String cbProxy_text = new String();

	public IOWGCheckBox cbProxy = null;

	protected String lblProxy_text = new String();

	public IOWGLabel lblProxy = null;

	public RCTitleBorderPanelGENERIC titlePnl = null;

	protected String txtComm_text = new String();

	public IOWGTextField txtComm = null;

	protected int spPort_value ;

	public IOWGSpinner spPort = null;

	protected String ipDest_text = new String();

	public IOWGIPTextField ipDest = null;

	protected String lblComm_text = new String();

	public IOWGLabel lblComm = null;

	protected String lblDest_text = new String();

	public IOWGLabel lblDest = null;

	protected String lblPort_text = new String();

	public IOWGLabel lblPort = null;

	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	public boolean isInit = false;

	/**
	 * onGenericCreate is an overridable hook called from each constructor, so a subclass override
	 * runs before that subclass's own field initializers.
	 */
	public SNMPNorthboundActionPanelGENERIC() {
		this.setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * The id is assigned before the hook runs, so an onGenericCreate override can already read it.
	 */
	public SNMPNorthboundActionPanelGENERIC(String pId) {
		setId(pId);
		this.setFrameworkName("");

		onGenericCreate();
	}

	/**
	 * The form properties go to the parent constructor; no id is set on this path.
	 */
	public SNMPNorthboundActionPanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		this.setFrameworkName("");

		onGenericCreate();
	}

	public void onCreate() {
		super.onCreate();
	}

	public void onClose() {
		super.onClose();
	}

	public void onGenericCreate() {
	}

	public void initListeners() throws Exception {
	}

	public abstract Vector readModel(String pModelId);

	/**
	 * Convenience overload that stores with a null model id.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pModelId, IOWRuntime pRuntimeObject);

	/**
	 * The form has a fixed size of 484 by 158.
	 */
	public int getFormWidth() {
		return 484;
	}

	public int getFormHeight() {
		return 158;
	}

	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Trigger names without a dot are ignored: "save" returns silently, while
			// "btnOk.click" is passed on to the parent handler.
			if (pTriggerName.indexOf(".") <= -1) {
				return;
			}
			super.handleTrigger(pTriggerName);
		} catch (Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Only direct child components are visited; each child that is a runtime form first receives
	 * this panel's controller and is then stopped.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			// The cast to OWFCParentPanel requires every runtime-form child to extend it,
			// otherwise a ClassCastException ends the loop.
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(
						this.getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Static metadata lookup that needs no instance; it reports the form name, the fully qualified
	 * class name, an empty tooltip and the title.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageinfo = new OWImageInfo();
		OWFormAssociationSet _formassocset = new OWFormAssociationSet();
		Vector<String> _vrequiredAdvFeatures = new Vector<String>();
		_info.setFormName("SNMPNorthboundActionPanel");
		_info.setFullFormName("com.obviro.assure.northbound.SNMPNorthboundActionPanel");
		_info.setToolTipText("");
		_info.setTitle("SNMPNorthboundActionPanel");
		return _info;
	}

	public String getTitle() {
		return Form1_title;
	}

	public void setTitle(String pValue) {
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	@Override
	public IOWBaseBean getData() {
		// A new bean is built on each call; if a widget read throws, the error is printed and a
		// partly filled bean is still returned.
		NorthboundSNMPNP _bean = new NorthboundSNMPNP();
		try{
			_bean.setPort(spPort.getValue());
			_bean.setCommunity(txtComm.getText());
			_bean.setAddress(ipDest.getText());
			_bean.setIncludeSourceAddress(cbProxy.isSelected());
			// The message type is always SNMP v2, whatever the widgets hold.
			_bean.setMessageTypeCode(MessageType.SNMP_V2.value());
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		return _bean;
	}

	public boolean isDataValid() {

		String _ipAddress = ipDest.getText();

		// A null or blank address is rejected before the format check, so the user gets a distinct
		// message for the missing value.
		if (_ipAddress == null || _ipAddress.trim().length() == 0){
			RCOptionDialogUtil.showMessageDialog(getFormLauncher(), "Please specify a destination ip address","Validation",0 );
			return false;
		}

		if (!OWIPUtility.validIPAddress(_ipAddress)) {
			RCOptionDialogUtil.showMessageDialog(getFormLauncher(), "Destination ip address: " + _ipAddress + " is not valid","Validation",0);
			return false;
		}

		return true;
	}

	public void setData(IOWBaseBean pBean) {
		((IRCTitleBorderPanel) titlePnl).setBorderTitle("Northbound Settings");
		// The port is reset to 162 first, so a null bean leaves 162 in place, while a bean
		// overwrites it with its own port.
		spPort.setValue(162);

		if(pBean != null){
			try{
				// A bean of another type fails this cast; the error is printed and the widgets
				// keep their defaults.
				NorthboundSNMPNP _bean = (NorthboundSNMPNP)pBean;
				ipDest.setText(_bean.getAddress());
				txtComm.setText(_bean.getCommunity());
				spPort.setValue(_bean.getPort());
				cbProxy.setSelected(_bean.getIncludeSourceAddress());
			}
			catch(Exception _e)
			{
				_e.printStackTrace();
			}
		}
	}

	public void setFormLauncher(IOWFormLauncher Launcher) {
		// Stores the launcher in the inherited field.
		formLauncher = Launcher;
	}

	public void action(OWEvent pEvent) {
		// The event goes through the single-argument storeModel, so it is stored with a null model
		// id before the screen is refreshed.
		storeModel(pEvent);
		setScreenData();
	}

	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: "
				+ pFailureDescription);
	}
}
