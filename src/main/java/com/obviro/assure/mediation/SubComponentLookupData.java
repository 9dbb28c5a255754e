package com.obviro.assure.mediation;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 *         Data used for SubComponent Lookup, shared between AppServer and Mediation layer.
 **/
public class SubComponentLookupData implements Serializable  {
	/**
	 * Every map holds string keys and values. All fields are public and stay null until assigned.
	 */
	public Map<String,String> ifIndexLookupMap;         // uses simple format { "1.3.6.1.2.1.2.2.1.1.53299", "53299" }
	public Map<String,String> entityTypeMap;            // uses simple format { "47","class(47): port(10)" }                        Entity Type/Class Mappings
	public Map<String,String> entityNameMap;            // uses simple format { "124","PCIe Card" }                                 Entity Name Mappings
	public Map<String,String> entityDescriptionMap;     // uses simple format { "124","Base Unit" }                                 Entity Description Handling Mappings
	public Map<String,String> phIndexLookupMap;         // uses format  { "HOSTNAME-EPOINT-KEY", "<PHindex>" }
	/**
	 * Null until set, since no default is given.
	 */
	public Date lastModified;
}
