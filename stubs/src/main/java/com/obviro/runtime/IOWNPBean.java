// Stand-in for the host platform's NP bean type: a plain data bean sent between client and server.
package com.obviro.runtime;

public interface IOWNPBean {
}
