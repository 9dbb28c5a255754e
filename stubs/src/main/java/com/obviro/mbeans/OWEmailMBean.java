// Stand-in for the host platform's e-mail service: sends plain-text mail through JavaMail to the SMTP peer redcell.smtp.host:em.smtp.port.
package com.obviro.mbeans;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class OWEmailMBean {
	private static final OWEmailMBean instance = new OWEmailMBean();
	private String smtpHost = System.getProperty("redcell.smtp.host", "127.0.0.1");
	private String defaultSenderAddress;

	private OWEmailMBean() {
	}

	public static OWEmailMBean getInstance() {
		return instance;
	}

	public String getSMTPHost() {
		return smtpHost;
	}

	public void setSMTPHost(String pHost) {
		smtpHost = pHost;
	}

	public void setDefaultSenderAddress(String pAddress) {
		defaultSenderAddress = pAddress;
	}

	/** Sends one message to the given addresses (and copies); a null content type means plain text. */
	public void sendEmail(List pTo, List pCc, String pSubject, String pBody, String pContentType) throws MessagingException {
		Properties _props = new Properties();
		_props.put("mail.smtp.host", smtpHost);
		_props.put("mail.smtp.port", System.getProperty("em.smtp.port", "2525"));
		Session _session = Session.getInstance(_props);
		MimeMessage _message = new MimeMessage(_session);
		if (defaultSenderAddress != null && defaultSenderAddress.length() > 0) {
			_message.setFrom(new InternetAddress(defaultSenderAddress));
		} else {
			_message.setFrom();
		}
		for (Object _address : pTo) {
			_message.addRecipient(Message.RecipientType.TO, new InternetAddress(_address.toString()));
		}
		if (pCc != null) {
			for (Object _address : pCc) {
				_message.addRecipient(Message.RecipientType.CC, new InternetAddress(_address.toString()));
			}
		}
		_message.setSubject(pSubject);
		_message.setSentDate(new Date());
		_message.setContent(pBody, pContentType != null ? pContentType : "text/plain; charset=UTF-8");
		Transport.send(_message);
	}
}
