/*
 * Drives the propagation policy forms by firing named triggers and choosing entries in data
 * widgets by attribute value. Panels nested in a form are located by walking its Swing tree.
 * Routes that were saved are read back through PropagationClientAPI, and their calculator XML is
 * decoded into a SeverityCalculation. The host is started before each test.
 */
package com.obviro.assure.propagation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.propagation.calculators.AlarmThresholdValues;
import com.obviro.assure.propagation.calculators.AssociatedAlarmThresholds;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.binder.Factory;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.assocframework.SAssociationDefNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.IPropagationClient;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/** The propagation policy editor: the route editor and its threshold calculator panel. */
public class PropagationScreensTest {

	@Before
	public void setUp() throws Exception {
		HostServer.start();
	}

	/**
	 * A depth-first search that checks each child before descending into it and returns the first
	 * instance found, or null when there is none.
	 */
	static <T> T find(Container pContainer, Class<T> pClass) {
		for (Component _c : pContainer.getComponents()) {
			if (pClass.isInstance(_c))
				return pClass.cast(_c);
			T _inner = _c instanceof Container ? find((Container) _c, pClass) : null;
			if (_inner != null)
				return _inner;
		}
		return null;
	}

	private static void select(IOWGDataWidget pWidget, String pValue) {
		// Selects the node under the root whose attribute at index 2 equals pValue.
		pWidget.selectNode(pWidget.getNodeContainerByNodeAttribValue(pWidget.getRoot(), pValue, 2));
	}

	/** Adds a threshold row for input severity pSeverity (1-6) with a critical percentage. */
	private static void addRow(ThresholdAttributePanelGENERIC pPanel, int pSeverity, int pCritical) throws Exception {
		// addRowTrigger opens a new row, the severity and critical value are set, and applyTrigger
		// commits it. A row that apply refuses stays open, so the caller has to send
		// cancelTrigger.
		pPanel.handleTrigger("addRowTrigger");
		select(pPanel.cmbSeverity, Integer.toString(pSeverity));
		pPanel.criticalSpinner.setValue(pCritical);
		pPanel.handleTrigger("applyTrigger");
	}

	/** The editor opened for an S association stores the route with a THRESHOLD calculation through its Save menu item. */
	@Test
	public void routeEditorStoresAThresholdRoute() throws Exception {
		// A random suffix gives each run its own association name.
		String _def = "T12" + UUID.randomUUID().toString().substring(0, 8);
		final List<IOWRuntimeForm> _shown = new ArrayList<IOWRuntimeForm>();
		// Each form shown is recorded and then passed on. The first one recorded is the edit
		// panel.
		OWFormLauncher _launcher = new OWFormLauncher() {
			public void showPanel(IOWRuntimeForm pForm, boolean pModal) {
				_shown.add(pForm);
				super.showPanel(pForm, pModal);
			}
		};
		((PropagationClientAPI) Factory.getInstance(IPropagationClient.class)).launchClientRouteEditor("Equipment", null, null, _launcher,
				Arrays.asList(new SAssociationDefNPC(_def, "S"), new SAssociationDefNPC(_def + "C", "C")), "Policy");
		PropagationPolicyEditPanelGENERIC _panel = (PropagationPolicyEditPanelGENERIC) _shown.get(0);
		PropagationPolicyRouteEditorGENERIC _routes = (PropagationPolicyRouteEditorGENERIC) _panel.routePanel;
		// Only one of the two definitions is listed, and the S one is chosen by name next.
		assertEquals(1, _routes.tblAssociations.getRoot().getChildren().size());

		select(_routes.tblAssociations, _def);
		// The order matters: choose the row, enter edit mode, then choose a calculator.
		// calculatorTrigger puts in the panel that find locates afterwards.
		_routes.handleTrigger("tableTrigger");
		_routes.handleTrigger("editTrigger");
		select(_routes.cmbCalculator, "THRESHOLD");
		_routes.handleTrigger("calculatorTrigger");
		ThresholdAttributePanelGENERIC _thresholds = find((Container) _routes, ThresholdAttributePanelGENERIC.class);
		addRow(_thresholds, 5, 50);
		_routes.handleTrigger("applyTrigger");
		String[] _menu = _panel.getRCContextSensitiveMenuObjectNames(null);
		// The item is taken by position from the names offered for a null selection, so reordering
		// the menu breaks this test.
		_panel.contextSensitiveMenuItemClicked(_menu[1]);

		IInvObject54 _route = (IInvObject54) PropagationClientAPI.getRouteObjectsForAssociations(Arrays.asList(_def), false).get(0);
		assertEquals("THRESHOLD", _route.readProperty(IPropagationPolicyDefs.PPR_ATTR_CALCULATOR));
		SeverityCalculation _calc = (SeverityCalculation) OWXMLConversionUtils
				.getObjectFromXMLString((String) _route.readProperty(IPropagationPolicyDefs.PPR_ATTR_CALCULATORXML));
		// The first stored threshold holds exactly what addRow entered: input severity 5 and a
		// critical value of 50.
		AlarmThresholdValues _values = (AlarmThresholdValues) ((AssociatedAlarmThresholds) _calc.getCalculatorConfig()).getThresholds().get(0);
		assertEquals(5, _values.getMinimumInputSeverity());
		assertEquals(50, _values.getCriticalPct());
	}

