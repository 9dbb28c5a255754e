// Stand-in for the host platform's IOWEvent: a rule's parameter set, read and written by attribute name.
package com.obviro.runtime;

import javax.security.auth.Subject;

public interface IOWEvent extends IOWBaseBean {
	String get_OW_RuleName();

	void set_OW_RuleName(String pRuleName);

	Subject get_OW_Subject();

	void set_OW_Subject(Subject pSubject);

	void storeProperty(String pName, Object pValue) throws OWMutatorException;
}
