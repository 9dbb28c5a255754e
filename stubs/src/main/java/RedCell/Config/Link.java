// Stand-in for the host platform's Link bean: a stored connection between inventory elements (the module tells links apart by class).
package RedCell.Config;

import com.obviro.runtime.OWBean;

public class Link extends OWBean {
	private static final long serialVersionUID = 1L;
}
