// Stand-in for the host platform's layout descriptor: names a user's layout of the layout manager.
package com.obviro.redcell.layout;

import java.io.Serializable;

public class RCLayoutNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String userName;
	private final String layoutKey;

	public RCLayoutNPC(String userName, String layoutKey) {
		this.userName = userName;
		this.layoutKey = layoutKey;
	}

	public String getUserName() {
		return userName;
	}

}
