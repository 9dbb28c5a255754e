// Stand-in for the host platform's Port bean: a kind of Equipment (the module tells entity kinds apart by class).
package RedCell.Config;

public class Port extends Equipment {
	private static final long serialVersionUID = 1L;
}
