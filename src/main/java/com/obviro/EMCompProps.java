package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class EMCompProps extends CmPropsBase implements IEMVersion
{
	public EMCompProps()
	{
		// The startup rule is named only as a string, so renaming EMStartupRule means editing this
		// literal too.
		super("Event Management", FULL_VERSION, "", 0, COPYRIGHT, "", "", "", "", new String[] {"EZMED"}, new String[] {}, "", "com.obviro.assure.EMStartupRule", false, false);
	}
	
	public String getPackageFileName() {return PKG_FILENAME;}
	public String getSchemaProductName() {return DBSCHEMA_PRODUCT_NAME_STR;}
	public String getSchemaVersion() {return DBSCHEMA_VERSION;}

	private static final String DBSCHEMA_PACKAGE_NAMES_STR = "RedCell.Assure.Config,RedCell.Assure.Fault.EventTemplates,com.obviro.assure.alarm,com.obviro.assure.alarm.suppress,com.obviro.assure.command,com.obviro.assure.heartbeat,com.obviro.assure.propagation";
	private static final String DBSCHEMA_PRODUCT_NAME_STR = "eventmgmt";
	
	public Enumeration getSchemaPackageEnum()
	{
		// Yields package names one at a time, split on commas, with RedCell.Assure.Config first.
		return (DBSCHEMA_PACKAGE_NAMES_STR == null) ? null : new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
	}	

}
