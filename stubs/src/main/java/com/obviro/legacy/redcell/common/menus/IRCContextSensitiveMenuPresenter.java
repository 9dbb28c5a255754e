// Stand-in for the host platform's context menu presenter type: the client part that shows a form's context menu.
package com.obviro.legacy.redcell.common.menus;

public interface IRCContextSensitiveMenuPresenter {
}
