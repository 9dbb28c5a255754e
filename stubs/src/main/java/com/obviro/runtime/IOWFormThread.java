// Stand-in for the host platform's form thread: a thread a form runs work on.
package com.obviro.runtime;

public interface IOWFormThread {
}
