/*
 * Describes the four attributes of a script command bean (Command, CommandDescription, CommandName
 * and ExecutionType) to the bean framework: their JavaBean descriptors, key, maximum lengths,
 * allowed values, defaults and Java types. Each per-attribute hook checks the name against the
 * four constants and passes any other name to the superclass, so the throwing and NoExp variants
 * must be kept in step by hand. Each hook calls equals on the argument, so a null name throws
 * NullPointerException.
 */
package com.obviro.assure.command;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class ScriptCommandInfo extends OWBeanInfo {

	public final static String OW_COMMAND_NM = "Command";
	public final static String OW_COMMANDDESCRIPTION_NM = "CommandDescription";
	public final static String OW_COMMANDNAME_NM = "CommandName";
	public final static String OW_EXECUTIONTYPE_NM = "ExecutionType";

	/**
	 * Last class the descriptors were built against; set as a side effect of
	 * getPropertyDescriptors.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public ScriptCommandInfo() {
		keyType = 2;
	}

	/**
	 * Builds the four descriptors and appends them after parentpds, which is always empty here, so
	 * the result holds exactly those four. It tries this class's own loader first; if loading or
	 * any descriptor fails (for example a missing getter or setter), it retries with the
	 * framework's current loader, and if that also fails it returns an empty array rather than
	 * throwing.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			cls = this.getClass().getClassLoader()
					.loadClass("com.obviro.assure.command.ScriptCommand");
			PropertyDescriptor CommandPds = new PropertyDescriptor("Command",
					cls);

			PropertyDescriptor CommandDescriptionPds = new PropertyDescriptor(
					"CommandDescription", cls);

			PropertyDescriptor CommandNamePds = new PropertyDescriptor(
					"CommandName", cls);

			PropertyDescriptor ExecutionTypePds = new PropertyDescriptor(
					"ExecutionType", cls);

			PropertyDescriptor[] pds = { CommandPds, CommandDescriptionPds,
					CommandNamePds, ExecutionTypePds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;

		} catch (Exception ex) {
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
						"com.obviro.assure.command.ScriptCommand");
				PropertyDescriptor CommandPds = new PropertyDescriptor(
						"Command", cls);

				PropertyDescriptor CommandDescriptionPds = new PropertyDescriptor(
						"CommandDescription", cls);

				PropertyDescriptor CommandNamePds = new PropertyDescriptor(
						"CommandName", cls);

				PropertyDescriptor ExecutionTypePds = new PropertyDescriptor(
						"ExecutionType", cls);

				PropertyDescriptor[] pds = { CommandPds,
						CommandDescriptionPds, CommandNamePds,
						ExecutionTypePds };

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;
			} catch (Exception e) {
				return new PropertyDescriptor[0];
			}

		}
	}

	/**
	 * CommandName is the only key attribute.
	 */
	public Vector getKeyInfoVector() {
		Vector _stringVector = new Vector();
		_stringVector.addElement("CommandName");
		return _stringVector;
	}

	/**
	 * Limits are 512 for Command, 255 for CommandDescription and 50 for CommandName; ExecutionType
	 * has no limit here and falls through to the superclass.
	 */
	public int getOWMaxLength(String pString)
			throws OWExtendedAttributeNotFoundException {
		if (pString.equals(OW_COMMAND_NM))
			return 512;
		if (pString.equals(OW_COMMANDDESCRIPTION_NM))
			return 255;
		if (pString.equals(OW_COMMANDNAME_NM))
			return 50;

		return super.getOWMaxLength(pString);
	}

	/**
	 * Must return the same limits as getOWMaxLength.
	 */
	public int getOWMaxLengthNoExp(String pString) {
		if (pString.equals(OW_COMMAND_NM))
			return 512;
		if (pString.equals(OW_COMMANDDESCRIPTION_NM))
			return 255;
		if (pString.equals(OW_COMMANDNAME_NM))
			return 50;

		return super.getOWMaxLengthNoExp(pString);
	}

	/**
	 * ExecutionType accepts the codes "1" (Automatic) and "2" (Manual).
	 */
	public OWValidValues getOWValidValues(String pString)
			throws OWExtendedAttributeNotFoundException {

		if (pString.equals(OW_EXECUTIONTYPE_NM)) {
			return new OWValidValues(new String[] { "1", "2" }, new String[] {
					"Automatic", "Manual" });
		}
		return super.getOWValidValues(pString);
	}

	public OWValidValues getOWValidValuesNoExp(String pString) {

		if (pString.equals(OW_EXECUTIONTYPE_NM)) {
			return new OWValidValues(new String[] { "1", "2" }, new String[] {
					"Automatic", "Manual" });
		}
		return super.getOWValidValuesNoExp(pString);
	}

	/**
	 * Same pairs as getOWValidValues, but the values are Integer objects to match the
	 * java.lang.Integer type registered in initTypes.
	 */
	public OWValidValues getNativeOWValidValuesNoExp(String pString) {

		if (pString.equals(OW_EXECUTIONTYPE_NM)) {
			Vector _valueVector = new Vector();
			_valueVector.addElement(new Integer("1"));
			_valueVector.addElement(new Integer("2"));
			Vector _labelVector = new Vector();
			_labelVector.addElement(new String("Automatic"));
			_labelVector.addElement(new String("Manual"));

			return new OWValidValues(_valueVector, _labelVector);
		}
		return super.getNativeOWValidValuesNoExp(pString);
	}

	/**
	 * The default ExecutionType is "1", the Automatic code.
	 */
	public String getOWDefault(String pString)
			throws OWExtendedAttributeNotFoundException {

		if (pString.equals(OW_EXECUTIONTYPE_NM)) {
			return String.valueOf(1);
		}
		return super.getOWDefault(pString);
	}

	public String getOWDefaultNoExp(String pString) {

		if (pString.equals(OW_EXECUTIONTYPE_NM)) {
			return String.valueOf(1);
		}
		return super.getOWDefaultNoExp(pString);
	}

	/**
	 * None of the four attributes is a contained entity.
	 */
	public boolean isContained(String pName) {
		if (pName.equals(OW_COMMAND_NM))
			return false;
		if (pName.equals(OW_COMMANDDESCRIPTION_NM))
			return false;
		if (pName.equals(OW_COMMANDNAME_NM))
			return false;
		if (pName.equals(OW_EXECUTIONTYPE_NM))
			return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName) {
		if (pName.equals(OW_COMMAND_NM))
			return true;
		if (pName.equals(OW_COMMANDDESCRIPTION_NM))
			return true;
		if (pName.equals(OW_COMMANDNAME_NM))
			return true;
		if (pName.equals(OW_EXECUTIONTYPE_NM))
			return true;
		return super.isSimple(pName);
	}

	/**
	 * The superclass runs first so these entries are added to its table; ExecutionType is the only
	 * one registered as java.lang.Integer, and it passes an extra false flag.
	 */
	public void initTypes() {
		super.initTypes();
		attribTypes.put(OW_COMMAND_NM, new OWBaseBeanAttributeValuePair(
				OW_COMMAND_NM, "java.lang.String"));
		attribTypes.put(OW_COMMANDDESCRIPTION_NM,
				new OWBaseBeanAttributeValuePair(OW_COMMANDDESCRIPTION_NM,
						"java.lang.String"));
		attribTypes.put(OW_COMMANDNAME_NM, new OWBaseBeanAttributeValuePair(
				OW_COMMANDNAME_NM, "java.lang.String"));
		attribTypes.put(OW_EXECUTIONTYPE_NM,
				new OWBaseBeanAttributeValuePair(OW_EXECUTIONTYPE_NM,
						"java.lang.Integer", false));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	/**
	 * Adds no encrypted attributes of its own. It copies the parent's set into a new HashSet, so a
	 * caller changing the result does not change the parent's set.
	 */
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}

}
