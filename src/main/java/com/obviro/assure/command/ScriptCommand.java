package com.obviro.assure.command;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.build.MetaInfo;

@MetaInfo(version = "7.2.x-SNAPSHOT", groupId = "com.obviro", artifactId = "eventmgmt")
public class ScriptCommand
    extends com.obviro.runtime.OWBean
    implements com.obviro.runtime.IOWBean, java.io.Serializable 

{

  //-----------------------------------------------------------------------//
  //             JDBCTableName
  //-----------------------------------------------------------------------//
    public static final String JDBCTableName = "EM_ScriptCommand";

    public static final String OW_COMMAND_NM = "Command";
    public static final String OW_COMMANDDESCRIPTION_NM = "CommandDescription";
    public static final String OW_COMMANDNAME_NM = "CommandName";
    public static final String OW_EXECUTIONTYPE_NM = "ExecutionType";

  //-----------------------------------------------------------------------//
  //             Bean Info
  //-----------------------------------------------------------------------//
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

  //-----------------------------------------------------------------------//
  //             Constructors
  //-----------------------------------------------------------------------//
    public ScriptCommand(boolean pIsObjectNotification)
      {super(pIsObjectNotification);
        //-------------------------------------------------//
        // Set the base JDBC table name
        //-------------------------------------------------//
       if (baseJDBCTableName == null)
       {
          // Set only when the field is still null after the super constructor, so a table name
          // already present is kept.
          baseJDBCTableName = "EM_ScriptCommand";
       }
    }

    public ScriptCommand()
    {
        this(false); //default to not being an observer
    }

  /**
   * Returns false indicating that this class can be instantiated by anyone, and
   * does not belong to some secure data.
   *
   * @return boolean true if this class instance is to be secured by CPD rights.
   */
   public boolean isSecure()
   {
     return false;
   }

    @Override
  /**
   * Sets up the AttributeValuePair collection which is used at runtime. Can be used
   * to init the container.
   */
  public void initUserAttribs()
  {
      super.initUserAttribs();
      classAttribs.put(OW_COMMAND_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_COMMAND_NM, null, false));
      classAttribs.put(OW_COMMANDDESCRIPTION_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_COMMANDDESCRIPTION_NM, null, false));
      classAttribs.put(OW_COMMANDNAME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_COMMANDNAME_NM, null, false));
      // ExecutionType starts at 1, a value validateExecutionType accepts. The other three
      // attributes start out null.
      classAttribs.put(OW_EXECUTIONTYPE_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_EXECUTIONTYPE_NM, new com.obviro.runtime.OWInteger(1)));
  }

   public String getJDBCTableName()
   {
        return JDBCTableName;
   }

    @Override
  /**
   * Returns an ArrayList which holds the JDBC table names that are part of this class.
   */
  public java.util.ArrayList getJDBCTableNames()
   {
      java.util.ArrayList superList = super.getJDBCTableNames();

      // A null list from the super class is replaced, so this table is always included. It is
      // appended after the super class's tables.
      if ( superList == null) {
              superList = new java.util.ArrayList();
      }

   superList.add(JDBCTableName);
   return superList;
   }

  /**
   * Defers to the super class to decide whether this class instance creates an
   * internal OWVector when used in a OWBOM context.
   *
   * @return boolean the super class's answer.
   */
   public boolean hasOWVector()
   {
     return super.hasOWVector();
   }

   public boolean hasOWHashtable()
   {
     return super.hasOWHashtable();
   }
   public boolean hasOWPersistentObjects()
   {
      return super.hasOWPersistentObjects();
   }
  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }


  //-----------------------------------------------------------------------//
  //             Gets for each property
  //             eg. public java.lang.String getKey()...
  //-----------------------------------------------------------------------//
    public java.lang.String getCommand()
    {
        // Fetch all the object data if necessary
        fetchIfNeedsData();

        // Getters return the new value held in the container, after loading the object data if
        // needed.
        return (String)((OWAttributeValuePair)classAttribs.get(OW_COMMAND_NM)).getNewValue();
    }
    public java.lang.String getCommandDescription()
    {
        // Fetch all the object data if necessary
        fetchIfNeedsData();

        return (String)((OWAttributeValuePair)classAttribs.get(OW_COMMANDDESCRIPTION_NM)).getNewValue();
    }
    public java.lang.String getCommandName()
    {
        // Fetch all the object data if necessary
        fetchIfNeedsData();

        return (String)((OWAttributeValuePair)classAttribs.get(OW_COMMANDNAME_NM)).getNewValue();
    }
    public int getExecutionType()
    {
        // Fetch all the object data if necessary
        fetchIfNeedsData();

        return ((com.obviro.runtime.OWInteger)((OWAttributeValuePair)classAttribs.get(OW_EXECUTIONTYPE_NM)).getNewValue()).intValue();
    }

    //-----------------------------------------------------------------------//
    //             Sets for each property
    //             eg. public java.lang.String setKey(java.lang.String key)...
    //-----------------------------------------------------------------------//
    //--Command-----------------------------------------------//
    public void setCommand(java.lang.String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
       // The marker variants skip validation and store the value as given, passing pSetOldValue
       // straight through.
       fetchIfNeedsData();
       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMAND_NM,  pValue, pSetOldValue, pMarker);
    }
    public void setCommand(java.lang.String pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // Validation runs before the container is touched, so a rejected value leaves the stored
        // one unchanged.
        this.validateCommand(pValue);

       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMAND_NM,  pValue, isNewInstance());
    }
    //--CommandDescription-----------------------------------------------//
    public void setCommandDescription(java.lang.String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
       fetchIfNeedsData();
       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMANDDESCRIPTION_NM,  pValue, pSetOldValue, pMarker);
    }
    public void setCommandDescription(java.lang.String pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        this.validateCommandDescription(pValue);

       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMANDDESCRIPTION_NM,  pValue, isNewInstance());
    }
    //--CommandName-----------------------------------------------//
    public void setCommandName(java.lang.String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
       fetchIfNeedsData();
       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMANDNAME_NM,  pValue, pSetOldValue, pMarker);
    }
    public void setCommandName(java.lang.String pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        this.validateCommandName(pValue);

       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_COMMANDNAME_NM,  pValue, isNewInstance());
      
          // Only this validated setter rebuilds the key after storing. The marker variant and the
          // direct container writes leave OW_KEY as it was.
          updateKEY();
    }
    //--ExecutionType-----------------------------------------------//
    public void setExecutionType(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
       fetchIfNeedsData();
       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_EXECUTIONTYPE_NM,  pValue, pSetOldValue, pMarker);
    }
    public void setExecutionType(int pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        fetchIfNeedsData();
        // The int is boxed for the shared validator; 0 or 3 throw before anything is stored.
        this.validateExecutionType(new Integer(pValue));

       //-------------------------------------------------//
       // set the value into the container
       //-------------------------------------------------//
       classAttribs.replaceValue(OW_EXECUTIONTYPE_NM,  pValue, isNewInstance());
    }

