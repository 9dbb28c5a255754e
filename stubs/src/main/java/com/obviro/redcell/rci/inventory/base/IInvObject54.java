// Stand-in for the host platform's IInvObject54: an inventory object (one entity) read and edited by attribute, validated and saved within a transaction.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.util.List;
import java.util.Map;

public interface IInvObject54 {
	int getIInvObjectVersion();

	String getEntityType();

	String getEntityClassName();

	String getOID();

	boolean isNew();

	boolean isModified();

	boolean isDeleteable();

	boolean isUpdateable();

	boolean isReadable();

	/** Attribute id to IOWBCDTAttribute, for the ids given (all when null). */
	Map readAttributes(List pAttributeNames);

	/** Takes the values of the given IOWBCDTAttributes that are flagged modified. */
	void storeAttributes(List pAttributes);

	/** Attribute id to stored value, for the ids given (all when null). */
	Map readProperties(List pAttributeNames);

	Object readProperty(String pAttributeName);

	void storeProperties(Map pAttributeNamesToValues);

	void storeProperty(String pAttributeName, Object pValue);

	IOWBCDTValidationError validate();

	IOWBCDTValidationError validate(IInvTxn56 pInvTxn);

	/** Hands the object's changes to the transaction; they are stored when it commits. */
	IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception;

	/** Called once the transaction committed: the object is no longer new or modified. */
	void changesCommitted();
}
