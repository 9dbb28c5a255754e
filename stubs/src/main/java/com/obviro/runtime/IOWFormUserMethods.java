// Stand-in for the host platform's form user methods: the type of a form's designer-written methods.
package com.obviro.runtime;

public interface IOWFormUserMethods {
}