	/** Save reports a route that the store refuses, here one whose row another client removed meanwhile. */
	@Test
	public void routeEditorReportsARouteThatFailsToSave() throws Exception {
		String _def = "T14" + UUID.randomUUID().toString().substring(0, 8);
		IInvObject54 _route = (IInvObject54) PropagationClientAPI.getRouteObjectsForAssociations(Arrays.asList(_def), true).get(0);
		_route.storeProperty(IPropagationPolicyDefs.PPR_ATTR_CALCULATOR, "NONE");
		// The route is saved with calculator NONE so that it exists before the editor loads it.
		InvDataUtilFactory57.createInvObjMgr().saveInvObject(_route);
		PropagationPolicyRouteEditorGENERIC _routes = (PropagationPolicyRouteEditorGENERIC) new com.obviro.common.widget.components.OWDropInPanel()
				.addDropInPanel("com.obviro.assure.propagation.PropagationPolicyRouteEditor");
		_routes.initialize("Equipment", Arrays.asList(_route));
		Connection _conn = OWJDBCUtility.getConnection();
		try {
			// The row is deleted after the editor was initialized, so the editor holds a route
			// that no longer exists.
			PreparedStatement _ps = _conn.prepareStatement("delete from em_policyroute where em_policyroute_oid = ?");
			_ps.setString(1, _route.getOID());
			_ps.executeUpdate();
		} finally {
			_conn.close();
		}

		select(_routes.tblAssociations, _def);
		_routes.handleTrigger("tableTrigger");
		_routes.handleTrigger("editTrigger");
		// Changing the calculator gives the editor a change to save.
		select(_routes.cmbCalculator, "MAXIMUM");
		_routes.handleTrigger("calculatorTrigger");
		_routes.handleTrigger("applyTrigger");
		assertFalse(_routes.saveToInvObject());
	}

	/** While a route is edited its threshold panel is enabled, and the panel may close only while no threshold row is open for editing. */
	@Test
	public void thresholdPanelIsEditableWithTheRouteAndHoldsAnOpenRow() throws Exception {
		String _def = "T13" + UUID.randomUUID().toString().substring(0, 8);
		PropagationPolicyRouteEditorGENERIC _routes = (PropagationPolicyRouteEditorGENERIC) new com.obviro.common.widget.components.OWDropInPanel()
				.addDropInPanel("com.obviro.assure.propagation.PropagationPolicyRouteEditor");
		_routes.initialize("Equipment", PropagationClientAPI.getRouteObjectsForAssociations(Arrays.asList(_def), true));
		select(_routes.tblAssociations, _def);
		_routes.handleTrigger("tableTrigger");
		_routes.handleTrigger("editTrigger");
		select(_routes.cmbCalculator, "THRESHOLD");
		_routes.handleTrigger("calculatorTrigger");
		// After editTrigger and calculatorTrigger, the calculator drop-in is enabled.
		assertTrue(((Component) _routes.dipCalculator).isEnabled());

		ThresholdAttributePanelGENERIC _thresholds = find((Container) _routes, ThresholdAttributePanelGENERIC.class);
		assertTrue(_thresholds.canClose());
		_thresholds.handleTrigger("addRowTrigger");
		// The row that addRowTrigger opened is still open, so the panel refuses to close until
		// cancelTrigger discards it.
		assertFalse(_thresholds.canClose());
		_thresholds.handleTrigger("cancelTrigger");
		assertTrue(_thresholds.canClose());
	}

	/** Removing the selected threshold rows takes them out of the table and out of the stored thresholds alike; a second row of the same severity is refused. */
	@Test
	public void thresholdRowsStayInStepWithTheirValues() throws Exception {
		ThresholdAttributePanelGENERIC _panel = (ThresholdAttributePanelGENERIC) new com.obviro.common.widget.components.OWDropInPanel()
				.addDropInPanel("com.obviro.assure.propagation.ThresholdAttributePanel");
		SeverityCalculation _calc = new SeverityCalculation();
		AssociatedAlarmThresholds _config = new AssociatedAlarmThresholds();
		_config.setRouteType("S");
		_calc.setCalculatorConfig(_config);
		_panel.setCalculationObj(_calc);
		// Edit mode is switched on before any rows are added.
		_panel.setEditMode(true);
		addRow(_panel, 3, 10);
		addRow(_panel, 4, 20);
		addRow(_panel, 4, 30);
		// The second row with severity 4 is refused and stays open. cancelTrigger discards it,
		// which leaves two rows.
		_panel.handleTrigger("cancelTrigger");
		assertEquals(2, _panel.tblThreshold.getRoot().getChildren().size());

		// The children are copied into a new list before they are selected, so the selection is
		// not the live list that the removal shrinks.
		List<IOWExplorerNodeContainer> _rows = new ArrayList<IOWExplorerNodeContainer>(_panel.tblThreshold.getRoot().getChildren());
		_panel.tblThreshold.setSelectedNodeContainers(_rows);
		_panel.handleTrigger("removeRowTrigger");
		assertEquals(0, _panel.tblThreshold.getRoot().getChildren().size());
		// The thresholds in the calculation config are emptied as well, not only the table.
		assertEquals(0, ((AssociatedAlarmThresholds) _panel.getCalculationObj().getCalculatorConfig()).getThresholds().size());
	}
}
