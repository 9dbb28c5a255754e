// Stand-in for the host platform's popup explorer: a data widget shown as a popup menu, one item per node.
package com.obviro.common.widget.components.explorer;

import javax.swing.JPopupMenu;

public class OWPopupExplorer extends JPopupMenu {
}
