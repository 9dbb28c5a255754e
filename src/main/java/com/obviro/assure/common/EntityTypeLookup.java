package com.obviro.assure.common;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.assocframework.IHAssociationUtil;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr51;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.topology.EntityLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * A utility class that is used to structure the task of determining entity types.
 */
public class EntityTypeLookup {
    static private final Logger log = Logger.getLogger(EntityTypeLookup.class);

    /**
     * cache of entity oid's and class names to their class names or types.
     */
    static private Map<String, String> typeCache = null;

    /**
     * Used to determine if the given object id corresponds to a equipment manager or not.
     * @param oid the oid to process
     * @return true, if the object is a equipment manager. Otherwise, false.
     * @see NotificationUtil#isEquipmentMgrType(String)
     */
    public static boolean isEquipMgrClass(String oid) {
        boolean retval = false;
        // Every method creates this cache lazily and shares it. It holds two kinds of keys in one
        // map: whole OIDs mapped to class names (here and in isEquipmentClass), and class-name
        // prefixes mapped to entity types (the getType methods).
        if (typeCache == null) {
            typeCache = new HashMap<String, String>();
        }
        try {
            String className = typeCache.get(oid);
            // Hibernate OIDs are never resolved or cached here, so className stays null and the
            // result is false. get() also returns null for a cached null value, so such an entry
            // is fetched again.
            if (className == null && !OWOID.isHibernateOID(oid)) {
                className = OWOID.getFullClassName(oid);
                typeCache.put(oid, className);
            }
            if (className != null) {
                Class<?> myClass;
                // This is true for EquipmentManager itself and for any subclass or implementer.
                myClass = OWUtility.forName(className);
                retval = EquipmentManager.class.isAssignableFrom(myClass);
            }

        }
        catch (Exception e) {
            // Any failure, including a class that cannot be loaded, is logged and reported as
            // false rather than thrown.
            log.error(e, e);
        }
        if (log.isTraceEnabled()) {
            log.trace("EntityTypeLookup.isEQuipMgrClass(" + oid + ") return " + retval);
        }

        return retval;
    }

    /**
     * Used to determine if the given object id corresponds to a equipment manager or not.
     * @param pOID the oid to process
     * @return true, if the object is a equipment manager. Otherwise, false.
     * @see NotificationUtil#isEquipmentMgrType(String)
     */
    public static boolean isEquipMgrOID(String pOID) {
        String _type = EntityTypeLookup.getTypeForOID(pOID, null);
        return NotificationUtil.isEquipmentMgrType(_type);
    }

    /**
     * Used to determine if the entity type corresponds to a equipment manager or not. 
     * @param pEntityType the entityType to process
     * @return true, if the object is a equipment manager. Otherwise, false.
     * @see NotificationUtil#isEquipmentMgrType(String)
     */
    public static boolean isEquipMgrType(String pEntityType) {
        return NotificationUtil.isEquipmentMgrType(pEntityType);
    }

    /**
     * Used to determine if the given object id corresponds to a equipment or not.
     * @param pOID the oid to process
     * @return true, if the object is a equipment. Otherwise, false.
     * @see NotificationUtil#isEquipmentType(String)
     */
    public static boolean isEquipmentOID(String pOID) {
        String _type = EntityTypeLookup.getTypeForOID(pOID, null);
        return NotificationUtil.isEquipmentType(_type);
    }

    /**
     * Used to determine if the given object id corresponds to a equipment or not.
     * @param oid the oid to process
     * @return true, if the object is a equipment. Otherwise, false.
     * @see NotificationUtil#isEquipmentType(String)
     */
    public static boolean isEquipmentClass(String oid) {
        boolean retval = false;
        if (typeCache == null) {
            typeCache = new HashMap<String, String>();
        }
        try {
            String className = typeCache.get(oid);
            // The caching rules match isEquipMgrClass; only the tested supertype differs.
            if (className == null && !OWOID.isHibernateOID(oid)) {
                className = OWOID.getFullClassName(oid);
                typeCache.put(oid, className);
            }
            if (className != null) {
                Class<?> myClass;
                myClass = OWUtility.forName(className);
                retval = Equipment.class.isAssignableFrom(myClass);
            }

        }
        catch (Exception e) {
            log.error(e, e);
        }
        if (log.isTraceEnabled()) {
            log.trace("EntityTypeLookup.isEQuipMgrClass(" + oid + ") return " + retval);
        }

        return retval;
    }

