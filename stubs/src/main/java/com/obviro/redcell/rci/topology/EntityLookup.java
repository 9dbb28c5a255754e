// Stand-in for the host platform's entity lookup kinds: the ways an entity can be found from mediation data.
package com.obviro.redcell.rci.topology;

public enum EntityLookup {
	BY_PHYSICAL_INDEX_SIMPLE(1), BY_PHYSICAL_INDEX_FIND_PARENT(2);

	private final int value;

	EntityLookup(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
}
