// Stand-in for the host platform's OWBaseBeanInfo: the bean info base that a generated *Info class extends.
package com.obviro.runtime;

import java.beans.SimpleBeanInfo;

public class OWBaseBeanInfo extends SimpleBeanInfo {
}
