// Stand-in for the host platform's e-mail action parameters: recipients, subject, header and footer of an alarm e-mail.
package com.obviro.redcell.actions;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class EmailAction extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private OWSet<String> addresses = new OWSet<String>(String.class);
	private String subject;
	private String header;
	private String footer;

	public OWSet<String> getAddresses() {
		return addresses;
	}

	public void setAddresses(OWSet<String> pAddresses) {
		addresses = pAddresses;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String pSubject) {
		subject = pSubject;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String pHeader) {
		header = pHeader;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String pFooter) {
		footer = pFooter;
	}
}
