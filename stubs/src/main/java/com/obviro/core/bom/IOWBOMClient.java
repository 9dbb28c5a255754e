// Stand-in for the host platform's bean-store client: reads beans by query, writes and deletes them, and runs pass-through SQL.
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.List;
import java.util.Vector;

public interface IOWBOMClient {
	/** The beans the query finds; none throws OWBOMNotFoundException. */
	OWBOMRequest getObjects(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** The first bean the query finds (getReturnObject/getRtnObject). */
	OWBOMRequest getObject(OWBOMQuery pQuery) throws OWBOMAPIException;

	OWBOMRequest getObjectForUpdate(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** The bean as stored now. */
	IOWBean getObjectForUpdate(IOWBean pBean) throws OWBOMAPIException;

	/** The object ids (Strings) of the beans the query finds. */
	OWBOMRequest getObjectsAsOIDs(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** One HashMap: each attribute to the List of its values, and "mapHandle" to the List of object ids, row by row. */
	OWBOMRequest getObjectsAttributes(OWBOMQuery pQuery, Vector pAttributes) throws OWBOMAPIException;

	/** A SELECT answers one Vector of HashMap rows keyed by column label; other SQL answers its update count. */
	OWBOMRequest executePassThruQuery(OWBOMPassThruQuery pQuery) throws OWBOMAPIException;

	/** Inserts the new beans and updates the stored ones, in one transaction. */
	void commitObjects(List pBeans) throws OWBOMAPIException;

	/** As commitObjects(pBeans), and deletes pDeletes in the same transaction. */
	void commitObjects(List pBeans, List pDeletes) throws OWBOMAPIException;

	void commitObject(Object pBean) throws OWBOMAPIException;

	/** Each commit is already final; nothing is pending. */
	void commitAll() throws OWBOMAPIException;

	void deleteObjects(List pBeans) throws OWBOMAPIException;

	void deleteObject(Object pBean) throws OWBOMAPIException;

	void deleteObjectsWithQuery(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** An id of this client's session: "BOM::<unique number from the database>". */
	String getSessionID() throws OWBOMAPIException;

	void closeAPI();
}
