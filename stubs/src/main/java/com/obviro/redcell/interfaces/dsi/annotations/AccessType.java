// Stand-in for the host platform's AccessType: whether a data supplier attribute is offered to users (DEFAULT) or kept internal (NONE).
package com.obviro.redcell.interfaces.dsi.annotations;

public enum AccessType {
	DEFAULT, NONE
}
