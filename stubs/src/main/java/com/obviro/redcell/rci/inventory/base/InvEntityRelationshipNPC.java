// Stand-in for the host platform's InvEntityRelationshipNPC: a relationship between two inventory entity types, as a supplier defines it.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvEntityRelationshipNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String parentType;
	private String childType;
	private String owner;
	private String msgCategory;
	private int forwardMsgNum;
	private int reverseMsgNum;
	private String name;
	private boolean reference;

	InvEntityRelationshipNPC(String pParentType, String pChildType, String pOwner, String pMsgCategory, int pForwardMsgNum,
			int pReverseMsgNum, String pName, boolean pReference) {
		parentType = pParentType;
		childType = pChildType;
		owner = pOwner;
		msgCategory = pMsgCategory;
		forwardMsgNum = pForwardMsgNum;
		reverseMsgNum = pReverseMsgNum;
		name = pName;
		reference = pReference;
	}
}
