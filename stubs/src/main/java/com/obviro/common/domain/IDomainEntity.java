// Stand-in for the host platform's domain entity marker: marks a class as a domain entity.
package com.obviro.common.domain;

public interface IDomainEntity {
}
