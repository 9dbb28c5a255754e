// Stand-in for the host platform's base of export enhancers: nothing of its own is used here.
package com.obviro.migration;

public abstract class OWBaseEnhancer {
}
