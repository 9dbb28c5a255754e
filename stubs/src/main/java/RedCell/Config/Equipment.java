// Stand-in for the host platform's Equipment bean: a stored inventory element, with the description and physical index the module reads.
package RedCell.Config;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

public class Equipment extends OWBean {
	private static final long serialVersionUID = 1L;

	public Equipment() {
		baseJDBCTableName = "rc_equipment";
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("DeviceDescription", new OWBaseBeanAttributeValuePair("DeviceDescription", null));
		classAttribs.put("PhysicalIndex", new OWBaseBeanAttributeValuePair("PhysicalIndex", new OWInteger(0)));
	}

	public String getDeviceDescription() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("DeviceDescription")).getNewValue();
	}

	public void setDeviceDescription(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("DeviceDescription", pValue, isNewInstance());
	}

	public int getPhysicalIndex() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("PhysicalIndex")).getNewValue()).intValue();
	}

	public void setPhysicalIndex(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("PhysicalIndex", pValue, isNewInstance());
	}
}
