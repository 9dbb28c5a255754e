// Stand-in for the host platform's form base panel: a JPanel that runs the form lifecycle, keeps the user properties and raises triggers.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormResource;
import com.obviro.runtime.OWKeyEvent;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JPanel;

public class OWFCParentPanel extends JPanel {
	protected IOWFormLauncher formLauncher;
	private final Hashtable<String, Object> userProperties = new Hashtable<String, Object>();
	private String id;
	private String title;
	private String frameworkName;
	private IOWFormController formController;
	private OWMouseInfo mouseInfo;
	private OWKeyEvent lastKeyEvent;
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;
	private final OWRuntimeFormInfo rtFormInfo = new OWRuntimeFormInfo();

	public OWFCParentPanel() {
	}

	/** The form of a launch: its user properties; property "id" names the form. */
	@SuppressWarnings("unchecked")
	public OWFCParentPanel(Hashtable pFormProps) {
		if (pFormProps != null)
			userProperties.putAll(pFormProps);
		if (pFormProps != null && pFormProps.get("id") != null)
			id = pFormProps.get("id").toString();
	}

	public void setFrameworkName(String pName) {
		frameworkName = pName;
	}

	public String getId() {
		return id;
	}

	public void setId(String pId) {
		id = pId;
	}

	public OWRuntimeFormInfo getRTFormInfo() {
		return rtFormInfo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}

	public Object getUserProperty(String pKey) {
		return userProperties.get(pKey);
	}

	public void putUserProperty(String pKey, Object pValue) {
		if (pValue == null)
			userProperties.remove(pKey);
		else
			userProperties.put(pKey, pValue);
	}

	/** The launcher that shows this form; a form nested in another form uses the launcher of the form around it. */
	public IOWFormLauncher getFormLauncher() {
		if (formLauncher != null)
			return formLauncher;
		OWFCParentPanel _outer = outerForm(getParent());
		return _outer == null ? null : _outer.getFormLauncher();
	}

	public void setFormLauncher(IOWFormLauncher pLauncher) {
		formLauncher = pLauncher;
	}

	public IOWFormController getFormController() {
		return formController;
	}

	public void setFormController(IOWFormController pController, boolean pIsReference) {
		formController = pController;
	}

	/** The form's texts live outside this repository: a lookup answers its default, else its key. */
	public IOWFormResource getFormResource() {
		return new IOWFormResource() {
			public String getString(String pKey) {
				return pKey;
			}

			public String getString(String pKey, String pDefault) {
				return pDefault != null ? pDefault : pKey;
			}

			public String getStringRKOE(String pKey) {
				return pKey;
			}
		};
	}

	/** The kind of form; the Java GUI forms answer 1. */
	public int getFormType() {
		return 0;
	}

	/** A form of its own handles no trigger; subclasses handle theirs. */
	public void handleTrigger(String pTriggerName) throws Exception {
	}

	public void onCreate() {
	}

	public void onInit() {
	}

	public void onShow() {
	}

	public void onVisible() {
	}

	public void onActivate() {
	}

	public void onDeactivate() {
	}

	public void onClose() {
	}

	public void setGUIDefaults() {
	}

	public void getScreenData() {
	}

	public void setScreenData() {
	}

	public void initListeners() throws Exception {
	}

	public void stopListeners() throws Exception {
	}

	public void pre_onCreate() {
	}

	public void post_onCreate() {
	}

	public void pre_onInit() {
	}

	public void post_onInit() {
	}

	public void pre_onShow() {
	}

	public void post_onShow() {
	}

	public void pre_onVisible() {
	}

	public void post_onVisible() {
	}

	public void pre_onActivate() {
	}

	public void post_onActivate() {
	}

	public void pre_onDeactivate() {
	}

	public void post_onDeactivate() {
	}

	public void pre_onClose() {
	}

	public void post_onClose() {
	}

	public void pre_setGUIDefaults() {
	}

	public void post_setGUIDefaults() {
	}

	/**
	 * Hands the lifecycle step pMethod (e.g. "onShow", "getScreenData") on to the forms embedded in pContainer
	 * (reference panels and drop-ins); each embedded form passes it on to its own.
	 */
	public void checkComponentInstancesForReferencePanel(Component pContainer, String pMethod) {
		if (!(pContainer instanceof Container))
			return;
		for (Component _c : ((Container) pContainer).getComponents()) {
			if (_c instanceof OWFCParentPanel) {
				try {
					Method _m = _c.getClass().getMethod(pMethod);
					_m.invoke(_c);
				} catch (Exception _e) {
					_e.printStackTrace();
				}
			} else {
				checkComponentInstancesForReferencePanel(_c, pMethod);
			}
		}
	}

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}

	/** Where the mouse was when the form last raised a mouse trigger. */
	public OWMouseInfo getMouseInfo() {
		return mouseInfo;
	}

	public OWKeyEvent getLastKeyEvent() {
		return lastKeyEvent;
	}

	public void setLastKeyEvent(OWKeyEvent pEvent) {
		lastKeyEvent = pEvent;
	}

	/**
	 * Raises trigger pTrigger of the form that holds pSource (a widget's configured trigger name): through the form
	 * controller when there is one, else by the form's handleTrigger. An empty name raises nothing.
	 */
	public static void fireTrigger(Component pSource, String pTrigger, MouseEvent pMouse) {
		if (pTrigger == null || pTrigger.length() == 0)
			return;
		OWFCParentPanel _form = outerForm(pSource);
		if (_form == null)
			return;
		if (pMouse != null)
			_form.mouseInfo = new OWMouseInfo(pMouse.getComponent(), pMouse.getX(), pMouse.getY());
		if (_form.getFormController() != null) {
			_form.getFormController().processTrigger(pTrigger, pSource);
			return;
		}
		try {
			_form.handleTrigger(pTrigger);
		} catch (Exception _e) {
			System.out.println("Exception in handle trigger : " + pTrigger);
			_e.printStackTrace();
		}
	}

	private static OWFCParentPanel outerForm(Component pComp) {
		Component _c = pComp;
		while (_c != null && !(_c instanceof OWFCParentPanel))
			_c = _c.getParent();
		return (OWFCParentPanel) _c;
	}
}
