// Stand-in for the host platform's Card bean: a kind of Equipment (the module tells entity kinds apart by class).
package RedCell.Config;

public class Card extends Equipment {
	private static final long serialVersionUID = 1L;
}