    /**
     * Used to determine if the given object oid corresponds to a Service Entity or not.
     * @param pEntityOID the oid to process
     * @return true, if the object is a Service Entity - i.e. a Service or AdaptiveService.
     */
    public static boolean isServiceEntityOID(OWOID pEntityOID) {
        // The service classes are looked up by name, so if they cannot be loaded the outer catch
        // leads to false. A null OID or an unloadable entity class is caught by the inner block
        // and also gives false.
        try {
            Class _service = Class.forName("com.obviro.redcell.service.Service");
            Class _adaptiveService = Class.forName("com.obviro.redcell.service.adaptive.AdaptiveService");
            try {
                Class _entityClass = Class.forName(pEntityOID.getFullClassName());
                return (_service.isAssignableFrom(_entityClass) || _adaptiveService.isAssignableFrom(_entityClass));
            }
            catch (Exception e) {
                //Do nothing
            }
        }
        catch (Exception e) {
            //Do nothing. Service Extension not installed.
        }
        return false;
    }

    /**
     * Used to determine if the given object oid corresponds to a Customer Entity or not.
     * @param pEntityOID the oid to process
     * @return true, if the object is a Customer Entity - i.e. a Customer.
     */
    public static boolean isCustomerEntityOID(OWOID pEntityOID) {
        // As in isServiceEntityOID, a missing Customer class, a null OID or an unloadable entity
        // class all give false.
        try {
            Class _customer = Class.forName("com.obviro.redcell.service.Customer");
            try {
                Class _entityClass = Class.forName(pEntityOID.getFullClassName());
                return _customer.isAssignableFrom(_entityClass);
            }
            catch (Exception e) {
                //Do nothing
            }
        }
        catch (Exception e) {
            //Do nothing. Service Extension not installed.
        }
        return false;
    }

    /**
     * Convenience method to obtain the type for the specified OID.  This method will return null if the type is not found.
     * @param pOID the OID for which to determine type
     * @return the type for the specified OID
     * @see IDSDefinitionMgr57#getEntityType(String)
     */
    public static String getTypeForOID(String pOID) {
        return EntityTypeLookup.getTypeForOID(pOID, null);
    }

    /**
     * Convenience method to obtain the type for the specified OID.  This method will return null (or the default type) if the type is not found.
     * @param pOID the OID for which to determine type
     * @param pDefault the default type
     * @return the type for the specified OID
     * @see IDSDefinitionMgr57#getEntityType(String)
     */
    public static String getTypeForOID(String pOID, String pDefault) {
        if (typeCache == null) {
            typeCache = new HashMap<String, String>();
        }
        if (pOID == null) {
            return pDefault;
        }
        // The class name is the text before the first ":". For "a.b.Node:42" it is "a.b.Node". An
        // OID with no ":", or one starting with ":", skips the lookup and gets pDefault.
        int _idx = pOID.indexOf(":");
        if (_idx > 0) {
            String _className = pOID.substring(0, _idx);
            String _type = null;
            // containsKey is used rather than get because a type that was not found is cached as
            // null. Later calls then skip the definition manager and fall through to pDefault.
            if (typeCache.containsKey(_className)) {
                _type = typeCache.get(_className);
            }
            else {
                // EMS OIDs get their type without a definition manager call.
                if ("com.obviro.assure.ems.EMS".equals(_className)) {
                    _type = "EM_EMS";
                }
                else {
                    _type = InvDataUtilFactory57.createInvDefMgr().getEntityType(_className);
                }
                typeCache.put(_className, _type);
            }
            if (_type != null) {
                return _type;
            }
        }
        return pDefault;
    }

    /**
     * Convenience method to obtain the types for the specified OIDs.  OIDs whose type is not found
     * are excluded from the output Map.
     * @param pOIDs The Collection of OIDs for which to determine type.
     * @return the types for the specified OIDs
     */
    public static Map<String, String> getTypesForOIDs(Collection<String> pOIDs) {
        return EntityTypeLookup.getTypesForOIDs(pOIDs, null);
    }

