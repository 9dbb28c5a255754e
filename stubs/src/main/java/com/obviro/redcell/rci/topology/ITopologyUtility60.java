// Stand-in for the host platform's topology utility (6.0): the same operations as 4.2.
package com.obviro.redcell.rci.topology;

public interface ITopologyUtility60 extends ITopologyUtility42 {
}
