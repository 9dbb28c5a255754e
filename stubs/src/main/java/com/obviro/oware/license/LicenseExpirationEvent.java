// Stand-in for the host platform's licence-expiration event: a plain param set (expiry date, licence type, severity).
package com.obviro.oware.license;

import java.util.Date;

import oware.management.OWBaseMgmtEvent;

public class LicenseExpirationEvent extends OWBaseMgmtEvent {
	private static final long serialVersionUID = 1L;

	private Date expirationDate;
	private String licenseType;
	private int severity;

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date pDate) {
		expirationDate = pDate;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String pType) {
		licenseType = pType;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int pSeverity) {
		severity = pSeverity;
	}
}
