// Stand-in for the host platform's generic event: the parameter set of the component startup rule (carries nothing of its own).
package oware.common;

import com.obviro.runtime.AbstractEvent;

public class event extends AbstractEvent {
	private static final long serialVersionUID = 1L;
}
