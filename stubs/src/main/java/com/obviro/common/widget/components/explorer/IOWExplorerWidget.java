// Stand-in for the host platform's explorer (data widget) type IOWExplorerWidget.
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerWidget {
}
