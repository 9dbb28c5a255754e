// Stand-in for the host platform's bean-store marker: only holders of it may call the bean setters that bypass validation.
package com.obviro.core.bom;

public interface IOWBOMInternalUseMarker {
}
