/*
 * Answers alarm suppression questions from stored AlarmSuppressionState records and from hierarchy
 * association addresses. getTopologyStates reports stored state per entity OID, and
 * loadSuppressingHAddressList returns every stored address. getSuppressingEntityOIDs takes the
 * suppressing addresses from the alarm processing MBean instead, resolves each equipment OID to
 * its H association address, and keeps OIDs whose address equals or starts with a suppressing one.
 * Resolved addresses go into a static cache shared by every instance, and cache reads and refills
 * run while holding that map's lock.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressionDB;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Inject;
import com.obviro.common.collections.ExpiringMap;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory57;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class AlarmSuppressionDB
        implements IAlarmSuppressionDB
{
    private static Logger log = Logger.getLogger(AlarmSuppressionDB.class);
    /**
     * Maps equipment OID to its H association address; it is built to expire each entry one minute
     * after it was last accessed, so a frequently checked OID can stay cached indefinitely.
     */
    private static Map<String, String> entityHAddressCache = ExpiringMap.builder()
            .expirationPolicy(ExpiringMap.ExpirationPolicy.ACCESSED)
            .expiration(1L, TimeUnit.MINUTES)
            .build();

    private IOWBOMClient bom;

    @Inject
    public AlarmSuppressionDB(IOWBOMClient pBOM)
    {
        this.bom = pBOM;
    }

    /*
     * This method queries AlarmSuppressionState and returns, for each query entity oid, whether it
     * is suppressed.
     */
    @Override
    public Map<String, Boolean> getTopologyStates(List<String> pEntityOIDs)
            throws Exception
    {
        Map<String, Boolean> _results = new HashMap<>(pEntityOIDs.size());
        // A null list throws here; an empty list returns an empty map without querying the BOM.
        if (pEntityOIDs.size() > 0)
        {
            // Every query OID gets a key defaulting to false, so the caller can look up any OID it
            // passed; duplicate OIDs collapse to one key.
            for (String _oid : pEntityOIDs)
            {
                _results.put(_oid, Boolean.FALSE);
            }

            // A not-found result from the BOM is caught and ignored, leaving every OID false; any
            // other exception reaches the caller.
            try
            {
                OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
                        AlarmSuppressionState.class.getName());
                _qba.addAttribValueOperator(
                        new OWBOMAttribValueOperator("EntityOID", "IN", pEntityOIDs));

                // Only EntityOID is fetched, since the presence of a matching state record is all
                // this method needs.
                Vector _attribs = new Vector(2);
                _attribs.add("EntityOID");

                List _list = this.bom.getObjectsAttributes(_qba,
                        _attribs).getReturnObjects();
                if ((_list != null) && (_list.size() > 0))
                {
                    // The first returned object is read as a map from attribute name to the list
                    // of values across all matching records.
                    Map _result = (Map) _list.get(0);

                    Iterator _iter = ((List) _result.get("EntityOID")).iterator();
                    while (_iter.hasNext())
                    {
                        // Matches come from the IN filter, so this only flips query OIDs from
                        // false to true; e.g. query [e1, e2] with a record for e2 gives {e1=false,
                        // e2=true}.
                        _results.put((String) _iter.next(), Boolean.TRUE);
                    }
                }
            }
            catch (OWBOMNotFoundException e)
            {
            }
        }

        return _results;
    }

    /*
     * This method will query the AlarmSuppressionState to get HAssociationAddresses of all the
     * records in the DB.
     */
    @Override
    public List<String> loadSuppressingHAddressList()
            throws Exception
    {
        List<String> _retVal = new ArrayList(0);

        try
        {
            OWBOMQueryAllByClass _qry = new OWBOMQueryAllByClass(
                    AlarmSuppressionState.class.getName());

            Vector _attribs = new Vector(2);
            _attribs.add("HAssociationAddress");

            List _list = this.bom.getObjectsAttributes(_qry, _attribs).getReturnObjects();

            if ((_list != null) && (_list.size() > 0))
            {
                Map _result = (Map) _list.get(0);
                // Stays an empty list when no state records exist or the query finds none. Rows of
                // entities outside the hierarchy have no address, and a start hands on addresses only.
                _retVal = new ArrayList<String>((List) _result.get("HAssociationAddress"));
                // Drops every null and empty entry, e.g. [a, null, "", b] becomes [a, b].
                _retVal.removeAll(Arrays.asList(null, ""));
            }
        }
        catch (OWBOMNotFoundException e)
        {
        }
        return _retVal;
    }

    /*
     * This method will return a collection of query entity OIDs that have a suppressing H Address
     */
    @Override
    public Set<String> getSuppressingEntityOIDs(Set<String> pEntityOIDs)
    {
        // The suppressing addresses come from the MBean's in-memory view, not from the state
        // records read by the other methods.
        IAlarmProcessingMBean _processingMBean = (IAlarmProcessingMBean) Factory
                .getInstance(IAlarmProcessingMBean.class);
        Collection<String> _alarmSuppressionAddressList = _processingMBean
                .getAlarmSuppressHAddresses();

        // With no suppression active, no address lookup is done at all.
        if (CollectionUtils.isNotEmpty(_alarmSuppressionAddressList))
        {
            if (log.isTraceEnabled())
            {
                log.trace("alarm suppression in effect for "
                        + _alarmSuppressionAddressList.size() + " HAssoc addresses");
            }

            if (log.isDebugEnabled())
                log.debug("checking " + pEntityOIDs.size() + " entity OIDs for alarm suppression");

            // Only equipment OIDs get resolved, so any other OID in the input never appears in the
            // result.
            Map<String, String> _hAssocAddrMap = getEntityHAssocAddresses(pEntityOIDs);

            if (log.isTraceEnabled())
                log.trace("H Assoc Addresses size: " + _hAssocAddrMap.size());

            Set<String> _suppressingEntities = new HashSet(_hAssocAddrMap.size());
            for (Map.Entry<String, String> _entry : _hAssocAddrMap.entrySet())
            {
                // An OID whose address lookup failed is missing from the map and so is not
                // reported as suppressing.
                if (isSuppressingEntity(_alarmSuppressionAddressList, _entry.getValue()))
                {
                    if (log.isTraceEnabled())
                    {
                        log.trace("suppressing entity oid = " + _entry.getKey()
                                + " (h address = " + _entry.getValue() + ")");
                    }
                    _suppressingEntities.add(_entry.getKey());
                }
            }

            if (log.isDebugEnabled())
                log.debug("confirmed suppression for " + _suppressingEntities.size()
                        + " entity OIDs");

            return _suppressingEntities;
        }
        if (log.isTraceEnabled())
            log.trace("no alarm suppression in effect");

        // The returned empty set cannot be modified, unlike the HashSet returned above.
        return Collections.emptySet();
    }

    /*
     * This method will return a map of OID vs H Address
     */
    private Map<String, String> getEntityHAssocAddresses(Set<String> pEntityOids)
    {
        Map<String, String> _retVal = new HashMap<String, String>(pEntityOids.size());
        long _start = System.currentTimeMillis();

        if (log.isTraceEnabled())
            log.trace("getEntityHAssocAddresses: Requesting Oids  : " + pEntityOids.size());

        // --- Build the list of OIDs to resolve from the query OIDs
        List<String> _equipOIDs = new ArrayList(pEntityOids.size());
        for (String _oid : pEntityOids)
        {
            // Non-equipment OIDs are filtered out here and never looked up or cached.
            if (EntityTypeLookup.isEquipmentOID(_oid))
            {
                _equipOIDs.add(_oid);
            }
        }

        // Holding the lock through the remote fetch means concurrent callers wait for one refill
        // instead of fetching the same missing OIDs in parallel.
        synchronized (entityHAddressCache)
        {
            // --- find and remove all OIDs that were already in the cache
            for (Iterator<String> _iter = _equipOIDs.iterator(); _iter.hasNext();)
            {
                String _eqOID = _iter.next();
                String _address = entityHAddressCache.get(_eqOID);
                if (_address != null)
                {
                    _retVal.put(_eqOID, _address);
                    // Removing hits leaves only cache misses, so the fetch below asks just for
                    // unknown OIDs.
                    _iter.remove();
                }
            }

            if (log.isTraceEnabled())
                log.trace("getEntityHAssocAddresses: Unknown  Oids    : " + _equipOIDs.size());

            // --- Get remaining association addresses and put into the master list ...
            if (CollectionUtils.isNotEmpty(_equipOIDs))
            {
                try
                {
                    Map<String, String> _addresses = AssociationUtilFactory57
                            .createHAssociationUtil()
                            .getEntityAddresses(_equipOIDs);
                    // Fetched addresses are cached before being returned, so the next call within
                    // a minute skips the fetch for them.
                    entityHAddressCache.putAll(_addresses);
                    _retVal.putAll(_addresses);
                }
                catch (Exception _e)
                {
                    // Nothing is cached on failure, so the missing OIDs are fetched again on the
                    // next call; this call just omits them.
                    log.error("Unable to get association addresses:", _e);
                }
            }
        }

        if (log.isTraceEnabled())
            log.trace("getEntityHAssocAddresses: Found Data       : " + _retVal.size());
        if (log.isTraceEnabled())
        {
            log.trace("getEntityHAssocAddresses: Done             : "
                    + (System.currentTimeMillis() - _start) + " (ms)");
        }

        return _retVal;
    }

    /*
     * This method will return true if the h address is one of, or starts with one of, the
     * suppressing addresses.
     */
    private boolean isSuppressingEntity(Collection<String> pSuppressingAddresses,
            String pHAssocAddress)
    {
        // An entity with no address is never treated as suppressed.
        if ((pHAssocAddress != null) && (pHAssocAddress.length() > 0))
        {
            // The exact-match check runs first and avoids scanning the whole collection for the
            // common case.
            if (pSuppressingAddresses.contains(pHAssocAddress))
            {
                return true;
            }
            // Prefix match covers descendants: suppressing address "1.4" matches entity address
            // "1.4.7".
            for (String _addr : pSuppressingAddresses)
            {
                if (pHAssocAddress.startsWith(_addr))
                    return true;
            }
        }
        return false;
    }
}
