// Stand-in for the host platform's form event listener: the type of a form that takes runtime events.
package com.obviro.runtime;

public interface IOWEventListener {
}
