// Stand-in for the host platform's form association set: the forms a form names in its runtime info.
package com.obviro.runtime;

public class OWFormAssociationSet {
}
