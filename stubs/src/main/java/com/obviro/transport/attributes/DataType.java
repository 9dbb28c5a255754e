// Stand-in for the host platform's attribute data types: the types an annotated data-view attribute declares.
package com.obviro.transport.attributes;

public enum DataType {
	STRING,
	INT,
	LONG,
	BOOL,
	DATE,
	DATETIME,
	OWOID,
	CODED_VALUE
}