/**
 * Returns true indicating that instances of this class are persisted.
 * @return boolean always true.
 */
  public boolean isPersisted()
  {
        return true;
  }

        /**
 * Returns the secondary key of this instance, which is built from the
 * CommandName property.
 *
 * @return String -- the class specific registry key string.
 */
   public String getKEY()
   {
      
      fetchIfNeedsData();
      // Returns the cached key without rebuilding it, so it is only as current as the last
      // updateKEY.
      return OW_KEY;
   }

        /**
 * Rebuilds the secondary key from the CommandName property.
 */
   public void updateKEY()
   {
      
    fetchIfNeedsData();
       
    String testStr = null;
    Object testObj = null;
    // The key is cleared first, so a null CommandName never leaves the key of an earlier name in
    // place.
    OW_KEY = null;

        // A null CommandName turns into the text "null" here. The stored value is then read back,
        // and only a CommandName that is literally the string "null" gives the key "null". A real
        // null leaves OW_KEY null, and any other name, e.g. "ping", becomes the key "ping".
        testStr = ("" + this.getCommandName());
         if (testStr.equals("null"))
       {
           testObj = this.readProperty("CommandName");
           if ( (testObj != null) && (testObj instanceof String) && ((String)testObj).equals("null") )
           {
              if (OW_KEY == null) {
                    OW_KEY = testStr;
                 }
                else {
                      OW_KEY += testStr;
                 }
              }
          }
      else {
             if (OW_KEY == null) {
                  OW_KEY = testStr;
               }
             else {
                  OW_KEY += testStr;
              }
         }

  }


