/*
 * Tests the correlation rule screens in Swing on a started server. edit opens the entity editor
 * with the rule editor drop-in, the way the rule manager does, and find digs the generic rule tab
 * out of the component tree. Tests fill the tab's fields and pattern form, save into an
 * RCBeanProxy, and reopen the same proxy to check that the pattern and its settings come back.
 * Other tests load each pattern's form by the name the pattern reports, and drive the new-rule
 * chooser through its triggers with a callback that records the pick.
 */
package com.obviro.assure.correlation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.correlation.patterns.FrequencyCorrelationPanelGENERIC;
import com.obviro.assure.correlation.patterns.FrequencyPattern;
import com.obviro.assure.correlation.patterns.ServiceAffectingPatternConfig;
import com.obviro.assure.correlation.patterns.SetServiceAffectingPattern;
import com.obviro.assure.correlation.patterns.SuppressAlarmPattern;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.collections.NDictionary;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.util.ICallBackNewItemPanel;
import com.obviro.legacy.redcell.common.util.IRCNewItemPanel;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ICorrelatorDropinForm;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

/** The event processing rule editor with its pattern forms, and the chooser of a new rule's pattern. */
public class CorrelationScreensTest {

	@Before
	public void setUp() throws Exception {
		HostServer.start();
	}

	/** Shows the entity editor with the rule editor tab on pEntity, as the host's rule manager does. */
	private static CorrelationEditorGENERIC edit(RCBeanProxy pEntity, String pPatternClass) {
		Hashtable<String, Object> _props = new Hashtable<String, Object>();
		_props.put("_entity", pEntity);
		// The drop-in info names the rule editor form that the entity editor shows as a tab.
		_props.put("_dropInFormInfo", Arrays.asList("com.obviro.assure.correlation.CorrelationEditor"));
		// Only a new rule passes a pattern class. Reopened rules pass null, and the tests expect
		// the pattern to come from the rule's stored action.
		if (pPatternClass != null)
			_props.put("CorrelationPatternClassName", pPatternClass);
		RCEntityEditor _editor = new RCEntityEditor(_props);
		new OWFormLauncher().showPanel(_editor, false);
		return find(_editor, CorrelationEditorGENERIC.class);
	}

	static <T> T find(Container pContainer, Class<T> pClass) {
		// Searches depth-first in component order: each component is checked before its children,
		// the first match wins, and null comes back when nothing in the tree matches.
		for (Component _c : pContainer.getComponents()) {
			if (pClass.isInstance(_c))
				return pClass.cast(_c);
			T _inner = _c instanceof Container ? find((Container) _c, pClass) : null;
			if (_inner != null)
				return _inner;
		}
		return null;
	}

	/** A new frequency rule is written into the rule entity and opens again with its pattern form and settings. */
	@Test
	public void frequencyRuleIsSavedToTheEntityAndReopened() throws Exception {
		RCBeanProxy _rule = new RCBeanProxy();
		CorrelationEditorGENERIC _tab = edit(_rule, FrequencyPattern.class.getName());
		FrequencyCorrelationPanelGENERIC _pattern = (FrequencyCorrelationPanelGENERIC) _tab.patternForm;
		_tab.txfName.setText("Link flaps");
		// The combo box inside RefPanel1 holds the notification OID that the rule watches; that
		// OID must come back as NotificationDefIdKey.
		find((Container) _pattern.RefPanel1, JComboBox.class).setSelectedItem("1.3.6.1.6.3.1.1.5.3");
		_pattern.txfDuration.setText("60");
		_pattern.txfTresholdCount.setText("5");
		// preSave must accept the fields before saveToEntity writes them into the proxy.
		assertTrue(_tab.preSave());
		assertTrue(_tab.saveToEntity());
		assertEquals("1.3.6.1.6.3.1.1.5.3", _rule.get("NotificationDefIdKey"));
		// The pattern is stored as the rule's first correlation action, and a frequency rule gets
		// EM:StartCorrelator.
		RCBeanProxy _action = (RCBeanProxy) ((Vector) _rule.get("CorrelationActions")).get(0);
		assertEquals("EM:StartCorrelator", _action.get("ActionDefIdKey"));

		// With an OID the proxy is an existing rule, whose name field is expected to be disabled.
		// No pattern class is passed, so the form and its duration and threshold come from the
		// saved action.
		_rule.setRCOID(new OWOID("com.obviro.redcell.notifications.NotificationMapping::1"));
		CorrelationEditorGENERIC _again = edit(_rule, null);
		FrequencyCorrelationPanelGENERIC _reopened = (FrequencyCorrelationPanelGENERIC) _again.patternForm;
		assertEquals("Link flaps", _again.txfName.getText());
		assertFalse(((Component) _again.txfName).isEnabled());
		assertEquals("60", _reopened.txfDuration.getText());
		assertEquals("5", _reopened.txfTresholdCount.getText());

		// a rule named like a copy is refused
		_again.txfName.setText("CopyOfLink flaps");
		assertFalse(_again.preSave());
	}

