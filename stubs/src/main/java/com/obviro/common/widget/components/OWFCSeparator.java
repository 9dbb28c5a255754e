// Stand-in for the host platform's separator widget: a Swing separator line between groups of fields.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGSeparator;

import javax.swing.JSeparator;

public class OWFCSeparator extends JSeparator implements IOWGSeparator {
}
