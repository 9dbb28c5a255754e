// Stand-in for the host platform's domain event marker: what IEventPublisher hands to the message handlers.
package com.obviro.common.domain;

import java.io.Serializable;

public interface IDomainEvent extends Serializable {
}
