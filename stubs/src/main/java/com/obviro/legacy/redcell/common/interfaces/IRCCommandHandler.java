// Stand-in for the host platform's command handler type: a handler a manager view holds.
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCCommandHandler {
}
