// Stand-in for the host platform's runtime object: what a form stores as its model.
package com.obviro.runtime;

public interface IOWRuntime {
}
