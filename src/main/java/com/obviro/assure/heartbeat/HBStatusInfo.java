/*
 * Describes the eight bean properties of the HBStatus class to the runtime: property descriptors
 * built by java.beans introspection, a 40-character limit on DeployedPartition, three coded values
 * for Status, every property marked simple and not contained, and the Java type of each. The
 * per-name overrides check the names they know and pass any other name to the OWBeanInfo parent.
 * getPropertyDescriptors tries this class's own class loader first, then the current loader from
 * OWActiveClassLoaders, and stores the loaded class in the cls field either way.
 */
package com.obviro.assure.heartbeat;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class HBStatusInfo extends com.obviro.runtime.OWBeanInfo 
{

  public PropertyDescriptor[] getPropertyDescriptors() 
  {
    // parentpds stays empty, so after the two array copies allpds holds only the eight descriptors
    // below, in the order listed.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try 
    {
      cls = this.getClass().getClassLoader().loadClass("com.obviro.assure.heartbeat.HBStatus");
      // Each PropertyDescriptor(name, class) constructor throws IntrospectionException unless
      // HBStatus has a matching getter and setter for that name, so one missing accessor sends the
      // whole build into the fallback block.
      PropertyDescriptor CountPds = new PropertyDescriptor(OW_COUNT_NM, cls);
      PropertyDescriptor DeployedPartitionPds = new PropertyDescriptor(OW_DEPLOYEDPARTITION_NM, cls);
      PropertyDescriptor DeploymentStatePds = new PropertyDescriptor(OW_DEPLOYMENTSTATE_NM, cls);
      PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
      PropertyDescriptor LastEventTimePds = new PropertyDescriptor(OW_LASTEVENTTIME_NM, cls);
      PropertyDescriptor ModifiedDatePds = new PropertyDescriptor(OW_MODIFIEDDATE_NM, cls);
      PropertyDescriptor PolicyOIDPds = new PropertyDescriptor(OW_POLICYOID_NM, cls);
      PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
      PropertyDescriptor[] pds = {
  			CountPds,
  			DeployedPartitionPds,
  			DeploymentStatePds,
  			EntityOIDPds,
  			LastEventTimePds,
  			ModifiedDatePds,
  			PolicyOIDPds,
  			StatusPds,
      };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } 
    catch(Exception ex) 
    {
    	// Repeats the same build with the loader from OWActiveClassLoaders, for when this class's
    	// own loader cannot load HBStatus or introspection on it fails.
    	try
    	{
    	      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.assure.heartbeat.HBStatus");

    	      PropertyDescriptor CountPds = new PropertyDescriptor(OW_COUNT_NM, cls);
    	      PropertyDescriptor DeployedPartitionPds = new PropertyDescriptor(OW_DEPLOYEDPARTITION_NM, cls);
    	      PropertyDescriptor DeploymentStatePds = new PropertyDescriptor(OW_DEPLOYMENTSTATE_NM, cls);
    	      PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM, cls);
    	      PropertyDescriptor LastEventTimePds = new PropertyDescriptor(OW_LASTEVENTTIME_NM, cls);
    	      PropertyDescriptor ModifiedDatePds = new PropertyDescriptor(OW_MODIFIEDDATE_NM, cls);
    	      PropertyDescriptor PolicyOIDPds = new PropertyDescriptor(OW_POLICYOID_NM, cls);
    	      PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
    	      PropertyDescriptor[] pds = {
    	  			CountPds,
    	  			DeployedPartitionPds,
    	  			DeploymentStatePds,
    	  			EntityOIDPds,
    	  			LastEventTimePds,
    	  			ModifiedDatePds,
    	  			PolicyOIDPds,
    	  			StatusPds,
    	      };
    	      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

    	      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
    	      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

    	      return allpds;
    	}catch(Exception e)
    	{
    	  // fall through to the empty descriptor list
    	}
    }
    // Reached only when both attempts throw; callers then get an empty array instead of an
    // exception.
    return new PropertyDescriptor[0];
  }

  /**
   * Only DeployedPartition has a limit here, 40; every other name, unknown ones included, goes to
   * the parent, which is declared to throw OWExtendedAttributeNotFoundException.
   */
  public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException 
  {
    if(pString.equals(OW_DEPLOYEDPARTITION_NM)) return 40;
    return super.getOWMaxLength(pString);
  }

  /**
   * Same 40 limit as getOWMaxLength, routed through the parent variant that declares no checked
   * exception.
   */
  public int getOWMaxLengthNoExp(String pString) 
  {
    if(pString.equals(OW_DEPLOYEDPARTITION_NM)) return 40;
    return super.getOWMaxLengthNoExp(pString);
  }

  public OWValidValues getOWValidValues(String pString) throws OWExtendedAttributeNotFoundException 
  {
    // Codes and labels pair by position: "0" is OFFLINE, "1" ONLINE and "2" INDETERMINATE, so both
    // arrays must stay in step when a state is added.
    if(pString.equals(OW_STATUS_NM)) return new OWValidValues(new String[]{"0", "1", "2",}, new String[]{"OFFLINE", "ONLINE", "INDETERMINATE",});
    return super.getOWValidValues(pString);
  }

  public OWValidValues getOWValidValuesNoExp(String pString) 
  {
    if(pString.equals(OW_STATUS_NM)) return new OWValidValues(new String[]{"0", "1", "2",}, new String[]{"OFFLINE", "ONLINE", "INDETERMINATE",});
    return super.getOWValidValuesNoExp(pString);
  }

  /**
   * Gives the same three Status states as getOWValidValues, but with Integer values, matching the
   * Integer type registered for Status in initTypes.
   */
  public OWValidValues getNativeOWValidValuesNoExp(String pString) 
  {
    if(pString.equals(OW_STATUS_NM)) 
    {
      Vector _valueVector = new Vector();
      _valueVector.addElement(new Integer("0"));
      _valueVector.addElement(new Integer("1"));
      _valueVector.addElement(new Integer("2"));
      Vector _labelVector = new Vector();
      _labelVector.addElement(new String("OFFLINE"));
      _labelVector.addElement(new String("ONLINE"));
      _labelVector.addElement(new String("INDETERMINATE"));
      return new OWValidValues(_valueVector, _labelVector);
    }
    return super.getNativeOWValidValuesNoExp(pString);
  }

  /**
   * All eight HBStatus properties answer false; only names outside this set reach the parent.
   */
  public boolean isContained(String pName) 
  {
    if(pName.equals(OW_COUNT_NM))
    {
    	return false;
    }
    if(pName.equals(OW_DEPLOYEDPARTITION_NM))
    {
    	return false;
    }
    if(pName.equals(OW_DEPLOYMENTSTATE_NM))
    {
    	return false;
    }
    if(pName.equals(OW_ENTITYOID_NM))
    {
    	return false;
    }
    if(pName.equals(OW_LASTEVENTTIME_NM))
    {
    	return false;
    }
    if(pName.equals(OW_MODIFIEDDATE_NM))
    {
    	return false;
    }
    if(pName.equals(OW_POLICYOID_NM))
    {
    	return false;
    }
    if(pName.equals(OW_STATUS_NM))
    {
    	return false;
    }
    return super.isContained(pName);
  }

  /**
   * All eight properties answer true here, the mirror of isContained.
   */
  public boolean isSimple(String pName) 
  {
    if(pName.equals(OW_COUNT_NM))
    {
    	return true;
    }
    if(pName.equals(OW_DEPLOYEDPARTITION_NM))
    {
    	return true;
    }
    if(pName.equals(OW_DEPLOYMENTSTATE_NM))
    {
    	return true;
    }
    if(pName.equals(OW_ENTITYOID_NM))
    {
    	return true;
    }
    if(pName.equals(OW_LASTEVENTTIME_NM))
    {
    	return true;
    }
    if(pName.equals(OW_MODIFIEDDATE_NM))
    {
    	return true;
    }
    if(pName.equals(OW_POLICYOID_NM))
    {
    	return true;
    }
    if(pName.equals(OW_STATUS_NM))
    {
    	return true;
    }
    return super.isSimple(pName);
  }

  public void initTypes() 
  {
    // Parent entries go in first, so the puts below replace any parent entry under the same name.
    super.initTypes();
    // Type names must match the HBStatus property types; Status is registered as Integer, in line
    // with the Integer values in getNativeOWValidValuesNoExp.
    attribTypes.put( OW_COUNT_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_COUNT_NM, "java.lang.Long", false));
    attribTypes.put( OW_DEPLOYEDPARTITION_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_DEPLOYEDPARTITION_NM, "java.lang.String"));
    attribTypes.put( OW_DEPLOYMENTSTATE_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_DEPLOYMENTSTATE_NM, "java.lang.Integer", false));
    attribTypes.put( OW_ENTITYOID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, "java.lang.String"));
    attribTypes.put( OW_LASTEVENTTIME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_LASTEVENTTIME_NM, "java.util.Date", false));
    attribTypes.put( OW_MODIFIEDDATE_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_MODIFIEDDATE_NM, "java.util.Date", false));
    attribTypes.put( OW_POLICYOID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_POLICYOID_NM, "java.lang.String"));
    attribTypes.put( OW_STATUS_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_STATUS_NM, "java.lang.Integer", false));
  }

  public String getElementType(String pName) 
  {
    return super.getElementType(pName);
  }

  /**
   * Builds a fresh set holding only the parent's encrypted attribute names; none of this class's
   * properties are added.
   */
  public Set getEncryptedAttribs() 
  {
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }

  public static final String OW_COUNT_NM = "Count";
  public static final String OW_DEPLOYEDPARTITION_NM = "DeployedPartition";
  public static final String OW_DEPLOYMENTSTATE_NM = "DeploymentState";
  public static final String OW_ENTITYOID_NM = "EntityOID";
  public static final String OW_LASTEVENTTIME_NM = "LastEventTime";
  public static final String OW_MODIFIEDDATE_NM = "ModifiedDate";
  public static final String OW_POLICYOID_NM = "PolicyOID";
  public static final String OW_STATUS_NM = "Status";
  /**
   * Set by each loadClass call in getPropertyDescriptors, even one whose introspection then fails;
   * null until that method first runs.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
}