	/** A service-affecting rule has no pattern form: it opens, and saving keeps its action as it was. */
	@Test
	public void ruleWithoutPatternFormOpensAndKeepsItsAction() throws Exception {
		ServiceAffectingPatternConfig _params = new ServiceAffectingPatternConfig();
		_params.setServiceAffecting(true);
		StatelessPatternConfig _config = new StatelessPatternConfig();
		_config.setCorrelationPatternClassName(SetServiceAffectingPattern.class.getName());
		_config.setPatternParams(_params);
		RCBeanProxy _action = new RCBeanProxy();
		_action.set("ActionDefIdKey", "EM:Correlator");
		_action.set("Property", Integer.valueOf(0));
		// The action's params are the stateless config as XML under ActionParmsXML; saveToEntity
		// has to write them back intact.
		_action.set("ActionParmsXML", OWDataXMLUtility.toXML(_config, true));
		RCBeanProxy _rule = new RCBeanProxy(new OWOID("com.obviro.redcell.notifications.NotificationMapping::2"));
		_rule.set("Name", "Service affecting");
		_rule.set("Enabled", Boolean.TRUE);
		_rule.set("CorrelationActions", new Vector(Arrays.asList(_action)));

		CorrelationEditorGENERIC _tab = edit(_rule, null);
		// There is no pattern form for this pattern, yet the name and description fields still
		// load and save.
		assertNull(_tab.patternForm);
		assertEquals("Service affecting", _tab.txfName.getText());
		_tab.txfDescription.setText("kept");
		assertTrue(_tab.saveToEntity());
		assertEquals("kept", _rule.get("Description"));
		RCBeanProxy _saved = (RCBeanProxy) ((Vector) _rule.get("CorrelationActions")).get(0);
		// Decoding the saved XML gives back the same pattern class, so saving without a form left
		// the action's params as they were.
		StatelessPatternConfig _back = (StatelessPatternConfig) OWDataXMLUtility.fromXML((String) _saved.get("ActionParmsXML")).iterator().next();
		assertEquals(SetServiceAffectingPattern.class.getName(), _back.getCorrelationPatternClassName());
	}

	/** Each pattern names its form; the form turns a rule into one action of that pattern (its params as the runtime reads them). */
	@Test
	public void everyPatternFormBuildsItsAction() throws Exception {
		// Each row pairs a pattern class with the action id its form must produce: the flutter and
		// frequency patterns use EM:StartCorrelator, the other four EM:Correlator.
		String[][] _patterns = { { "com.obviro.assure.correlation.patterns.DeviceAccessCorrelation", "EM:Correlator" },
				{ "com.obviro.assure.correlation.patterns.MultiStateFlutterPattern", "EM:StartCorrelator" },
				{ FrequencyPattern.class.getName(), "EM:StartCorrelator" }, { "com.obviro.assure.correlation.patterns.RejectEventPattern", "EM:Correlator" },
				{ "com.obviro.assure.correlation.patterns.SetSeverityPattern", "EM:Correlator" }, { SuppressAlarmPattern.class.getName(), "EM:Correlator" } };
		for (String[] _p : _patterns) {
			ICorrelationPattern _pattern = (ICorrelationPattern) Class.forName(_p[0]).newInstance();
			// The form is loaded by the name the pattern reports, so a pattern naming a wrong form
			// fails here.
			ICorrelatorDropinForm _form = (ICorrelatorDropinForm) new OWDropInPanel().addDropInPanel(_pattern.getFormName());
			_form.setData(new NotificationMappingNP());
			NotificationMappingNP _rule = (NotificationMappingNP) _form.getData();
			// The pattern class is the assertion message, so a failure names the pattern. An empty
			// mapping must come back with exactly one action.
			assertEquals(_p[0], 1, _rule.getActions().size());
			ActionNP _action = _rule.getActions().get(0);
			assertEquals(_p[0], _p[1], _action.getActionDefIdKey());
			// The action's params must carry the pattern class in their
			// CorrelationPatternClassName property.
			assertEquals(_p[0], _action.getParams().readProperty("CorrelationPatternClassName"));
		}
	}

	/** The chooser lists the registered patterns it can load and hands the picked one to its caller. */
	@Test
	public void newItemPanelHandsThePickedPatternToTheCaller() throws Exception {
		NDictionary _values = new NDictionary();
		_values.put(FrequencyPattern.class.getName(), "");
		_values.put(SuppressAlarmPattern.class.getName(), "");
		// NoSuchPattern cannot be loaded, so only two of the three values are expected to become
		// entries.
		_values.put("com.obviro.assure.correlation.patterns.NoSuchPattern", "");
		final List<String> _picked = new ArrayList<String>();
		Hashtable<String, Object> _props = new Hashtable<String, Object>();
		_props.put("NewItemPanel.Values", _values);
		// The callback records every value the panel hands over when a rule is created.
		_props.put("NewItemPanel.CallBack", new ICallBackNewItemPanel() {
			public void updateForm(IRCNewItemPanel pPanel) {
				_picked.add(pPanel.getSelectedValue());
			}

			public void onHelp() {
			}
		});
		OWFormLauncher _launcher = new OWFormLauncher();
		_props.put("FormLauncher", _launcher);
		IOWRuntimeForm _form = _launcher.addPanel("com.obviro.assure.correlation.NewItemPanel", _props);
		_launcher.showPanel(_form, true);
		NewItemPanelGENERIC _panel = (NewItemPanelGENERIC) _form;
		assertEquals(2, _panel.expItems.getRoot().getChildren().size());
		// Next is already enabled before anything is picked.
		assertTrue(((Component) _panel.nextBtn).isEnabled());

		// Selects the second entry and fires the selection trigger, as a click in the list would.
		_panel.expItems.selectNode((com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer) _panel.expItems.getRoot().getChildren().get(1));
		_panel.handleTrigger("selectedTrigger");
		assertTrue(((Component) _panel.nextBtn).isEnabled());
		_panel.handleTrigger("createTrigger");
		// createTrigger must call back exactly once, with the same value the panel reports as
		// selected.
		assertEquals(Arrays.asList(_panel.getSelectedValue()), _picked);
	}
}
