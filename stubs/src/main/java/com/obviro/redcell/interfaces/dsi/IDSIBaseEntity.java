// Stand-in for the host platform's IDSIBaseEntity: an entity the data supplier interface keeps through the persistence layer, keyed by T.
package com.obviro.redcell.interfaces.dsi;

public interface IDSIBaseEntity<T> {
}
