// Stand-in for the host platform's user service: the current user's domain is its user attribute "DomainId", else the setting em.user.domain (default 0, all domains).
package com.obviro.core.usermanagement;

import com.obviro.legacy.redcell.core.usersys.RCUserUtil;

public class UserService implements IUserService {
	public long getDomainIdForCurrentUser() {
		Object _domain = RCUserUtil.getCurrentUser().getUAttrValue("DomainId");
		if (_domain instanceof Number) {
			return ((Number) _domain).longValue();
		}
		return Long.getLong("em.user.domain", 0L).longValue();
	}
}
