/*
 * Connects the route editor's widgets to a map of policy association routes keyed by association
 * definition ID. The widgets are the association table, the calculator combo, the threshold
 * drop-in panel, the edit, apply and cancel buttons, and the instructions label. The constructor
 * takes these widgets from the panel, adds the threshold panel, loads calculator names and fills
 * the route table. Selecting a row loads that route's calculator into the widgets, and Edit
 * unlocks them. Apply writes the chosen calculator code and its XML back to the route, and Cancel
 * reloads them from the route. editMode, selRow, selRoute and thresholdCalcSelected hold the
 * shared state that enableComponents turns into widget visibility and enablement, and
 * saveInvObject persists routes that report changes.
 */
package com.obviro.assure.propagation;

import com.obviro.assure.propagation.calculators.AssociatedAlarmThresholds;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.inventory.base.InventoryUtil;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PropagationPolicyEditPanelHelper
{
  private static Logger log4j = Logger.getLogger(PropagationPolicyEditPanelHelper.class);

  PropagationPolicyRouteEditorGENERIC panel = null;
  IOWFormLauncher formLauncher = null;

  IOWGDataWidget calcCombo = null;
  IOWGDataWidget tblAssociations = null;
  IOWGButton editBtn = null;
  IOWGButton applyBtn = null;
  IOWGButton cancelBtn = null;
  IOWGDropInPanel calcPanel = null;
  Object thresholdPanel = null;
  IOWGLabel lblInstructions = null;

  /**
   * Null until setRouteObjects gets a non-null list. If two routes share an association ID, the
   * later one replaces the earlier.
   */
  Map<String, IPolicyAssociationRoute57> routeMap;

  IInvDataMgr56 invDataMgr = null;

  boolean editMode = false;
  IOWExplorerNodeContainer selRow = null;
  IPolicyAssociationRoute57 selRoute = null;
  /**
   * Set when the combo or the selected route chooses "THRESHOLD"; it decides whether the
   * calculator drop-in panel is shown and whether the threshold panel follows editMode.
   */
  boolean thresholdCalcSelected = false;

  /**
   * Maps calculator codes to display names and is used for both the combo entries and the table's
   * calculator column.
   */
  Map<String, String> calcNameMap = null;

  /**
   * pPanel must be a PropagationPolicyRouteEditorGENERIC or the cast fails. The widgets are read
   * first because every later step uses them, and the calculators are loaded before
   * doCalculatorSelected reads the combo's selection. If the threshold panel cannot be created,
   * the error is only logged and thresholdPanel stays null.
   */
  public PropagationPolicyEditPanelHelper(Object pPanel, List pRouteObjects, IOWFormLauncher pFormLauncher)
  {
    this.panel = ((PropagationPolicyRouteEditorGENERIC)pPanel);
    this.formLauncher = pFormLauncher;
    this.editBtn = this.panel.btnEdit;
    this.applyBtn = this.panel.btnApply;
    this.cancelBtn = this.panel.btnCancel;
    this.lblInstructions = this.panel.lblInstructions;
    this.calcPanel = this.panel.dipCalculator;
    this.tblAssociations = this.panel.tblAssociations;
    this.calcCombo = this.panel.cmbCalculator;

    try
    {
      this.thresholdPanel = this.calcPanel.addDropInPanel("com.obviro.assure.propagation.ThresholdAttributePanel");
      this.calcPanel.showPanel(this.thresholdPanel);
    } catch (Exception e) {
      log4j.error("Failure creating threshold attribute panel", e);
    }
    InventoryUtil _util = new InventoryUtil();

    this.calcNameMap = _util.getCodeNames(IPropagationPolicyDefs.PPY_CALCULATOR_TABLE, "em.propagationpolicy.calculator");
    String _none = OWMSGQuery.fetchMessage("em.propagationpolicy.calculator.NONE", 1L);
    // Added after the table lookup, so "NONE" is always a key and its display name comes from this
    // message, replacing any "NONE" name from the table.
    this.calcNameMap.put("NONE", _none);

    loadCalculators();
    doCalculatorSelected();
    enableComponents();

    this.invDataMgr = InvDataUtilFactory56.createInvDataMgr();

    setRouteObjects(pRouteObjects);
  }

  /**
   * A null list keeps the previous map. Example: routes with IDs "A" and "B" give a map {A, B} and
   * two table rows. If the table cannot be rebuilt, the table and Edit button are disabled.
   */
  public void setRouteObjects(List<IPolicyAssociationRoute57> pRouteObjects)
  {
    if (pRouteObjects != null)
    {
      this.routeMap = new HashMap();
      for (IPolicyAssociationRoute57 _route : pRouteObjects)
      {
        String _assocID = (String)_route.readProperty("EM-Route_AssociationDefID");
        this.routeMap.put(_assocID, _route);
      }
    }
    if (!(showRoutes()))
      enablePanel(false);
  }

  public boolean isEditing()
  {
    return this.editMode;
  }

  private void enablePanel(boolean enable)
  {
    this.tblAssociations.setEnabled(enable);
    this.editBtn.setEnabled(enable);
  }

  /**
   * In edit mode, Apply and Cancel are shown and the table is disabled, so the selection cannot
   * change during an edit. Outside edit mode only Edit is shown, and it is enabled only when a row
   * is selected.
   */
  private void enableComponents() {
    this.editBtn.setVisible(!(this.editMode));
    this.applyBtn.setVisible(this.editMode);
    this.cancelBtn.setVisible(this.editMode);

    this.calcPanel.setVisible(this.thresholdCalcSelected);

    this.editBtn.setEnabled(this.selRow != null);
    this.calcPanel.setEnabled(this.editMode);
    this.calcCombo.setEnabled(this.editMode);
    if (this.thresholdCalcSelected) {
      ((ThresholdAttributePanelGENERIC)this.thresholdPanel).setEnabled(this.editMode);
     ((ThresholdAttributePanelGENERIC)this.thresholdPanel).setEditMode(this.editMode);
    }

    this.tblAssociations.setEnabled(!(this.editMode));
  }

  public void calculatorSelected() {
    if (log4j.isDebugEnabled())
      log4j.debug("Entering doCalculatorSelected calculator type = " + this.calcCombo.getSelectedValue());
    doCalculatorSelected();
  }

  /**
   * A null selection changes nothing. The instruction text comes from the message
   * "em.propagationpolicy.calculator." plus the code, for example ".THRESHOLD". Choosing THRESHOLD
   * gives the threshold panel a new calculation with class AssociatedSeverityThreshold and route
   * type "S", replacing what the panel held. Any other code hides the panel.
   */
  public void doCalculatorSelected()
  {
    String _calcType = this.calcCombo.getSelectedValue();

    if (_calcType != null)
    {
String _instruction = OWMSGQuery.fetchMessage("em.propagationpolicy.calculator." + _calcType, 10L);

      this.lblInstructions.setText(_instruction);

      this.thresholdCalcSelected = _calcType.equals("THRESHOLD");
      if (this.thresholdCalcSelected)
      {
        SeverityCalculation _calc = createThresholdCalculation();
        if (_calc == null) {
          _calc = new SeverityCalculation();
          _calc.setCalculatorClassName("com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold");
          AssociatedAlarmThresholds _config = new AssociatedAlarmThresholds();
          _config.setRouteType("S");
          _calc.setCalculatorConfig(_config);
        }
        ((ICalculatorPanel)this.thresholdPanel).setCalculationObj(_calc);
        ((ThresholdAttributePanelGENERIC)this.thresholdPanel).setEditMode(this.editMode);
      }

      this.calcPanel.setVisible(this.thresholdCalcSelected);
    }
  }

  /**
   * A null route hides the combo and calculator panel. The combo row is found by matching
   * attribute 2 against the route's calculator code, and if no row matches, the combo and panel
   * keep their previous state. A stored THRESHOLD calculation is rebuilt from the route's XML,
   * with a default used if the XML cannot be read. Any other code goes through
   * doCalculatorSelected for its instructions.
   */
  private void setCalculatorData(IPolicyAssociationRoute57 pRoute) {
    this.calcCombo.setVisible(pRoute != null);
    this.calcPanel.setVisible(pRoute != null);
    if (pRoute == null)
      return;

    IOWExplorerNodeContainer _row = this.calcCombo.getNodeContainerByNodeAttribValue(this.calcCombo.getRoot(), pRoute.getCalculator(), 2);

    if (_row != null) {
      this.calcCombo.selectNode(_row);

      if (pRoute.getCalculator().equals("THRESHOLD")) {
        this.thresholdCalcSelected = true;

        SeverityCalculation _calc = getCalculationFromRoute(pRoute);
        if (_calc == null) {
          log4j.error("Persisted calculator for assocDefID '" + pRoute.getAssociationDefID() + "' is invalid.");
          _calc = new SeverityCalculation();

          _calc.setCalculatorClassName("com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold");
          AssociatedAlarmThresholds _config = new AssociatedAlarmThresholds();
          _config.setRouteType("S");
          _calc.setCalculatorConfig(_config);
        }
        ((ICalculatorPanel)this.thresholdPanel).setCalculationObj(_calc);
        ((ThresholdAttributePanelGENERIC)this.thresholdPanel).setEditMode(this.editMode);
        this.calcPanel.setVisible(this.thresholdCalcSelected);
      }
      else {
        doCalculatorSelected();
      }
    }
  }

  /**
   * Only the first selected row is used. The row's node value is the association ID that
   * showRoutes stored, and that ID is the key for the route lookup.
   */
  public void associationSelected()
  {
    IOWExplorerNodeContainer[] _rows = this.tblAssociations.getSelectedRowNodeContainers();
    this.selRow = ((_rows.length > 0) ? _rows[0] : null);
    if (this.selRow != null)
      this.selRoute = ((IPolicyAssociationRoute57)this.routeMap.get(this.selRow.getNode().getValue()));
    else {
      this.selRoute = null;
    }
    setCalculatorData(this.selRoute);
    enableComponents();
  }

  public void editRouteClicked() {
    this.editMode = true;
    enableComponents();
  }

  /**
   * selRoute must be set. The Edit button is enabled only when a row is selected, and entering
   * edit mode locks the table. The code and XML come from the widgets as they stand, and the table
   * is then rebuilt to show the new calculator name.
   */
  public void applyRouteClicked() {
    this.editMode = false;
    this.selRoute.setCalculator(getSelectedCalculator());
    this.selRoute.setCalculatorXML(createCalculatorXML());
    showRoutes();
    enableComponents();
  }

  /**
   * associationSelected reloads the combo and threshold panel from the unchanged route, so widget
   * edits are thrown away; only applyRouteClicked writes to the route.
   */
  public void cancelRouteClicked() {
    this.editMode = false;
    associationSelected();
    enableComponents();
  }

  private String getSelectedCalculator() {
    return this.calcCombo.getSelectedValue();
  }

  /**
   * MAXIMUM builds a MaxAssociatedSeverity calculation with an AssociationRoute of type "S", and
   * THRESHOLD takes the object the threshold panel holds. NONE, an unknown code, no selection or a
   * serialization failure all give "".
   */
  private String createCalculatorXML() {
    String _calculator = getSelectedCalculator();
    if (_calculator == null) {
      return "";
    }
    SeverityCalculation _calc = null;

    if (_calculator.equals("MAXIMUM")) {
      _calc = new SeverityCalculation();
      _calc.setCalculatorClassName("com.obviro.assure.propagation.calculators.MaxAssociatedSeverity");

      AssociationRoute _config = new AssociationRoute();
      _config.setRouteType("S");
      _calc.setCalculatorConfig(_config);
    } else if (_calculator.equals("THRESHOLD")) {
      _calc = ((ICalculatorPanel)this.thresholdPanel).getCalculationObj();
    } else {
      if (_calculator.equals("NONE")) {
        _calc = null;
      }
      else {
        log4j.error("Calculator type set to unsupported value: " + _calculator);
        _calc = null;
      }
    }
    if (_calc != null) {
      try {
        return OWXMLConversionUtils.getXMLStringFromObject(_calc);
      } catch (Exception _e) {
        log4j.error("Failed to convert calculator config to XML: " + _e.getMessage(), _e);
        return "";
      }
    }

    return "";
  }

  /**
   * Null or empty XML gives null, and so does an object that is not a SeverityCalculation, after
   * it is logged. A null parse result fails at getClass, so it is also logged by the catch and
   * returns null.
   */
  public SeverityCalculation getCalculationFromRoute(IPolicyAssociationRoute57 pRoute) {
    try {
      String _xml = pRoute.getCalculatorXML();
      if ((_xml != null) && (_xml.length() > 0)) {
        SeverityCalculation _calculation = null;
        Object xmlObj = OWXMLConversionUtils.getObjectFromXMLString(_xml);
        if (xmlObj instanceof SeverityCalculation)
          _calculation = (SeverityCalculation)xmlObj;
        else {
          log4j.error("Calculation config read from stored xml stream not of expected SeverityCalculation type: " + xmlObj.getClass().getName());
        }
        return _calculation;
      }
    }
    catch (Exception _e) {
      log4j.error("Error recreating config object from calc xml: " + _e, _e);
    }
    return null;
  }

  /**
   * Each route gives one parent row holding its association ID and one child row with the
   * calculator's display name and code. A code missing from calcNameMap gets a null display name.
   * On an exception the table is refreshed with the rows added so far and false is returned;
   * otherwise it is sorted.
   */
  private boolean showRoutes()
  {
    OWExplorerNodeContainer _row = null;
    this.tblAssociations.clearNodes();
    try {
      if (this.routeMap != null) {
        for (Map.Entry _entry : this.routeMap.entrySet())
        {
          String _assocID = (String)_entry.getKey();
          IPolicyAssociationRoute57 _route = (IPolicyAssociationRoute57)_entry.getValue();

          _row = new OWExplorerNodeContainer("", "", _assocID, "Style");
          _row.add(new OWExplorerNodeContainer("", calcNameMap.get(_route.getCalculator()), _route.getCalculator(), "Style"));
          this.tblAssociations.getRoot().add(_row);
        }
      }
    }
    catch (Exception _e) {
      log4j.error("Error occurred loading route table", _e);
      this.tblAssociations.refresh();
      return false;
    }

    this.tblAssociations.refresh();
    this.tblAssociations.doSort(0, 0);
    return true;
  }

  /**
   * "NONE" is added first, and the other codes follow in HashMap order with "NONE" skipped, so it
   * appears once and at the top.
   */
  private void loadCalculators()
  {
    OWExplorerNodeContainer _row = null;
    this.calcCombo.clearNodes();

    this.calcCombo.getRoot().add(new OWExplorerNodeContainer("NONE", this.calcNameMap.get("NONE"), "NONE", "Style"));

    Iterator<String> _iter = this.calcNameMap.keySet().iterator();
    while (_iter.hasNext()) {
      String _calcKey = (String)_iter.next();
      _row = new OWExplorerNodeContainer(_calcKey, this.calcNameMap.get(_calcKey), _calcKey, "Style");
      if (!(_calcKey.equals("NONE")))
        this.calcCombo.getRoot().add(_row);
    }
    this.calcCombo.refresh();
  }

  private static SeverityCalculation createThresholdCalculation()
  {
    SeverityCalculation _calc = new SeverityCalculation();
    _calc.setCalculatorClassName("com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold");
    AssociatedAlarmThresholds _config = new AssociatedAlarmThresholds();
    _config.setRouteType("S");
    _calc.setCalculatorConfig(_config);
    return _calc;
  }

  public boolean isModified()
  {
    // No route objects were supplied, so nothing can have changed
    if (this.routeMap == null) {
      return false;
    }
    // Returns true as soon as any route reports a change.
    for (IPolicyAssociationRoute57 _route : this.routeMap.values()) {
      if (_route.isModified()) {
        return true;
      }
    }
    return false;
  }

  /**
   * While in edit mode it shows a message and returns false, so no route is saved while its
   * calculator is still open in the widgets.
   */
  public boolean saveInvObject() {
    if (this.editMode)
    {
      String _message = OWMSGQuery.fetchMessage("EM_PROPAGATION", 105L);
      String _title = OWMSGQuery.fetchMessage("EM_PROPAGATION", 106L);

      RCOptionDialogUtil.showMessageDialog(this.formLauncher, _message, _title, 0);

      return false;
    }
    IDSObjectMgr57 _objMgr = InvDataUtilFactory57.createInvObjMgr();
    // Only modified routes are saved. A route that fails is logged and skipped, the rest are still
    // saved, and false is returned.
    boolean _saved = true;
    if (this.routeMap != null) {
      Set<String> _routeOIDs = new HashSet(this.routeMap.size());

      for (IPolicyAssociationRoute57 _route : this.routeMap.values()) {
        if (_route.isModified()) {
          try {
            _objMgr.saveInvObject(_route);
            _routeOIDs.add(_route.getOID());
          } catch (InvException e) {
            log4j.error("Failed to save PropagationPolicy Route object", e);
            _saved = false;
          }
        }
      }
    }

    return _saved;
  }
}
