// Stand-in for the host platform's docking form: the client layout window that holds docking views.
package com.obviro.redcell.rci.layout;

public interface IRCDockingForm {
}
