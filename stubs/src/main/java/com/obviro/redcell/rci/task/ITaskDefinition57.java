// Stand-in for the host platform's task definition: names the entity type its tasks target.
package com.obviro.redcell.rci.task;

public interface ITaskDefinition57 {
	String getTargetType();
}