/**
 * Ignores the given value and rebuilds the key from the properties instead.
 * @param pValue String - The requested key value (unused).
 */
   public void setKEY(String pValue)
   {
      updateKEY();
   }

	public int getKeyType()
	{
		return 2;
	}
    
	/**
	 * Null passes. Otherwise at most 512 characters are allowed, and a 600-character value raises
	 * OWMaxLengthViolationException reporting 512 and 600.
	 */
	public void validateCommand(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException
	{
			if ( pValue != null ) 
			{
				if (pValue.length() > 512)
				{
					throw new com.obviro.runtime.OWMaxLengthViolationException(this,512,pValue.length());
				}
			}
	}
	/**
	 * Same rule with a 255-character limit; null passes.
	 */
	public void validateCommandDescription(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException
	{
			if ( pValue != null ) 
			{
				if (pValue.length() > 255)
				{
					throw new com.obviro.runtime.OWMaxLengthViolationException(this,255,pValue.length());
				}
			}
	}
	/**
	 * Same rule with a 50-character limit; null passes. This value also becomes the secondary key.
	 */
	public void validateCommandName(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException
	{
			if ( pValue != null ) 
			{
				if (pValue.length() > 50)
				{
					throw new com.obviro.runtime.OWMaxLengthViolationException(this,50,pValue.length());
				}
			}
	}
	/**
	 * Only 1 and 2 are accepted. Both sides are compared as Double values, so the Integer 2
	 * matches the entry "2". Any other value, e.g. 3, raises OWValidValuesException listing the
	 * allowed values. The default of 1 set in initUserAttribs falls within this range.
	 */
	public void validateExecutionType(Integer pValue)
			throws com.obviro.runtime.OWMutatorException
    {
        //determine if the argument passed in is a value we allow
        String [] validValues = {"1","2"};
            //test data
        for( int validValuesCtr=0;  validValuesCtr < validValues.length; validValuesCtr++  )
            if ( new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())) )
                return;
        //if the guard drops through, throw exception...
        if ( pValue == null )
          throw new com.obviro.runtime.OWValidValuesException(this,"", validValues);
        else
          throw new com.obviro.runtime.OWValidValuesException(this,pValue.toString(), validValues);
    }

//-----------------------------------------------------------------------//
//             Publisher Methods -- as required
//-----------------------------------------------------------------------//
  /**
   * Used for Event/Publishing framework control. No rule set is published
   * when a new instance of this class is created.
   * @return    Object always null.
   */
    public Object getPublishCreate()
    {
            return null;
    }

  /**
   * Used for Event/Publishing framework control. No rule set is published
   * when a property of this class is modified.
   * @return    Object always null.
   */
    public Object getPublishModify()
    {
            return null;
    }

  /**
   * Used for Event/Publishing framework control. No rule set is published
   * when an instance of this class is deleted.
   * @return    Object always null.
   */
    public Object getPublishDelete()
    {
            return null;
    }

    //-----------------------------------------------------------------------//
    //             Generic Get/Set methods on Attributes ...
    //-----------------------------------------------------------------------//
@Override
    public boolean storeProperty(OWAttributeValuePair pAvp)
            throws com.obviro.runtime.OWMutatorException
    {
            // The key is rebuilt from the values held before this pair is applied. A CommandName
            // routed here is re-keyed by setCommandName itself after storing.
            updateKEY();
    if( pAvp.getAttributeName().equals(OW_COMMAND_NM)) {
    
        // An OWString is unwrapped to its Java String. Any other value must already be a String or
        // null, or the cast throws.
        if( pAvp.getValue() instanceof com.obviro.runtime.OWString)
			setCommand((String)((com.obviro.runtime.OWString)(pAvp.getValue())).getJavaWrapperType());
		else
			setCommand(((java.lang.String)pAvp.getValue()));
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_COMMANDDESCRIPTION_NM)) {
    
        if( pAvp.getValue() instanceof com.obviro.runtime.OWString)
			setCommandDescription((String)((com.obviro.runtime.OWString)(pAvp.getValue())).getJavaWrapperType());
		else
			setCommandDescription(((java.lang.String)pAvp.getValue()));
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_COMMANDNAME_NM)) {
    
        if( pAvp.getValue() instanceof com.obviro.runtime.OWString)
			setCommandName((String)((com.obviro.runtime.OWString)(pAvp.getValue())).getJavaWrapperType());
		else
			setCommandName(((java.lang.String)pAvp.getValue()));
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_EXECUTIONTYPE_NM)) {
    
        // A String is parsed through OWInteger. Any other value must be an Integer, or the cast
        // throws ClassCastException.
        if( pAvp.getValue() instanceof String)
			setExecutionType(new com.obviro.runtime.OWInteger((String)(pAvp.getValue())).intValue());
		else
			setExecutionType(((java.lang.Integer)pAvp.getValue()).intValue());
        return true;
	}

      // Names not handled here are passed to the super class.
      return super.storeProperty(pAvp);
    }

  /**
   * Stores the property without resetting the object.
   *
   * @param pAvp OWAttributeValuePair the property to be stored
   * @param pSetOldValue boolean whether the old value is set as well
   * @param pMarker IOWBOMInternalUseMarker
   */
