// Stand-in for the host platform's NetworkResourceIPLookup bean: which managed device (TopLevelNRKey) answers at an IP address.
package RedCell.Config;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

public class NetworkResourceIPLookup extends OWBean {
	private static final long serialVersionUID = 1L;

	public NetworkResourceIPLookup() {
		baseJDBCTableName = "rc_nriplookup";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("TopLevelNRKey", new OWBaseBeanAttributeValuePair("TopLevelNRKey", null));
		classAttribs.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress", null));
	}

	public String getTopLevelNRKey() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("TopLevelNRKey")).getNewValue();
	}

	public void setTopLevelNRKey(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("TopLevelNRKey", pValue, isNewInstance());
	}

	public String getIPAddress() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("IPAddress")).getNewValue();
	}

	public void setIPAddress(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("IPAddress", pValue, isNewInstance());
	}
}
