// Stand-in for the host platform's separator widget interface: a line between groups of fields.
package com.obviro.common.widget.components.interfaces;

public interface IOWGSeparator {
}
