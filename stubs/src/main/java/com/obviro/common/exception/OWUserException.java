// Stand-in for the host platform's OWUserException: an error meant for the user, by text or by message category and number.
package com.obviro.common.exception;

import java.util.Vector;

public class OWUserException extends OWException {
	private static final long serialVersionUID = 1L;

	private Vector substitutions;

	public OWUserException(String pMessage) {
		super(pMessage);
	}

	public OWUserException(Throwable pCause, String pMessage) {
		super(pMessage, pCause);
	}

	/** A message by number: its text lives outside the repository, so the message is "category:number". */
	public OWUserException(int pMsgNum, String pCategory, String[] pSubstitutions) {
		super(pCategory + ":" + pMsgNum);
	}

	/** The message is pMessage, else "category:number". */
	public OWUserException(Throwable pCause, String pMessage, String pCategory, int pMsgNum, int pSeverity) {
		super(pMessage != null ? pMessage : pCategory + ":" + pMsgNum, pCause);
	}

	public OWUserException(Throwable pCause, int pMsgNum, String pCategory, int pSeverity, String[] pSubstitutions) {
		super(pCategory + ":" + pMsgNum, pCause);
	}

	public OWUserException(Throwable pCause, int pMsgNum, String pCategory, String[] pSubstitutions) {
		super(pCategory + ":" + pMsgNum, pCause);
	}

	public OWUserException(Throwable pCause, String pMessage, String pCategory, int pMsgNum, int pSeverity, String[] pSubstitutions) {
		this(pCause, pMessage, pCategory, pMsgNum, pSeverity);
	}

	/** The texts to put into the message where it has placeholders. */
	public void setSubstList(Vector pSubstitutions) {
		substitutions = pSubstitutions;
	}
}
