// Stand-in for the host platform's propagation client: switches alarm propagation off and on for an entity.
package com.obviro.redcell.rci.notifications;

public interface IPropagationClient {

	boolean disablePropagation(String pEntityOID, String pDescription);

	boolean enablePropagation(String pEntityOID, String pDescription);
}
