/*
 * Persists an alarm note with three attributes, AlarmOID and Text as strings and Type as an int,
 * held in the inherited classAttribs map under those names and mapped to the em_alarm_notes table.
 * Getters call fetchIfNeedsData and then read the attribute's new value. One-argument setters do
 * the same before replacing the value, passing isNewInstance as the old-value flag, while the
 * marker overloads pass the caller's flag. The storeProperty overloads route generic
 * attribute-value pairs by name to these setters or straight into classAttribs, and hand unknown
 * names to the superclass. Metadata comes from AlarmNoteInfo, which is created reflectively by
 * getBaseBeanInfo.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class AlarmNote
    extends OWBean
    implements IOWBean, Serializable
{

    public static final String JDBCTableName = "em_alarm_notes";
    public static final String OW_ALARMOID_NM = "AlarmOID";
    public static final String OW_TEXT_NM = "Text";
    public static final String OW_TYPE_NM = "Type";
    /**
     * Shared by every instance and filled lazily by getBaseBeanInfo, so all notes use one
     * AlarmNoteInfo.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public AlarmNote()
    {
        this(false);
    }

    public AlarmNote(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // Sets the inherited table name only when it is still null, so a value already assigned is
        // left in place.
        if(baseJDBCTableName == null)
            baseJDBCTableName = "em_alarm_notes";
    }

    public boolean isSecure()
    {
        return false;
    }

    public void initUserAttribs()
    {
        super.initUserAttribs();
        // AlarmOID and Text start as null, while Type is the only attribute given a non-null
        // default, OWInteger 0, so getType's cast and intValue call succeed on a fresh instance.
        classAttribs.put("AlarmOID", new OWBaseBeanAttributeValuePair("AlarmOID", (Object)null, false));
        classAttribs.put("Text", new OWBaseBeanAttributeValuePair("Text", (Object)null, false));
        classAttribs.put("Type", new OWBaseBeanAttributeValuePair("Type", new OWInteger(0)));
    }

    public String getJDBCTableName()
    {
        return "em_alarm_notes";
    }

    public ArrayList getJDBCTableNames()
    {
        // Parent tables come first and this class's table is appended last; a null parent list is
        // replaced by a new one rather than failing.
        ArrayList _superList = super.getJDBCTableNames();
        if(_superList == null)
            _superList = new ArrayList();
        _superList.add("em_alarm_notes");
        return _superList;
    }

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

    public String getAlarmOID()
    {
        fetchIfNeedsData();
        // getNewValue returns the current, possibly unsaved value rather than the value originally
        // loaded.
        return (String)((OWAttributeValuePair)classAttribs.get("AlarmOID")).getNewValue();
    }

    public String getText()
    {
        fetchIfNeedsData();
        return (String)((OWAttributeValuePair)classAttribs.get("Text")).getNewValue();
    }

    public int getType()
    {
        fetchIfNeedsData();
        // This cast requires the Type attribute to hold an OWInteger; any other stored type would
        // raise ClassCastException here.
        return ((OWInteger)((OWAttributeValuePair)classAttribs.get("Type")).getNewValue()).intValue();
    }

    /**
     * These marker overloads write straight to classAttribs without calling validateAlarmOID, so
     * the 80-character limit is not checked on this path.
     */
    public void setAlarmOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("AlarmOID", pValue, pSetOldValue, pMarker);
    }

    public void setAlarmOID(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        // Validation runs before the replace, so an over-long value throws and the stored value
        // stays unchanged; an 81-character string throws OWMaxLengthViolationException with limit
        // 80 and length 81.
        validateAlarmOID(pValue);
        classAttribs.replaceValue("AlarmOID", pValue, isNewInstance());
    }

    public void setText(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Text", pValue, pSetOldValue, pMarker);
    }

    public void setText(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Text", pValue, isNewInstance());
    }

    public void setType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Type", pValue, pSetOldValue, pMarker);
    }

    public void setType(int pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue("Type", pValue, isNewInstance());
    }

    public void updateKEY()
    {
        // The key is the string form of the handle, so it changes only when the handle does.
        OW_KEY = getHandle().toString();
    }

    public int getKeyType()
    {
        return 0;
    }

    public void validateAlarmOID(String pValue)
        throws OWMutatorException
    {
        // Null passes, and 80 is the same limit AlarmNoteInfo reports for AlarmOID; exactly 80
        // characters is accepted.
        if(pValue != null && pValue.length() > 80)
            throw new OWMaxLengthViolationException(this, 80, pValue.length());
        else
            return;
    }

    public void validateText(String pValue)
        throws OWMutatorException
    {
    }

    public void validateType(Integer pValue)
        throws OWMutatorException
    {
    }

    public Object getPublishCreate()
    {
        return null;
    }

    public Object getPublishDelete()
    {
        return null;
    }

    public Object getPublishModify()
    {
        return null;
    }

    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        // An OWString value is unwrapped to its Java value; any other value is cast to String, so
        // a non-string value throws ClassCastException. Both string attributes go through the
        // one-argument setters.
        if(pAvp.getAttributeName().equals("AlarmOID"))
        {
            if(pAvp.getValue() instanceof OWString)
                setAlarmOID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setAlarmOID((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Text"))
        {
            if(pAvp.getValue() instanceof OWString)
                setText((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else
                setText((String)pAvp.getValue());
            return true;
        }
        if(pAvp.getAttributeName().equals("Type"))
        {
            // A String is parsed through OWInteger, so "3" stores 3; any other value must be an
            // Integer or the cast fails.
            if(pAvp.getValue() instanceof String)
            {
                setType((new OWInteger((String)pAvp.getValue())).intValue());
                return true;
            } else
            {
                setType(((Integer)pAvp.getValue()).intValue());
                return true;
            }
        } else
        {
            return super.storeProperty(pAvp);
        }
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // Delegates with pResetObject false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
        throws OWMutatorException
    {
        // Builds the attribute map first when it is missing, so the replaceValue calls below have
        // entries to work on.
        if(classAttribs == null)
            initUserAttribs();
        // Unlike the one-argument storeProperty, AlarmOID and Text values are stored as given,
        // with no OWString unwrapping and no length check; only Type is converted.
        if(pAvp.getAttributeName().equals("AlarmOID"))
        {
            classAttribs.replaceValue("AlarmOID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Text"))
        {
            classAttribs.replaceValue("Text", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        if(pAvp.getAttributeName().equals("Type"))
        {
            if(pAvp.getValue() instanceof String)
            {
                setType((new OWInteger((String)pAvp.getValue())).intValue(), pSetOldValue, pMarker);
                return true;
            } else
            {
                setType(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                return true;
            }
        } else
        {
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }

    public boolean storePropertyAsBytes(String pName, byte pValue[], boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        if(classAttribs == null)
            initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        // Reading raw bytes is refused without a marker, by throwing
        // UnsupportedOperationException.
        if(pMarker == null)
            throw new UnsupportedOperationException();
        if(classAttribs == null)
            initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }

    public void storeProperties(List pValue)
        throws OWMutatorException
    {
        OWAttributeValuePair _avp;
        // The loop's update clause calls storeProperty after each next, so pairs are applied in
        // list order and a later pair with the same name overwrites an earlier one.
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty(_avp))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        if(classAttribs == null)
            initUserAttribs();
        OWAttributeValuePair _avp = null;
        // Each pair supplies both the new and the old value, so the stored attribute gets both
        // values from the caller rather than keeping its previous old value.
        for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        OWAttributeValuePair _avp;
        for(Iterator _iter = pValue.iterator(); _iter.hasNext(); storeProperty(_avp, pSetOldValue, pMarker))
            _avp = (OWAttributeValuePair)_iter.next();

    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // Built once and then shared through the static field. The info class name is this class
        // name plus "Info", for example com.obviro.assure.alarm.AlarmNoteInfo. A reflection
        // failure becomes a RuntimeException carrying the stack trace text.
        if(beaninfo == null)
            try
            {
                return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
            }
            catch(Exception _e)
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        else
            return beaninfo;
    }
}