    /**
     * Convenience method to obtain the types for the specified OIDs.  The caller may optionally specify a default type, which
     * will be used if the type for a specific type of object is not found.  If a default type is not specified, the types
     * for the specified objects will be excluded in the output Map.
     * @param pOIDs The Collection of OIDs for which to determine type.
     * @param pDefault The optional default type
     * @return the types for the specified OIDs
     */
    public static Map<String, String> getTypesForOIDs(Collection<String> pOIDs, String pDefault) {
        if (typeCache == null) {
            typeCache = new HashMap<String, String>();
        }
        // pOIDs must not be null, or the iterator call throws NullPointerException. The result is
        // keyed by full OID, not by class name.
        Map<String, String> _types = new HashMap<String, String>(pOIDs.size());
        // One definition manager serves the whole loop, whereas getTypeForOID creates one per
        // call.
        IDSDefinitionMgr57 _defMgr = InvDataUtilFactory57.createInvDefMgr();
        Iterator<String> _iter = pOIDs.iterator();
        while (_iter.hasNext()) {
            String _oid = _iter.next();
            int _idx;
            // Null OIDs and OIDs without a class prefix are dropped even when pDefault is given.
            // The default only covers prefixes whose type was not found.
            if (_oid != null && (_idx = _oid.indexOf(":")) > 0) {
                String _className = _oid.substring(0, _idx);
                String _type = null;
                if (typeCache.containsKey(_className)) {
                    _type = typeCache.get(_className);
                }
                else {
                    if ("com.obviro.assure.ems.EMS".equals(_className)) {
                        _type = "EM_EMS";
                    }
                    else {
                        _type = _defMgr.getEntityType(_className);
                    }
                    typeCache.put(_className, _type);
                }
                if (_type != null) {
                    _types.put(_oid, _type);
                }
                else if (pDefault != null) {
                    _types.put(_oid, pDefault);
                }
                else if (log.isDebugEnabled()) {
                    log.debug("No type found for OID: " + _oid);
                }
            }
        }
        return _types;
    }

    /**
     * Returns a map containing the list of OIDs for each entity type referenced in the OID list. The entity
     * types are the keys and the sets of OIDs for that entity type are the values.
     * 
     * @param pOIDs The OID list
     * @return a map containing the OIDs for each entity type
     */
    public static Map<String, Set<String>> getTypesForOIDsByType(Collection<String> pOIDs) {

        if (typeCache == null) {
            typeCache = new HashMap<String, String>();
        }

        // The prefix and caching rules match getTypesForOIDs. pOIDs must not be null.
        Map<String, Set<String>> _types = new HashMap<String, Set<String>>();
        IDSDefinitionMgr57 _defMgr = InvDataUtilFactory57.createInvDefMgr();
        Iterator<String> _iter = pOIDs.iterator();
        while (_iter.hasNext()) {
            String _oid = _iter.next();
            int _idx;
            if (_oid != null && (_idx = _oid.indexOf(":")) > 0) {
                String _className = _oid.substring(0, _idx);
                String _type = null;
                
                if (typeCache.containsKey(_className)) {
                    _type = typeCache.get(_className);
                }
                else {
                    if ("com.obviro.assure.ems.EMS".equals(_className)) {
                        _type = "EM_EMS";
                    }
                    else {
                        _type = _defMgr.getEntityType(_className);
                    }
                    typeCache.put(_className, _type);
                }

                // An OID whose type was not found is grouped under a null key rather than dropped.
                // Repeated OIDs collapse into one set entry.
                Set<String> _oids = _types.get(_type);
                if (_oids == null) {
                    _oids = new HashSet<String>();
                    _types.put(_type, _oids);
                }
                _oids.add(_oid);
            }
        }
        return _types;
    }

    /**
     * Returns a map containing the names of all entities for the specified entity OIDs.
     * 
     * @param pEntityOIDs The entity OIDs
     * @return the entity names keyed by OID
     * @throws InvException if there was an error returning the names
     * @throws OWUserException if there was an error represented by the entity OIDs
     */
    public static Map<String, String> getEntityNames(Set<String> pEntityOIDs) throws InvException, OWUserException {

        // Bail if no entities were specified
        if (pEntityOIDs == null) {
            // This empty map is immutable, unlike the HashMap returned otherwise.
            return Collections.emptyMap();
        }

        // Split into sets for each type. Then use the InvDataMgr to retrieve
        // names for the entities.
        Map<String, Set<String>> _entitiesByType = getTypesForOIDsByType(pEntityOIDs);
        IInvDataMgr56 _mgr = InvDataUtilFactory56.createInvDataMgr();
        Map<String, String> _entities = new HashMap<String, String>();
        for (Map.Entry<String, Set<String>> _entry : _entitiesByType.entrySet()) {
            // There is one summary call per type group. Each OID lies in exactly one group, so
            // putAll never overwrites. The group for unknown types has a null key, and that null
            // goes to getInvType.
            Map _summaries = _mgr.getInvSummaries(_mgr.getInvType(_entry.getKey()), _entry.getValue());
            _entities.putAll(_summaries);
        }
        return _entities;
    }

