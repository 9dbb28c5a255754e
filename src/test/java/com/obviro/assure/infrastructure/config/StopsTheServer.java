package com.obviro.assure.infrastructure.config;

/** Category of the test classes that stop the server: surefire runs them in a JVM of their own (pom.xml). */
public interface StopsTheServer {
}
