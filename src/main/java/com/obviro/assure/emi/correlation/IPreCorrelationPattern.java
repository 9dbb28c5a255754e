package com.obviro.assure.emi.correlation;

/**
 * This interface declares no members of its own. It only marks a stateless pattern as a
 * pre-correlation one.
 */
public interface IPreCorrelationPattern extends IStatelessPattern {
 	//IPreCorrelationPattern is already a IStatelessPattern 
 }
