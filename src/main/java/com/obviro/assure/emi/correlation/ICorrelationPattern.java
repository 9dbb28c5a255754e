/*
 * Base contract for correlation patterns: configured from a definition bean, with form and display
 * names.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.runtime.IOWBaseBean;

public interface ICorrelationPattern {
	
	void configure(IOWBaseBean pDefinition);
	String getFormName();
	String getDisplayName(IOWBaseBean pDefinition);

}
