// Stand-in for the host platform's IInvFilterDataSource51: something a filter is evaluated against, giving a value per attribute id.
package com.obviro.redcell.rci.inventory.base;

public interface IInvFilterDataSource51 {
	int getIInvFilterDataSourceVersion();

	Object getDataValue(String pAttributeName);
}
