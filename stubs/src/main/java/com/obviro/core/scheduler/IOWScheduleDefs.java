// Stand-in for the host platform's scheduler definitions: the scheduler editors implement it; no constant of it is read.
package com.obviro.core.scheduler;

public interface IOWScheduleDefs {
}
