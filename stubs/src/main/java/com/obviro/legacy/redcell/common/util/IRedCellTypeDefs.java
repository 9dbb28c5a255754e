// Stand-in for the host platform's type definitions: the constants forms inherit by implementing it (none are read here).
package com.obviro.legacy.redcell.common.util;

public interface IRedCellTypeDefs {
}
