// Stand-in for the host platform's domain message handler: the EventPublisher calls handle for each event of type T.
package com.obviro.common.domain;

public interface IMessageHandler<T extends IDomainEvent> {
	void handle(T message);
}
