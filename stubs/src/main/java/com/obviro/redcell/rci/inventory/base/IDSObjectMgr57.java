// Stand-in for the host platform's IDSObjectMgr57: creates, reads, saves and deletes inventory objects through their suppliers' rules.
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IDSObjectMgr57 {
	IInvObject54 createInvObject(String pEntityType) throws InvException;

	IInvObject54 getInvObject(String pEntityType, String pOID, List pAttrNames) throws InvException;

	List<IInvObject54> getInvObjects(String pEntityType, List pOIDs) throws InvException;

	void saveInvObject(IInvObject54 pObject) throws InvException;

	/** Deletes the object through its supplier's delete rule, in one transaction. */
	void deleteInvObject(String pEntityType, String pOID) throws InvException;

	/** Saves the objects in one transaction; pComment is a change note (this stand-in keeps none). */
	void saveInvObjects(List<IInvObject54> pObjects, String pComment) throws InvException;
}
