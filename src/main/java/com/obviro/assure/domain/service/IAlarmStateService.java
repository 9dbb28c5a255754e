/*
 * Declares a domain service that builds AlarmStateSummization values, either for a collection of
 * entity oids or for a container type, and defines that value type. An AlarmStateSummization
 * carries optional BigInteger severity totals and a propagated severity, and mergeInto adds them
 * into an AlarmState and then has it recompute highSeverity.
 */
package com.obviro.assure.domain.service;

import com.obviro.assure.domain.model.alarmstate.AlarmState;
import com.obviro.common.domain.AbstractValueObject;
import com.obviro.common.domain.IDomainService;

import java.math.BigInteger;
import java.util.Collection;

import org.apache.commons.lang.Validate;

public interface IAlarmStateService extends IDomainService {

	/**
	 * AlarmStateSummization summation for the given entities.
	 * 
	 * @param entityOids
	 */
	public AlarmStateSummization createAlarmStateSummization(
			Collection<String> entityOids);

	/**
	 * AlarmStateSummization summation for a container.
	 * 
	 * @param container
	 *            The container type.
	 */
	public AlarmStateSummization createAlarmStateSummizationForContainer(
			final int container);

	public static class AlarmStateSummization extends
			AbstractValueObject<AlarmStateSummization> {

		private static final long serialVersionUID = 1L;

		/**
		 * Own severity totals for levels 1 to 6; a null total leaves the matching AlarmState
		 * counter untouched.
		 */
		public BigInteger sev1;
		public BigInteger sev2;
		public BigInteger sev3;
		public BigInteger sev4;
		public BigInteger sev5;
		public BigInteger sev6;

		public BigInteger containedSev1;
		public BigInteger containedSev2;
		public BigInteger containedSev3;
		public BigInteger containedSev4;
		public BigInteger containedSev5;
		public BigInteger containedSev6;

		public Integer propagatedHighSeverity;

		/**
		 * Unlike AlarmState.merge, this also adds the contained counters, while impact counters
		 * are never touched. Each BigInteger is narrowed with intValue, which keeps only the low
		 * 32 bits of a larger value.
		 */
		public void mergeInto(AlarmState alarmState) {
			Validate.notNull(alarmState);

			if (sev1 != null) {
				alarmState.setSev1(alarmState.getSev1() + sev1.intValue());
			}
			if (sev2 != null) {
				alarmState.setSev2(alarmState.getSev2() + sev2.intValue());
			}
			if (sev3 != null) {
				alarmState.setSev3(alarmState.getSev3() + sev3.intValue());
			}
			if (sev4 != null) {
				alarmState.setSev4(alarmState.getSev4() + sev4.intValue());
			}
			if (sev5 != null) {
				alarmState.setSev5(alarmState.getSev5() + sev5.intValue());
			}
			if (sev6 != null) {
				alarmState.setSev6(alarmState.getSev6() + sev6.intValue());
			}

			if (containedSev1 != null) {
				alarmState.setContainedSev1(alarmState.getContainedSev1()
						+ containedSev1.intValue());
			}
			if (containedSev2 != null) {
				alarmState.setContainedSev2(alarmState.getContainedSev2()
						+ containedSev2.intValue());
			}
			if (containedSev3 != null) {
				alarmState.setContainedSev3(alarmState.getContainedSev3()
						+ containedSev3.intValue());
			}
			if (containedSev4 != null) {
				alarmState.setContainedSev4(alarmState.getContainedSev4()
						+ containedSev4.intValue());
			}
			if (containedSev5 != null) {
				alarmState.setContainedSev5(alarmState.getContainedSev5()
						+ containedSev5.intValue());
			}
			if (containedSev6 != null) {
				alarmState.setContainedSev6(alarmState.getContainedSev6()
						+ containedSev6.intValue());
			}

			// A null propagatedHighSeverity leaves the target's value as is; otherwise the larger
			// of the two is kept, e.g. 2 merged over an existing 4 changes nothing.
			if (propagatedHighSeverity != null
					&& propagatedHighSeverity > alarmState
							.getPropagatedHighSeverity()) {
				alarmState.setPropagatedHighSeverity(propagatedHighSeverity);
			}

			alarmState.calculateHighSeverity();
		}
	}

}
