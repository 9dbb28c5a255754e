// Stand-in for the host platform's IOWRuntimeForm: a form shown by the client's form framework.
package com.obviro.runtime;

public interface IOWRuntimeForm {
}
