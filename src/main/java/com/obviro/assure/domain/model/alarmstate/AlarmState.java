/*
 * Maps rows of table em_alarm_state, each tied to an entity through entityOid, holding six
 * per-severity counters for the entity itself, six for contained items and six for impact, plus a
 * propagated and a computed highest severity. merge and
 * IAlarmStateService.AlarmStateSummization.mergeInto both add counters into an instance and then
 * call calculateHighSeverity, which derives highSeverity from the own counters and the propagated
 * value. reset clears the own and contained counters along with both severities, while the impact
 * counters, containedHighSeverity and internalSyncState keep their values. Callers that change
 * sev1 to sev6 or propagatedHighSeverity through setters must call calculateHighSeverity
 * themselves for highSeverity to follow.
 */
package com.obviro.assure.domain.model.alarmstate;

import com.obviro.common.domain.IAggregateRoot;
import com.obviro.common.domain.Key;
import com.obviro.common.domain.LegacyClass;
import com.obviro.common.domain.OWBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.Validate;

/**
 * The no-arg constructor is package-private for JPA, so code outside this package creates
 * instances through the entityOid constructor.
 */
@Entity
@Table(name = "em_alarm_state")
@LegacyClass(name = "com.obviro.assure.alarm.AlarmState", key = "owkey")
@Key("entityOid")
public class AlarmState extends OWBaseEntity<AlarmState> implements
		IAggregateRoot<AlarmState> {

	private static final long serialVersionUID = -949178593962112340L;

	/**
	 * Primary key of up to 128 characters; neither constructor assigns it, so it comes from setOid
	 * or from JPA when a row is loaded.
	 */
	@Id
	@Column(name = "em_alarm_state_oid", nullable = false, length = 128)
	private String oid;

	@Column(name = "ow_contained_highseverity", nullable = true)
	private int containedHighSeverity;

	@Column(name = "ow_contained_sev_1", nullable = true)
	private int containedSev1;

	@Column(name = "ow_contained_sev_2", nullable = true)
	private int containedSev2;

	@Column(name = "ow_contained_sev_3", nullable = true)
	private int containedSev3;

	@Column(name = "ow_contained_sev_4", nullable = true)
	private int containedSev4;

	@Column(name = "ow_contained_sev_5", nullable = true)
	private int containedSev5;

	@Column(name = "ow_contained_sev_6", nullable = true)
	private int containedSev6;

	/**
	 * Identifies the entity this state belongs to; the public constructor requires it to be
	 * non-null.
	 */
	@Column(name = "ow_entityoid", length = 128, nullable = true)
	private String entityOid;

	@Column(name = "ow_highseverity", nullable = true)
	private int highSeverity;

	@Column(name = "ow_impact_highseverity", nullable = true)
	private int impactHighSeverity;

	@Column(name = "ow_impact_sev_1", nullable = true)
	private int impactSev1;

	@Column(name = "ow_impact_sev_2", nullable = true)
	private int impactSev2;

	@Column(name = "ow_impact_sev_3", nullable = true)
	private int impactSev3;

	@Column(name = "ow_impact_sev_4", nullable = true)
	private int impactSev4;

	@Column(name = "ow_impact_sev_5", nullable = true)
	private int impactSev5;

	@Column(name = "ow_impact_sev_6", nullable = true)
	private int impactSev6;

	/**
	 * Boxed, unlike the other counters, so it can hold null from the column; read it through
	 * getPropagatedHighSeverity, which turns null into 0.
	 */
	@Column(name = "ow_propagated_highseverity", nullable = true)
	private Integer propagatedHighSeverity;

	@Column(name = "ow_internalsyncstate", nullable = true)
	private int internalSyncState;

	/**
	 * Own counters for severity levels 1 to 6; calculateHighSeverity reads only these six and the
	 * propagated value.
	 */
	@Column(name = "ow_sev_1", nullable = true)
	private int sev1;

	@Column(name = "ow_sev_2", nullable = true)
	private int sev2;

	@Column(name = "ow_sev_3", nullable = true)
	private int sev3;

	@Column(name = "ow_sev_4", nullable = true)
	private int sev4;

	@Column(name = "ow_sev_5", nullable = true)
	private int sev5;

	@Column(name = "ow_sev_6", nullable = true)
	private int sev6;

	/**
	 * Validate.notNull throws IllegalArgumentException when entityOid is null.
	 */
	@SuppressWarnings("static-access")
	public AlarmState(final String entityOid) {
		this();
		Validate.notNull(entityOid);
		this.entityOid = entityOid;
	}

	@SuppressWarnings("static-access")
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	// Package level no-arg constructor for JPA
	AlarmState() {
		super();
	}

	public int getContainedHighSeverity() {
		return containedHighSeverity;
	}

	public int getContainedSev1() {
		return containedSev1;
	}

	public int getContainedSev2() {
		return containedSev2;
	}

	public int getContainedSev3() {
		return containedSev3;
	}

	public int getContainedSev4() {
		return containedSev4;
	}

	public int getContainedSev5() {
		return containedSev5;
	}

	public int getContainedSev6() {
		return containedSev6;
	}

	public String getEntityOid() {
		return entityOid;
	}

	public int getHighSeverity() {
		return highSeverity;
	}

	public Integer getPropagatedHighSeverity() {
		// A null field reads as 0, so merge, mergeInto and calculateHighSeverity can compare it
		// with > without unboxing null.
		return propagatedHighSeverity == null ? 0 : propagatedHighSeverity;
	}

	public int getImpactHighSeverity() {
		return impactHighSeverity;
	}

	public int getImpactSev1() {
		return impactSev1;
	}

	public int getImpactSev2() {
		return impactSev2;
	}

	public int getImpactSev3() {
		return impactSev3;
	}

	public int getImpactSev4() {
		return impactSev4;
	}

	public int getImpactSev5() {
		return impactSev5;
	}

	public int getImpactSev6() {
		return impactSev6;
	}

	public int getInternalSyncState() {
		return internalSyncState;
	}

	public String getOid() {
		return oid;
	}

	public int getSev1() {
		return sev1;
	}

	public int getSev2() {
		return sev2;
	}

	public int getSev3() {
		return sev3;
	}

	public int getSev4() {
		return sev4;
	}

	public int getSev5() {
		return sev5;
	}

	public int getSev6() {
		return sev6;
	}

	/**
	 * Adds the six own counters of alarmState into this one, keeps the larger propagated severity,
	 * then recomputes highSeverity; contained and impact counters stay as they are. E.g. this
	 * sev2=1 with propagated 0, other sev2=2, sev5=1, propagated 3: result sev2=3, sev5=1,
	 * propagated 3, highSeverity 5.
	 */
	public void merge(AlarmState alarmState) {
		Validate.notNull(alarmState);

		this.setSev1(this.getSev1() + alarmState.getSev1());
		this.setSev2(this.getSev2() + alarmState.getSev2());
		this.setSev3(this.getSev3() + alarmState.getSev3());
		this.setSev4(this.getSev4() + alarmState.getSev4());
		this.setSev5(this.getSev5() + alarmState.getSev5());
		this.setSev6(this.getSev6() + alarmState.getSev6());

		if (alarmState.getPropagatedHighSeverity() > this
				.getPropagatedHighSeverity()) {
			this.setPropagatedHighSeverity(alarmState
					.getPropagatedHighSeverity());
		}

		calculateHighSeverity();
	}

	/**
	 * Zeroes the own and contained counters and both the propagated and computed severities;
	 * impact counters, impactHighSeverity, containedHighSeverity and internalSyncState are left
	 * unchanged.
	 */
	public void reset() {
		setSev1(0);
		setSev2(0);
		setSev3(0);
		setSev4(0);
		setSev5(0);
		setSev6(0);

		setContainedSev1(0);
		setContainedSev2(0);
		setContainedSev3(0);
		setContainedSev4(0);
		setContainedSev5(0);
		setContainedSev6(0);

		// Sets 0 rather than null; getPropagatedHighSeverity reads both the same, but toString
		// shows the difference.
		setPropagatedHighSeverity(0);

		setHighSeverity(0);
	}

	public void setContainedHighSeverity(int containedHighSeverity) {
		this.containedHighSeverity = containedHighSeverity;
	}

	public void setContainedSev1(int containedSev1) {
		this.containedSev1 = containedSev1;
	}

	public void setContainedSev2(int containedSev2) {
		this.containedSev2 = containedSev2;
	}

	public void setContainedSev3(int containedSev3) {
		this.containedSev3 = containedSev3;
	}

	public void setContainedSev4(int containedSev4) {
		this.containedSev4 = containedSev4;
	}

	public void setContainedSev5(int containedSev5) {
		this.containedSev5 = containedSev5;
	}

	public void setContainedSev6(int containedSev6) {
		this.containedSev6 = containedSev6;
	}

	public void setEntityOid(String entityOid) {
		this.entityOid = entityOid;
	}

	public void setPropagatedHighSeverity(Integer propagatedHighSeverity) {
		this.propagatedHighSeverity = propagatedHighSeverity;
	}

	public void setHighSeverity(int highSeverity) {
		this.highSeverity = highSeverity;
	}

	public void setImpactHighSeverity(int impactHighSeverity) {
		this.impactHighSeverity = impactHighSeverity;
	}

	public void setImpactSev1(int impactSev1) {
		this.impactSev1 = impactSev1;
	}

	public void setImpactSev2(int impactSev2) {
		this.impactSev2 = impactSev2;
	}

	public void setImpactSev3(int impactSev3) {
		this.impactSev3 = impactSev3;
	}

	public void setImpactSev4(int impactSev4) {
		this.impactSev4 = impactSev4;
	}

	public void setImpactSev5(int impactSev5) {
		this.impactSev5 = impactSev5;
	}

	public void setImpactSev6(int impactSev6) {
		this.impactSev6 = impactSev6;
	}

	public void setInternalSyncState(int internalSyncState) {
		this.internalSyncState = internalSyncState;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setSev1(int sev1) {
		this.sev1 = sev1;
	}

	public void setSev2(int sev2) {
		this.sev2 = sev2;
	}

	public void setSev3(int sev3) {
		this.sev3 = sev3;
	}

	public void setSev4(int sev4) {
		this.sev4 = sev4;
	}

	public void setSev5(int sev5) {
		this.sev5 = sev5;
	}

	public void setSev6(int sev6) {
		this.sev6 = sev6;
	}

	/**
	 * Sets highSeverity to the highest level whose own counter is above zero, or to the propagated
	 * severity when that is larger, and to 0 when neither applies.
	 */
	public void calculateHighSeverity() {
		final int[] severities = new int[] { this.getSev1(), this.getSev2(),
				this.getSev3(), this.getSev4(), this.getSev5(), this.getSev6() };

		int highSev = 0;
		// The loop visits all six and overwrites highSev on each positive count, so the highest
		// such level wins; e.g. sev1=2, sev3=1 gives 3, and with propagated 4 the result is 4.
		// Zero or negative counts are skipped.
		for (int i = 0; i < severities.length; i++) {
			if (severities[i] > 0) {
				highSev = i + 1;
			}
		}

		final int propHighSev = this.getPropagatedHighSeverity();
		if (propHighSev > highSev) {
			highSev = propHighSev;
		}
		this.setHighSeverity(highSev);
	}

	@Override
	public String toString() {
		// Prints the raw propagatedHighSeverity field, which can show null where the getter
		// returns 0; getOwkey is inherited.
		return "AlarmState [oid=" + oid + ", owkey=" + getOwkey()
				+ ", containedHighSeverity=" + containedHighSeverity
				+ ", containedSev1=" + containedSev1 + ", containedSev2="
				+ containedSev2 + ", containedSev3=" + containedSev3
				+ ", containedSev4=" + containedSev4 + ", containedSev5="
				+ containedSev5 + ", containedSev6=" + containedSev6
				+ ", entityOid=" + entityOid + ", highSeverity=" + highSeverity
				+ ", impactHighSeverity=" + impactHighSeverity
				+ ", impactSev1=" + impactSev1 + ", impactSev2=" + impactSev2
				+ ", impactSev3=" + impactSev3 + ", impactSev4=" + impactSev4
				+ ", impactSev5=" + impactSev5 + ", impactSev6=" + impactSev6
				+ ", propagatedHighSeverity=" + propagatedHighSeverity
				+ ", internalSyncState=" + internalSyncState + ", sev1=" + sev1
				+ ", sev2=" + sev2 + ", sev3=" + sev3 + ", sev4=" + sev4
				+ ", sev5=" + sev5 + ", sev6=" + sev6 + "]";
	}
}
