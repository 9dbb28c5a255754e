// Stand-in for the host platform's export enhancer: reshapes the generic beans of a class before they are written out.
package com.obviro.migration;

import com.obviro.core.bom.IOWBOMClient;

import java.util.List;

public interface IOWExportEnhancer {
	List enhanceGenericBeans(String pClassName, IOWBOMClient pBOM, List pGenericBeans) throws Exception;

	void exportComplete(String pClassName);
}
