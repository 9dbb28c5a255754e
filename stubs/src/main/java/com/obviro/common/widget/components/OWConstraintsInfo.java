// Stand-in for the host platform's constraints info: layout constraints a data-widget style carries.
package com.obviro.common.widget.components;

public class OWConstraintsInfo {
}
