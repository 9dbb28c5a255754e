// Stand-in for the host platform's adaptive service entity class: counted as a service by impact analysis, known by its class name.
package com.obviro.redcell.service.adaptive;

public class AdaptiveService {
}