    /**
     * Returns a map containing the names of all entities for the specified entity OIDs for entities of the specified type. All
     * specified OIDs must be for entities of that type.  Throws an exception if it isn't.
     * 
     * @param pEntityType The entity type
     * @param pOids The entity OIDs
     * @param pMgr A reference to an inventory mgr
     * @return the entity names keyed by OID
     * @throws InvException if there was an error returning the names
     * @throws OWUserException if there was an error represented by the entity OIDs
     */
    public static Map<String, String> getEntityNames(String pEntityType, Set<String> pOids, IInvDataMgr51 pMgr) throws InvException, OWUserException {
        // Avoid NPE or bad data.
        if ((pEntityType == null) || (pOids == null) || (pMgr == null)) {
            // Any null argument yields an immutable empty map. The OIDs are not checked against
            // pEntityType here.
            return Collections.emptyMap();
        }
        return pMgr.getInvSummaries(pMgr.getInvType(pEntityType), pOids);
    }

    /**
     * Returns the additional entity data for the specified entities.
     * 
     * @param pEntityOIDs A list of entity oids
     * @param hassocUtil the association util used to look up parent oids, may be null
     * @return a Map containing the additional entity oid data for each entity
     * @throws InvException if there was an error retrieving the additional data
     */
    public static Map<String, Map<String, String>> getAdditionalEntityData(Set<String> pEntityOIDs,
                                                                           IHAssociationUtil hassocUtil)
        throws InvException,
        OWBOMAPIException,
        OWRemoteException,
        OWException {

        // Avoid NPE or bad data
        if (pEntityOIDs != null) {
            return getAdditionalEntityData(getTypesForOIDsByType(pEntityOIDs), hassocUtil);
        }

        return Collections.emptyMap();
    }