public  boolean storeProperty(OWAttributeValuePair pAvp,
		 boolean pSetOldValue,
		 com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
    throws com.obviro.runtime.OWMutatorException
    {
            return storeProperty( pAvp,pSetOldValue,pMarker, false);

    }

  /**
   * Stores the property directly into the attribute container, without
   * validation for the String attributes.
   *
   * @param pAvp OWAttributeValuePair the property to be stored
   * @param pSetOldValue boolean whether the old value is set as well
   * @param pMarker IOWBOMInternalUseMarker
   * @param pResetObject boolean passed on to the super class
   */
@Override
public  boolean storeProperty(OWAttributeValuePair pAvp,
		 boolean pSetOldValue,
		 com.obviro.core.bom.IOWBOMInternalUseMarker pMarker,
     boolean  pResetObject)
    throws com.obviro.runtime.OWMutatorException
    {
                //-------------------------------------------------//
                // Ensure that the AVP collection is setup
                //-------------------------------------------------//
                  if (classAttribs == null) {
                      // The container may not exist yet on this path, so it is built before the
                      // first replaceValue.
                      initUserAttribs();
                  }
            // The key is rebuilt before the value is replaced, and nothing on this path rebuilds
            // it afterwards. After CommandName is stored here, the key still reflects the previous
            // name until updateKEY runs again.
            updateKEY();
    if( pAvp.getAttributeName().equals(OW_COMMAND_NM)) {
    
        // The three String attributes are stored as given, without the length checks of the
        // validate methods.
        classAttribs.replaceValue(OW_COMMAND_NM,  pAvp.getValue(), pSetOldValue, pMarker);
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_COMMANDDESCRIPTION_NM)) {
    
        classAttribs.replaceValue(OW_COMMANDDESCRIPTION_NM,  pAvp.getValue(), pSetOldValue, pMarker);
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_COMMANDNAME_NM)) {
    
        classAttribs.replaceValue(OW_COMMANDNAME_NM,  pAvp.getValue(), pSetOldValue, pMarker);
        return true;
	}
    else if( pAvp.getAttributeName().equals(OW_EXECUTIONTYPE_NM)) {
    
        // ExecutionType still goes through the marker setter, which converts the value but does
        // not validate it.
        if( pAvp.getValue() instanceof String)
			setExecutionType(new com.obviro.runtime.OWInteger((String)(pAvp.getValue())).intValue(), pSetOldValue, pMarker);
		else
			setExecutionType(((java.lang.Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
        return true;
	}

      return super.storeProperty(pAvp,pSetOldValue,pMarker, pResetObject);
    }
    //-----------------------------------------------------------------------//
    //             Generic Get/Set methods on Attributes ...
    //-----------------------------------------------------------------------//
/**
 * Ensures the attribute container is set up, then defers to the super class.
 * @param pName String - Name of String value to store.
 * @param pValue byte[] value - bytes that make up for object.
 * @return boolean If the property was stored.
 * @exception OWMutatorException
 */
@Override
public boolean storePropertyAsBytes( String pName,
               byte[] pValue,
               boolean pSetOldValue,
               com.obviro.core.bom.IOWBOMInternalUseMarker pMarker )
      throws com.obviro.runtime.OWMutatorException
{
        //-------------------------------------------------//
                // Ensure that the AVP collection is setup
                //-------------------------------------------------//
                  if (classAttribs == null) {
                      initUserAttribs();
                  }
        return super.storePropertyAsBytes(pName,pValue,pSetOldValue, pMarker);
     }

/**
 * Reads the bytes of a given attribute value pair.
 * @param pAttrName java.lang.String Name of the OWAttributeValuePair.
 * @param pMarker IOWBOMInternalUseMarker
 * @return byte[]
 */
@Override
public byte[] readPropertyAsBytes( String pAttrName, 
                                   com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
{
    // A read without a marker is refused, so only callers holding an internal-use marker get the
    // bytes.
    if (pMarker == null)
        throw new UnsupportedOperationException();

    //-------------------------------------------------//
            // Ensure that the AVP collection is setup
            //-------------------------------------------------//
              if (classAttribs == null) {
                  initUserAttribs();
              }
    return super.readPropertyAsBytes(pAttrName, pMarker);
}

    //-----------------------------------------------------------------------//
    //             Generic Store methods
    //-----------------------------------------------------------------------//
    public void storeProperties( java.util.List pValue)
      throws com.obviro.runtime.OWMutatorException
    {
        OWAttributeValuePair avp;
        java.util.Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
          avp = (OWAttributeValuePair)iter.next();
          // Each pair goes through the validating storeProperty. If one fails, the pairs stored
          // before it stay stored.
          this.storeProperty( avp);
        }
    }
    public void  storePropertiesWithOldValues( java.util.List pAttributeValuePairs,
                                               com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
     throws com.obviro.runtime.OWMutatorException
    {
        //-------------------------------------------------//
                // Ensure that the AVP collection is setup
                //-------------------------------------------------//
    if (classAttribs == null) {
        initUserAttribs();
    }
        OWAttributeValuePair avp = null;
        java.util.Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
          avp = (OWAttributeValuePair)iter.next();
          // New and old values are written straight into the container, with no validation, no
          // type conversion and no key rebuild.
          classAttribs.replaceValues( avp.getAttributeName(),
                                      avp.getNewValue(),
                                      avp.getOldValue(),
                                      false, pMarker);
        }
    }
    public void storeProperties( java.util.List pValue
                               , boolean pSetOldValue
                               , com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
    throws com.obviro.runtime.OWMutatorException
    {
        OWAttributeValuePair avp;
        java.util.Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
          avp = (OWAttributeValuePair)iter.next();
          // The three-argument variant forwards false as pResetObject.
          this.storeProperty( avp, pSetOldValue, pMarker);
        }
    }

  /**
   * Returns the bean information of this class, loaded once from the class
   * named after this class with an "Info" suffix.
   * @return OWBaseBeanInfo the bean information
   */
   public   com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
   {
          // The bean info is loaded once and kept in a static field shared by all instances. For
          // ScriptCommand, the class loaded is com.obviro.assure.command.ScriptCommandInfo.
          if (beaninfo == null)
          {
              //the class info has to be loaded, and remembered
               try {
                      return beaninfo = (com.obviro.runtime.OWBaseBeanInfo)(com.obviro.common.utility.OWUtility.newInstance( this.getClass().getName() + "Info"));
               }
               catch (Exception e) {
                          // A load failure is rethrown with the stack trace as its message.
                          // beaninfo stays null, so the next call tries again.
                          throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
               }
          }
          return beaninfo;
    }

}
