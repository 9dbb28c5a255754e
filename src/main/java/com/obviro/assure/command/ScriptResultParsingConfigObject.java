/*
 * Wraps a ScriptResultParsingConfigNP in an inventory base object of entity type "EMScriptRPCFG"
 * and hands reads, writes, validation and OID handling to it. Its own logic is the editing rules.
 * The default constructor picks starting values for algorithm, attribute type and metric type.
 * runThroughEdits runs after that constructor and after every storeAttributes, marking fields
 * mandatory and locking or reopening the attribute type by algorithm. getNPC flags all five
 * attributes as modified when anything changed, then returns the bean.
 */
package com.obviro.assure.command;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.redcell.rci.inventory.base.IInvNPCBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvNPCContainedObject57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ScriptResultParsingConfigObject
      implements IInvObject54, IInvNPCContainedObject57, Serializable {
   /**
    * Every method goes through this object; each constructor sets it, through setNPC or from a
    * copy.
    */
   private IInvNPCBaseObject57 objImpl = null;

   /**
    * Chains to the bean constructor with a new empty bean, then takes starting values from each
    * coded attribute's valid-value map under keys 1, 2 and 2. The algorithm is flagged as
    * affecting edits because runThroughEdits depends on its value.
    */
   public ScriptResultParsingConfigObject() {
      this(new ScriptResultParsingConfigNP());
      OWBCDTMappedCodedValueAttr _attr = (OWBCDTMappedCodedValueAttr) 
         this.objImpl.getAttribute("EMScriptRPCFG_ParsingAlgorithm");
      _attr.setAttributeProperty(OWBCDTAttrProp.AFFECTS_EDITS, true);
      _attr.setValue(_attr.getValidValueMap().get(1));
      _attr = (OWBCDTMappedCodedValueAttr) this.objImpl
            .getAttribute("EMScriptRPCFG_AttributeType");
      _attr.setValue(_attr.getValidValueMap().get(2));
      _attr = (OWBCDTMappedCodedValueAttr) this.objImpl
            .getAttribute("EMScriptRPCFG_AttributeMetricType");
      _attr.setValue(_attr.getValidValueMap().get(2));
      // Runs last so the starting values set above decide which fields are writable and required.
      this.runThroughEdits();
   }

   public ScriptResultParsingConfigObject(IOWBaseBean pBean) {
      this.setNPC(pBean);
   }

   /**
    * Builds a new base object from the other instance's objImpl through the factory; clone uses
    * this constructor.
    */
   public ScriptResultParsingConfigObject(ScriptResultParsingConfigObject pCopy) {
      this.objImpl = InvDataUtilFactory57.createInvNPCBaseObject(pCopy.objImpl);
   }

   @Override
   public Object clone() {
      return new ScriptResultParsingConfigObject(this);
   }

   public int getIInvObjectVersion() {
      return 54;
   }

   public int getIInvNPCContainedObjectVersion() {
      return 57;
   }

   @Override
   public String getEntityType() {
      return this.objImpl.getEntityType();
   }

   public String getEntityClassName() {
      return this.objImpl.getEntityClassName();
   }

   @Override
   public Map readAttributes(List pAttributeNames) {
      return this.objImpl.readAttributes(pAttributeNames);
   }

   @Override
   public void storeAttributes(List pAttributes) {
      this.objImpl.storeAttributes(pAttributes);
      // Edits run again after every store, so a newly stored algorithm at once changes which
      // fields are required or locked.
      this.runThroughEdits();
   }

   /**
    * Name, expression, type and algorithm are always mandatory. The algorithm's stored database
    * value then decides the rest. 0 forces attribute type to valid-value entry 7, makes it
    * read-only and optional, and marks metric type not applicable and optional. 1 makes type
    * writable and mandatory and metric type applicable and mandatory. Null or any other value
    * leaves the properties set by earlier runs.
    */
   void runThroughEdits() {
      OWBCDTAttribute _attr = this.objImpl
            .getAttribute("EMScriptRPCFG_ParseExpression");
      _attr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      this.objImpl.getAttribute("EMScriptRPCFG_AttributeName")
         .setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      this.objImpl.getAttribute("EMScriptRPCFG_AttributeType")
         .setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      _attr = this.objImpl.getAttribute("EMScriptRPCFG_ParsingAlgorithm");
      _attr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      Integer _algorithm = (Integer)_attr.getDatabaseValue((OWBCObject.Marker)null);
      if (_algorithm != null && _algorithm.intValue() == 0) {
         _attr = this.objImpl.getAttribute("EMScriptRPCFG_AttributeType");
         OWBCDTMappedCodedValueAttr _mappedAttr = (OWBCDTMappedCodedValueAttr) 
             this.objImpl.getAttribute("EMScriptRPCFG_AttributeType");
         _mappedAttr.setValue(_mappedAttr.getValidValueMap().get(7));
         _mappedAttr.setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, true);
         _mappedAttr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, false);
         _attr = this.objImpl.getAttribute("EMScriptRPCFG_AttributeMetricType");
         _attr.setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
         _attr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, false);
      } else if (_algorithm != null && _algorithm.intValue() == 1) {
         OWBCDTMappedCodedValueAttr _mappedAttr =
                 (OWBCDTMappedCodedValueAttr) this.objImpl.getAttribute("EMScriptRPCFG_AttributeType");
         _mappedAttr.setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, false);
         _mappedAttr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
         _attr = this.objImpl.getAttribute("EMScriptRPCFG_AttributeMetricType");
         _attr.setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, false);
         _attr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
      }

   }

   @Override
   public String getOID() {
      return this.objImpl.getOID();
   }

   @Override
   public boolean isModified() {
      return this.objImpl.isModified();
   }

   public boolean isDeleteable() {
      return this.objImpl.isDeleteable();
   }

   public boolean isUpdateable() {
      return this.objImpl.isUpdateable();
   }

   public boolean isReadable() {
      return this.objImpl.isReadable();
   }

   public void changesCommitted() {
      this.objImpl.changesCommitted();
   }

   /**
    * The transaction argument is ignored; this is the same as validate().
    */
   public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) {
      return this.objImpl.validate();
   }

   @Override
   public IOWBCDTValidationError validate() {
      return this.objImpl.validate();
   }

   public Map readProperties(List pAttributeNames) {
      return this.objImpl.readProperties(pAttributeNames);
   }

   @Override
   public Object readProperty(String pAttributeName) {
      return this.objImpl.readProperty(pAttributeName);
   }

   public void storeProperties(Map pAttributeNamesToValues) {
      this.objImpl.storeProperties(pAttributeNamesToValues);
   }

   @Override
   public void storeProperty(String pAttributeName, Object pValue) {
      this.objImpl.storeProperty(pAttributeName, pValue);
   }

   public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception {
      return null;
   }

   public void assignNewOID() {
      this.objImpl.assignNewOID();
   }

   public boolean isNew() {
      return false;
   }

   /**
    * When anything has changed, every one of the five fields is flagged as modified, not just the
    * fields that changed, before the bean is returned.
    */
   public IOWBaseBean getNPC() {
      if (this.objImpl.isModified()) {
         this.objImpl.getAttribute("EMScriptRPCFG_AttributeName")
            .setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
         this.objImpl.getAttribute("EMScriptRPCFG_ParseExpression")
            .setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
         this.objImpl.getAttribute("EMScriptRPCFG_ParsingAlgorithm")
            .setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
         this.objImpl.getAttribute("EMScriptRPCFG_AttributeType")
            .setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
         this.objImpl.getAttribute("EMScriptRPCFG_AttributeMetricType")
            .setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
      }

      return this.objImpl.getNPC();
   }

   /**
    * Replaces objImpl with a new base object over the given bean under entity type
    * "EMScriptRPCFG", whose prefix every attribute name here uses. Edits are not run, so the field
    * properties are not refreshed here.
    */
   public void setNPC(IOWBaseBean pBean) {
      this.objImpl = InvDataUtilFactory57.createInvNPCBaseObject(pBean, "EMScriptRPCFG");
   }
}
