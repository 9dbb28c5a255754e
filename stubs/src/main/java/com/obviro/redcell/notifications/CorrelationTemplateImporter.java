// Stand-in for the host platform's correlation template importer: turns correlation templates into notification definitions.
package com.obviro.redcell.notifications;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.notifications.CorrelationTemplate;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CorrelationTemplateImporter {

	private IOWBOMClient bom;
	private String file;
	private boolean verbose;
	private String owner;

	public CorrelationTemplateImporter() {
	}

	public CorrelationTemplateImporter(IOWBOMClient pBOM) {
		bom = pBOM;
	}

	public CorrelationTemplateImporter(IOWBOMClient pBOM, String pFile, boolean pVerbose, String pOwner) {
		bom = pBOM;
		file = pFile;
		verbose = pVerbose;
		owner = pOwner;
	}

	/**
	 * One definition per notification OID the templates name (name and description of the first
	 * template naming it), in template order.
	 */
	public static List<NotificationDefinitionNP> extractDefinitions(String pOwner, List pCorrelations) {
		Map<String, NotificationDefinitionNP> _defs = new LinkedHashMap<String, NotificationDefinitionNP>();
		if (pCorrelations != null) {
			for (Object _o : pCorrelations) {
				CorrelationTemplate _t = (CorrelationTemplate) _o;
				if (_t == null || _t.getNotificationOID() == null || _defs.containsKey(_t.getNotificationOID()))
					continue;
				NotificationDefinitionNP _def = new NotificationDefinitionNP();
				_def.setNotificationOID(_t.getNotificationOID());
				_def.setName(_t.getName());
				_def.setDescription(_t.getDescription());
				_defs.put(_t.getNotificationOID(), _def);
			}
		}
		return new ArrayList<NotificationDefinitionNP>(_defs.values());
	}
}
