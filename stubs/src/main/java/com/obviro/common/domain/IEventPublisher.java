// Stand-in for the host platform's domain event publisher: hands an event to the message handlers of its type.
package com.obviro.common.domain;

public interface IEventPublisher {
	void publish(IDomainEvent event);
}
