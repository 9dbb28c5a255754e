// Stand-in for the host platform's domain service marker: marks a stateless domain service.
package com.obviro.common.domain;

public interface IDomainService {
}
