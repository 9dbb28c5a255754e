package com.obviro.assure.emi.propagation;

import java.util.List;

/**
 * Interface defining the behavior for calculating severities for entities
 * based upon the inventory alarm status propagation policies.
 */
public interface ISeverityCalculator {

  /**
   * Method to calculate the severity of the passed in jobName.  This interface
   * is intended to generically identify the passed in jobName, thus a jobName
   * may refer to various types of entities and the implementation is responsible
   * for determining what is appropriate.
   *
   * @param jobName is the object descriptor for the entity
   * @param policies is List<PropagationPolicyDTO> propagation policy definitions for
   * the entity and possibly default definitions
   * @return the calculated severity
   */
  int calculateSeverity(String jobName, List<PropagationPolicyDTO> policies) throws Exception;

}
