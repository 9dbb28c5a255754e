// Stand-in for the host platform's NetworkResourceIndexLookup bean: per managed device (TopLevelNRKey), its map of interface index OIDs to component OIDs.
package RedCell.Config;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.util.Map;

public class NetworkResourceIndexLookup extends OWBean {
	private static final long serialVersionUID = 1L;

	public NetworkResourceIndexLookup() {
		baseJDBCTableName = "rc_nrindexlookup";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("TopLevelNRKey", new OWBaseBeanAttributeValuePair("TopLevelNRKey", null));
		classAttribs.put("IndexMap", new OWBaseBeanAttributeValuePair("IndexMap", null));
	}

	public String getTopLevelNRKey() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("TopLevelNRKey")).getNewValue();
	}

	public void setTopLevelNRKey(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("TopLevelNRKey", pValue, isNewInstance());
	}

	public Map getIndexMap() {
		fetchIfNeedsData();
		return (Map) ((OWAttributeValuePair) classAttribs.get("IndexMap")).getNewValue();
	}

	public void setIndexMap(Map pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("IndexMap", pValue, isNewInstance());
	}
}
