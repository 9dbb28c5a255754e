/*
 * Lets a component display one alarm severity's label, colors and count.
 */
package com.obviro.assure.alarm;

import java.awt.Color;

public interface IAlarmSeverityDropin
{
	public void setSeverityLabel(String pLabel);

	public void setSeverityBackgroundColor(Color pColor);

	public void setSeverityForegroundColor(Color pColor);

	public void setSeverityCount(int pCount);
}
