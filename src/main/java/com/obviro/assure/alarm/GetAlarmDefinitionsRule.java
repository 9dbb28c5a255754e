/*
 * Answers a request for alarm inventory attribute definitions by handing the method params to
 * AlarmDataSupplier.createDefinition, which is built with this rule's engine; the rule does no
 * other work.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetAlarmDefinitionsRule extends AbstractRule<OCIMethodParams> {

	static final Logger log4j = OWLog4JUtil.getLogger(GetAlarmDefinitionsRule.class);

	public GetAlarmDefinitionsRule() {
		lockingType = 8;
	}

	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		new AlarmDataSupplier(getEngine()).createDefinition(pParamSet);
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public boolean isSecure() {
		return false;
	}
}