    /**
     * Returns the additional entity data based on the specified map of entity oids by type.
     * 
     * @param entityOIDsByType the entity oids keyed by entity type
     * @param hassocUtil the association util used to look up parent oids, may be null
     * @return a Map containing the additional entity oid data for each entity
     */
    public static Map<String, Map<String, String>> getAdditionalEntityData(Map<String, Set<String>> entityOIDsByType,
                                                                           IHAssociationUtil hassocUtil)
        throws OWBOMAPIException,
        OWRemoteException,
        OWException {

        // A null map yields an immutable empty map. Otherwise the result holds the keys
        // "DeviceDescription" and "PhysicalIndex".
        if (entityOIDsByType != null) {

            // Prep the map for storing the additional entity data and the BOMClient
            // connection
            IOWBOMClient bomClient = null;
            // The client is closed in finally on every exit, including the early return and any
            // exception.
            try {
                bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false,
                                               false);

                // Prep the list of attributes we want to find.
                Vector<String> attrs = new Vector<String>(2);
                attrs.add("DeviceDescription");
                attrs.add("PhysicalIndex");

                // Prep the data map
                Map<String, Map<String, String>> additionalEntityData = new HashMap<String, Map<String, String>>();
                Map<String, String> descriptions = new HashMap<String, String>();
                Map<String, String> phIndexMap = new HashMap<String, String>();
                additionalEntityData.put("DeviceDescription", descriptions);
                additionalEntityData.put("PhysicalIndex", phIndexMap);

                // Loop through all entity arrays and retrieve the additional data
                for (Map.Entry<String, Set<String>> entry : entityOIDsByType.entrySet()) {

                    // Only equipment types are queried. Other groups add nothing to either map.
                    String entityType = entry.getKey();

                    // If the entity type is equipment, retrieve the data from the device tables
                    // and populate the data map.
                    if (NotificationUtil.isEquipmentType(entityType)) {
                        // A not-found result skips only this type group and the loop goes on.
                        // Other BOM exceptions propagate after the client is closed.
                        try {

                            // Query the device descriptions tables for the description and
                            // physical index data for the current entity type
                            ArrayList<String> entityOIDs = new ArrayList<String>(entry.getValue());
                            // This works on a copy so that removing empty OIDs leaves the caller's
                            // set unchanged. Empty OIDs are kept out of both the query and the
                            // parent lookup.
                            Iterator<String> iter = entityOIDs.iterator();
                            while (iter.hasNext()) {
                                String oid = iter.next();
                                if (StringUtils.isEmpty(oid)) {
                                    iter.remove();
                                }
                            }
                            // A group of only empty OIDs has nothing to find; the other groups go on.
                            if (entityOIDs.isEmpty()) {
                                continue;
                            }
                            OWBOMQueryByOWOIDs qry = new OWBOMQueryByOWOIDs(entityOIDs);
                            // Only the first return object is read. The loop below treats its
                            // "mapHandle", "DeviceDescription" and "PhysicalIndex" entries as
                            // parallel lists, where row i of each belongs to the same entity.
                            HashMap data = (HashMap) bomClient.getObjectsAttributes(qry, attrs).getReturnObjects().get(0);
                                            
                            List<String> oidCol = (List)data.get("mapHandle");
                            List<String> descCol = (List)data.get("DeviceDescription");
                            List<Integer> phIndexCol = (List)data.get("PhysicalIndex");

                            if (log.isTraceEnabled()) {
                                log.trace(oidCol.size() + " records found for "
                                    + entry.getValue().size() + " " + entityType + " oids");
                            }

                            // Get entity oids's by physical index simple and find parent based
                            // on the available oids. These will be used to create the phIndexMap
                            // which will hook the physical index lookup based on physical index-
                            // simple and find parent lookup up to the available entities (by oid)
                            Map<String, String> parentOIDs = null;
                            // Without hassocUtil, no find-parent keys are added.
                            if (hassocUtil != null) {
                                parentOIDs = hassocUtil.getParentOIDs(entityOIDs, false);
                            }

                            // Create a map with key of entity oid and value of description
                            for (int i = 0; i < oidCol.size(); i++) {
                                String curEntityOID = oidCol.get(i);

                                // Put the description in the description map
                                descriptions.put(curEntityOID, descCol.get(i));

                                // Put the physical index in the phIndexMap. The key is the
                                // physical index-simple and the value is the oid. This is
                                // always put into the map, even without a physical index.
                                // Some entities (Ex: on Linux, eth0) never get a physical
                                // index and this is not treated as an error.
                                Integer curPhIndex = phIndexCol.get(i);
                                String phIndexKey = null;
                                if (curPhIndex != null) {
                                    // Key example: physical index 7 gives "7-" followed by
                                    // BY_PHYSICAL_INDEX_SIMPLE.value().
                                    phIndexKey = curPhIndex.toString() + "-" + EntityLookup.BY_PHYSICAL_INDEX_SIMPLE.value(); //$NON-NLS-1$
                                }
                                // With no physical index the key is null. All such entities share
                                // that key, and the last one written stays.
                                phIndexMap.put(phIndexKey, curEntityOID);

                                // If we did a hassoc lookup earlier, then check to see if we
                                // have an entity for the "find parent" association. If so, do it
                                // for the find parent version. (This puts another key with the
                                // value pointing at the same entity).
                                if (parentOIDs != null && curPhIndex != null) {
                                    // A find-parent key needs both a parent OID and a physical
                                    // index.
                                    String curParentOID = parentOIDs.get(curEntityOID);
                                    if (curParentOID != null) {
                                        // This uses the same index with the find-parent suffix.
                                        // The value is the parent OID, not the entity itself.
                                        phIndexKey = curPhIndex.toString() + "-" + EntityLookup.BY_PHYSICAL_INDEX_FIND_PARENT.value(); //$NON-NLS-1$
                                        phIndexMap.put(phIndexKey, curParentOID);
                                    }
                                }
                            }
                        }
                        catch (OWBOMNotFoundException e) {
                            // Ignore. No records were found for the entities.
                            log.trace("No records found for " + entry.getValue().size() + " "
                                + entityType + " oids");
                        }
                    }
                    else {
                        // This isn't equipment. Entities that are not equipment don't have
                        // DeviceDescription or PhysicalIndex data. Skip.
                        log.trace("Skipping description lookup for "
                            + entry.getValue().size() + " " + entityType + " oids (not equipment type)");
                    }
                }
                return additionalEntityData;
            }
            finally {
                // Clean up
                if (bomClient != null) {
                    bomClient.closeAPI();
                }
            }
        }

        // Return an empty map
        return Collections.emptyMap();
    }
}
