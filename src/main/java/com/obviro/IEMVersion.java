/*
 * Version and naming constants; EMCompProps implements this interface to use them unqualified.
 */
package com.obviro;

public interface IEMVersion
{
	// Component Properties	
	public static final String VERSION = "EM:7.4";
	/**
	 * Major, minor, maintenance and build joined with dots; these are separate literals, so they
	 * must be changed together.
	 */
	public static final String FULL_VERSION = "EM:7.4.0.1366";
	public static final String VERSION_MAJOR = "7";
	public static final String VERSION_MINOR = "4";
	public static final String VERSION_MAINT = "0";
	public static final String VERSION_BUILD = "1366";
	public static final String APP_CODE = "EM";
	public static final String APP_NAME = "Event Management";
	public static final String APP_BASEDIR = "eventmgmt";
	public static final String COPYRIGHT = "Copyright 2012 Northwind Labs Ltd.  All Rights Reserved";
	
	// Component Package Filename
	public static final String PKG_FILENAME = "eventmgmt" + ".ocp";

	// Schema Version
	public static final String DBSCHEMA_VERSION = "EM:7.4.0.0";
}
