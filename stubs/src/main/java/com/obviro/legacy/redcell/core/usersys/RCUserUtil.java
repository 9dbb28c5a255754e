// Stand-in for the host platform's user utility: the users are the setting em.user (default "admin") plus the comma list em.users; each keeps its user attributes in memory.
package com.obviro.legacy.redcell.core.usersys;

import com.obviro.core.security.OWSecurityAPI;

import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class RCUserUtil {
	private static final Map<String, RedCellRuntimeUser> users = new ConcurrentHashMap<String, RedCellRuntimeUser>();

	/** The user the calling code runs as, with its attributes. */
	public static RedCellRuntimeUser getCurrentUser() {
		return user(new OWSecurityAPI().getUserName());
	}

	/** One Hashtable per known user ("UserId" = its login name) whose attribute pAttribute matches pPattern ('*' any text; empty matches all). */
	public static Vector filterUsers(String pAttribute, String pPattern) {
		Vector<Hashtable<String, Object>> _result = new Vector<Hashtable<String, Object>>();
		String _regex = pPattern == null || pPattern.length() == 0 ? null : toRegex(pPattern);
		for (String _name : userNames()) {
			Hashtable<String, Object> _row = new Hashtable<String, Object>();
			_row.put("UserId", _name);
			Object _value = "UserId".equals(pAttribute) ? _name : user(_name).getUAttrValue(pAttribute);
			if (_regex == null || (_value != null && String.valueOf(_value).matches(_regex))) {
				_result.add(_row);
			}
		}
		return _result;
	}

	public static boolean isKnownUser(String pName) {
		return pName != null && userNames().contains(pName);
	}

	private static Set<String> userNames() {
		Set<String> _names = new LinkedHashSet<String>();
		_names.add(OWSecurityAPI.getConfiguredUser());
		for (String _name : System.getProperty("em.users", "").split(",")) {
			if (_name.trim().length() > 0) {
				_names.add(_name.trim());
			}
		}
		return _names;
	}

	private static RedCellRuntimeUser user(String pName) {
		RedCellRuntimeUser _user = users.get(pName);
		if (_user == null) {
			users.putIfAbsent(pName, new RedCellRuntimeUser(pName));
			_user = users.get(pName);
		}
		return _user;
	}

	private static String toRegex(String pPattern) {
		StringBuilder _regex = new StringBuilder();
		String[] _parts = pPattern.split("\\*", -1);
		for (int i = 0; i < _parts.length; i++) {
			_regex.append(i > 0 ? ".*" : "").append(java.util.regex.Pattern.quote(_parts[i]));
		}
		return _regex.toString();
	}
}
