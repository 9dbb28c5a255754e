// Stand-in for the host platform's deployment kinds: the kinds of server process a service is meant for.
package com.obviro.enterprise.base;

public enum Deployment {
	AppServer, MedServer
}
