// Stand-in for the host platform's form thread work: the work a form hands to a form thread.
package com.obviro.runtime;

public interface IOWFormThreadWork {
}
