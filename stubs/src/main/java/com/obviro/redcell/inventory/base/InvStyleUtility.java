// Stand-in for the host platform's InvStyleUtility: formats dates the way inventory views show them.
package com.obviro.redcell.inventory.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InvStyleUtility {

	public static String getDefaultDisplayDateTime(Date pDate) {
		return pDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate);
	}
}
