/*
 * Checks that SelfMgmtFilterInterrogator wraps a user's criteria group into a new group that keeps
 * the user's group at index 1. The result must be true for the listed EMS notification types and
 * false for others, while a single criterion is returned unchanged.
 */
package com.obviro.assure.selfmgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.IInvFilterEvaluator51;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterEvaluator;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The self-management alarm filter: the user's filter is narrowed to EMS alarm types.
 */
public class SelfMgmtFilterInterrogatorTest {

	/** An alarm row as the filter sees it: only its notification type. */
	private static int evaluate(InvFilterNPC pFilter, final String pTypeOID) {
		// The data source answers only the notification-type attribute and gives null for every
		// other one, so the result depends on the type alone.
		return new InvFilterEvaluator().evaluate(pFilter.getFilterCriteria(), new IInvFilterDataSource51() {
			public int getIInvFilterDataSourceVersion() {
				return 51;
			}

			public Object getDataValue(String pAttributeName) {
				return "com.obviro.assure.alarm.Alarm2_NotificationTypeOID".equals(pAttributeName) ? pTypeOID : null;
			}
		});
	}

	@Test
	public void filterKeepsOnlyEmsAlarmTypes() throws Exception {
		HostServer.start();
		InvFilterCriteriaGroupNPC _user = new InvFilterCriteriaGroupNPC();
		_user.setCriteria(new ArrayList());
		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType("EM_Alarm");
		_filter.setFilterCriteria(_user);

		_filter = new SelfMgmtFilterInterrogator().interrogateFilter(_filter);
		// The user's own group object, not a copy, must sit second in the new group.
		assertSame(_user, ((InvFilterCriteriaGroupNPC) _filter.getFilterCriteria()).getCriteria().get(1));
		for (String _ems : new String[] { "10.1", "10.2", "10.4", "11.1", "11.2", "11.3" }) {
			assertEquals(_ems, IInvFilterEvaluator51.TRUE, evaluate(_filter, "1.3.6.1.4.1.3477.1.7.3." + _ems));
		}
		assertEquals(IInvFilterEvaluator51.TRUE, evaluate(_filter, "1.3.6.1.4.1.3477.1.7.2.2"));
		// A type outside the EMS set must evaluate to FALSE.
		assertEquals(IInvFilterEvaluator51.FALSE, evaluate(_filter, "1.3.6.1.4.1.3477.9.1"));

		// a single criterion is left as the user gave it
		InvFilterCriteriaNPC _single = new InvFilterCriteriaNPC();
		_filter.setFilterCriteria(_single);
		assertSame(_single, new SelfMgmtFilterInterrogator().interrogateFilter(_filter).getFilterCriteria());
	}
}
