// Stand-in for the host platform's polling attribute definition type: a value a worker reports per result.
package com.obviro.polling;

public interface IPollingAttributeDef {
}
