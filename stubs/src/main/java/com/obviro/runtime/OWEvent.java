// Stand-in for the host platform's runtime event: an event handed to a form's action().
package com.obviro.runtime;

public class OWEvent implements IOWRuntime {
}
