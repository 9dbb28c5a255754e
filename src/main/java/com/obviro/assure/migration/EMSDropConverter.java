package com.obviro.assure.migration;

import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.migration.IOWImportConverter;
import com.obviro.migration.OWGenericAttribute;
import com.obviro.migration.OWGenericBean;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter does not convert legacy EMS beans into new objects. It deletes the BOM data tied
 * to the bean's key and returns no beans.
 */
public class EMSDropConverter implements IOWImportConverter {

  /*===================================================================================================================
      STATIC VARIABLES
  ==================================================================================================================*/

  private static List results = new ArrayList(0);

  /*===================================================================================================================
      PUBLIC METHODS
  ==================================================================================================================*/

  /**
   * Inspects message attributes looking for "KeyValue".
   * When found, all data associated with the legacy EMS type is deleted.
   * 
   * @param pGenericBean Reference to the generic bean object
   * @param pNewClassName new message class name
   * 
   * @return results. Empty <code>List</code> is returned.
   * 
   */
  public List convertGenericBean(OWGenericBean pGenericBean, String pNewClassName) {

    // inspect message fields looking for values of interest
    String _keyValue = null;
    // If no attribute is named KeyValue, nothing is deleted and the empty result is still
    // returned.
    OWSet _attributes = pGenericBean.getAttributes();
    OWGenericAttribute _attr = null;

    for (int i = 0; i < _attributes.size(); i++) {

      // get next attribute
      _attr = (OWGenericAttribute) _attributes.get(i);

      if (_attr.getName().equals("KeyValue")) {

        _keyValue = _attr.getValue();
        // delete legacy data
        try {
        
          // Both deletes share one try block, so a failure in dropKey skips dropIPLookup.
          dropKey(_keyValue);
          dropIPLookup(_keyValue);
          
        } catch (Exception _e) {

          // The failure is logged and not rethrown, so the import continues with the next bean.
          OWMigrationUtil.error("Failed to remove data for legacy MO Type: " + pGenericBean.getClassName(), _e);
        }
        
        // Only the first KeyValue attribute is acted on.
        break;
      }
    }
    
    // The same shared empty list is returned on every call.
    return results;
  }

  /*===================================================================================================================
      PROTECTED METHODS
  ==================================================================================================================*/

  /**
   * Deletes the associated equipment key from the BOM.
   * 
   * @param pKeyValue MO Type
   * @throws Exception when BOM operations fail
   */
  protected void dropKey(String pKeyValue) throws Exception {

    OWBOMDeleteByKey _query =
        new OWBOMDeleteByKey("RedCell.Config.EquipmentKey", pKeyValue,
                                           true);
    try {

      OWMigrationUtil.getBOM().deleteObjectsWithQuery(_query);
      OWMigrationUtil.debug("EMS key removed");

    } catch (OWBOMNotFoundException _e) {

      // A missing key counts as already removed.
      OWMigrationUtil.debug("EMS key not found");
    }
  }

  /**
   * Deletes the associated ip lookup from the BOM.
   * 
   * @param pKeyValue MO Type
   * @throws Exception when BOM operations fail
   */
  protected void dropIPLookup(String pKeyValue) throws Exception {

    OWBOMDeleteByKey _query =
        new OWBOMDeleteByKey("RedCell.Config.NetworkResourceIPLookup", "0.0.0.0" + pKeyValue,
                                           true);
    try {

      OWMigrationUtil.getBOM().deleteObjectsWithQuery(_query);
      OWMigrationUtil.debug("EMS lookup removed");

    } catch (OWBOMNotFoundException _e) {

      OWMigrationUtil.debug("EMS lookup not found");
    }
  }
}
