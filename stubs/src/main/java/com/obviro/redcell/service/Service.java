// Stand-in for the host platform's service entity class: the type that impact analysis collects, known by its class name.
package com.obviro.redcell.service;

public class Service {
}
