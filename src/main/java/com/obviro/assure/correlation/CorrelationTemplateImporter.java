/*
 * Makes the notifications correlation template importer available in this package; each
 * constructor passes its arguments straight to the matching superclass constructor.
 */
package com.obviro.assure.correlation;

import com.obviro.core.bom.IOWBOMClient;

public class CorrelationTemplateImporter extends
        com.obviro.redcell.notifications.CorrelationTemplateImporter {

    public CorrelationTemplateImporter() {
        super();
    }
    
    public CorrelationTemplateImporter(IOWBOMClient pBOM) {
        super(pBOM);
    }
    
    public CorrelationTemplateImporter(
            IOWBOMClient pBOM, String pFile, boolean pVerbose, String pOwner) {
        super(pBOM, pFile, pVerbose, pOwner);
    }
}
