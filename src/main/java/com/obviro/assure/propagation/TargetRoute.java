package com.obviro.assure.propagation;

/**
 * An association route that carries the severity calculation
 * to apply for it.
 */
public class TargetRoute extends AssociationRoute {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set; nothing here supplies a default.
	 */
	private SeverityCalculation severityCalculation;

	/**
	 * @return the severityCalculation
	 */
	public SeverityCalculation getSeverityCalculation() {
		return severityCalculation;
	}
	/**
	 * @param severityCalculation the severityCalculation to set
	 */
	public void setSeverityCalculation(SeverityCalculation severityCalculation) {
		this.severityCalculation = severityCalculation;
	}
	
	
	
	
}
