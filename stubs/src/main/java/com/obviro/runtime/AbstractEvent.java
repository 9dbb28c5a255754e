// Stand-in for the host platform's AbstractEvent: a rule's parameter set, naming the rule that runs it.
package com.obviro.runtime;

import javax.security.auth.Subject;

public abstract class AbstractEvent extends OWBaseBean implements IOWEvent {
	private static final long serialVersionUID = 1L;

	private String _OW_RuleName;
	private transient Subject subject;

	public String get_OW_RuleName() {
		return _OW_RuleName;
	}

	public void set_OW_RuleName(String pRuleName) {
		_OW_RuleName = pRuleName;
	}

	/** The caller's subject; null when the call carries none. */
	public Subject get_OW_Subject() {
		return subject;
	}

	public void set_OW_Subject(Subject pSubject) {
		subject = pSubject;
	}
}
