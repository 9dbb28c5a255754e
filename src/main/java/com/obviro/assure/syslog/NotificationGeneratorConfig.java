package com.obviro.assure.syslog;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

/**
 * Configuration bean holding a list of replacement tokens and eight int fields, severity_0 to
 * severity_7.
 */
public class NotificationGeneratorConfig extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;
	private OWBaseVector<SyslogFilterToken> replaceTokens;
	private int severity_0;
	private int severity_1;
	private int severity_2;
	private int severity_3;
	private int severity_4;
	private int severity_5;
	private int severity_6;
	private int severity_7;
	

	
	public NotificationGeneratorConfig()
	{
		// The vector is created here and linked back to this bean as its container, so
		// replaceTokens is non-null from construction.
		replaceTokens = new OWBaseVector<SyslogFilterToken>(SyslogFilterToken.class);
		replaceTokens.setBaseBeanContainer(this);
	}

	
	/**
	 * @return Returns the replaceTokens.
	 */
	public OWBaseVector<SyslogFilterToken> getReplaceTokens()
	{
		// Recreates the vector if it is null, linking it to this bean the same way the constructor
		// does.
		if (replaceTokens == null)
		{
			replaceTokens = new OWBaseVector<SyslogFilterToken>(SyslogFilterToken.class);
			replaceTokens.setBaseBeanContainer(this);
		}
		return replaceTokens;
	}

	/**
	 * @param idx Index of the token to return.
	 * @return Returns the token at the given index.
	 */
	public SyslogFilterToken getReplaceTokens(int idx) 
	{
		// Reads the field directly; an index outside the vector's range is passed straight to
		// elementAt.
		return (SyslogFilterToken)replaceTokens.elementAt(idx);
	}

	/**
	 * @param replaceTokens The replaceTokens to set.
	 */
	public void setReplaceTokens(OWBaseVector<SyslogFilterToken> replaceTokens)
	{
		this.replaceTokens = replaceTokens;
		// A null argument is replaced by an empty vector, so the field never stays null after this
		// call.
		if (this.replaceTokens == null)
			this.replaceTokens = new OWBaseVector<SyslogFilterToken>(SyslogFilterToken.class);			

		// The container link and contained-element update are applied only to a vector passed in
		// by the caller.
		if (replaceTokens != null)
		{
			replaceTokens.setBaseBeanContainer(this);
			replaceTokens.setContainedElements();
		}
	}

	/**
	 * @param idx Index of the token to set.
	 *
	 * @param field The token to set.
	 */
	public void setReplaceTokens(int idx, SyslogFilterToken field)  throws OWMutatorException
	{
		// Writes through to the vector with no range check; any failure surfaces from
		// setElementAt.
		replaceTokens.setElementAt(field, idx);
	}
	/**
	 * @return the severity_0
	 */
	public int getSeverity_0() {
		return severity_0;
	}


	/**
	 * @param severity_0 the severity_0 to set
	 */
	public void setSeverity_0(int severity_0) {
		this.severity_0 = severity_0;
	}


	/**
	 * @return the severity_1
	 */
	public int getSeverity_1() {
		return severity_1;
	}


	/**
	 * @param severity_1 the severity_1 to set
	 */
	public void setSeverity_1(int severity_1) {
		this.severity_1 = severity_1;
	}


	/**
	 * @return the severity_2
	 */
	public int getSeverity_2() {
		return severity_2;
	}


	/**
	 * @param severity_2 the severity_2 to set
	 */
	public void setSeverity_2(int severity_2) {
		this.severity_2 = severity_2;
	}


	/**
	 * @return the severity_3
	 */
	public int getSeverity_3() {
		return severity_3;
	}


	/**
	 * @param severity_3 the severity_3 to set
	 */
	public void setSeverity_3(int severity_3) {
		this.severity_3 = severity_3;
	}


	/**
	 * @return the severity_4
	 */
	public int getSeverity_4() {
		return severity_4;
	}


	/**
	 * @param severity_4 the severity_4 to set
	 */
	public void setSeverity_4(int severity_4) {
		this.severity_4 = severity_4;
	}


	/**
	 * @return the severity_5
	 */
	public int getSeverity_5() {
		return severity_5;
	}


	/**
	 * @param severity_5 the severity_5 to set
	 */
	public void setSeverity_5(int severity_5) {
		this.severity_5 = severity_5;
	}


	/**
	 * @return the severity_6
	 */
	public int getSeverity_6() {
		return severity_6;
	}


	/**
	 * @param severity_6 the severity_6 to set
	 */
	public void setSeverity_6(int severity_6) {
		this.severity_6 = severity_6;
	}


	/**
	 * @return the severity_7
	 */
	public int getSeverity_7() {
		return severity_7;
	}


	/**
	 * @param severity_7 the severity_7 to set
	 */
	public void setSeverity_7(int severity_7) {
		this.severity_7 = severity_7;
	}
}
