// Stand-in for the host platform's InvEntityTypeNPC: the definition of one inventory entity type (bean class, object class, attributes, presentation).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

import java.util.ArrayList;
import java.util.List;

public class InvEntityTypeNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String invEntityType;
	private String name;
	private String owner;
	private String invClassName;
	private String invObjectClassName;
	private String invCategory;
	private String icon;
	private boolean isSecondary;
	private int properties;
	private List<InvAttributeNPC> invAttributes = new ArrayList<InvAttributeNPC>();
	private InvPresentationNPC defaultPresentation;

	/** The type id, e.g. EM_Alarm. */
	public String getInvEntityType() {
		return invEntityType;
	}

	public void setInvEntityType(String pType) {
		invEntityType = pType;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}

	/** The stored bean class whose rows are entities of this type. */
	public String getInvClassName() {
		return invClassName;
	}

	public void setInvClassName(String pClassName) {
		invClassName = pClassName;
	}

	/** The inventory object class made for one entity; null for the generic object. */
	public String getInvObjectClassName() {
		return invObjectClassName;
	}

	public void setInvObjectClassName(String pClassName) {
		invObjectClassName = pClassName;
	}

	public void setInvCategory(String pCategory) {
		invCategory = pCategory;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}

	public boolean getIsSecondary() {
		return isSecondary;
	}

	public void setIsSecondary(boolean pSecondary) {
		isSecondary = pSecondary;
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int pProperties) {
		properties = pProperties;
	}

	public List<InvAttributeNPC> getInvAttributes() {
		return invAttributes;
	}

	public void setInvAttributes(List<InvAttributeNPC> pAttributes) {
		invAttributes = pAttributes;
	}

	public InvPresentationNPC getDefaultPresentation() {
		return defaultPresentation;
	}

	public void setDefaultPresentation(InvPresentationNPC pPresentation) {
		defaultPresentation = pPresentation;
	}

	/** The attribute of this type with the given id; null when it has none. */
	InvAttributeNPC findAttribute(String pAttrName) {
		if (invAttributes != null)
			for (InvAttributeNPC _attr : invAttributes)
				if (_attr.getAttrName().equals(pAttrName))
					return _attr;
		return null;
	}
}
