/*
 * Supplies the alarm context as filter criteria on a parent alarm attribute instead of as SQL.
 * Context items keyed by entity type are searched for the "EM_Alarm" entry, whose distinct OIDs
 * become an EQUAL or IN filter. Subclasses supply the attribute name, with the caused-by and
 * blocked-by variants nested here. initializeContext must be called before the no-argument
 * getContextFilter, which otherwise returns null.
 */
package com.obviro.assure.alarm.context;

import com.obviro.assure.alarm.dataview.BlockedAlarmEntity;
import com.obviro.assure.alarm.dataview.CausedAlarmEntity;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.container.context.ConstraintType;
import com.obviro.redcell.container.context.DomainConstraintType;
import com.obviro.redcell.container.context.IContextHelper;
import com.obviro.redcell.container.context.IDataContext;
import com.obviro.redcell.rci.assocframework.IAssociationHelper57;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public abstract class CorrelatedAlarmContextHelper implements IContextHelper {

    private static final long serialVersionUID = 1L;
    private static Logger LOG = Logger.getLogger(CorrelatedAlarmContextHelper.class);
    private static IAssociationHelper57 assocHelper = (IAssociationHelper57)
            Factory.getInstance(IAssociationHelper57.class);

    protected IDataContext context;
    protected String userOID;

    public void initializeContext(IDataContext context, String userOID) {
        this.context = context;
        this.userOID = userOID;
    }

    public ConstraintType getConstraintType() {
        return ConstraintType.FILTER_CRITERIA;
    }

    /**
     * Returns null because this helper reports FILTER_CRITERIA and supplies its constraint through
     * getContextFilter.
     */
    public StringBuilder getSQLConstraint(String tableName, String oidColumnName) {
        return null;
    }

    public InvFilterCriteriaBaseNPC getContextFilter() {
        if (context == null) {
            return null;
        }
        Map<String, List<String>> contextItems = new HashMap<String, List<String>>();
        // Wraps the single stored context in a one-entry map so both overloads share
        // buildAlarmsFilter.
        contextItems.put(context.getEntityType(), context.getContextItems());
        return buildAlarmsFilter(contextItems);
    }

    public InvFilterCriteriaBaseNPC getContextFilter(Map<String, List<String>> contextItems) {
        return buildAlarmsFilter(contextItems);
    }

    private InvFilterCriteriaBaseNPC buildAlarmsFilter(Map<String, List<String>> contextItems) {
        InvFilterCriteriaBaseNPC filter = null;
        try {
            IInventoryUtil56 invUtil = (IInventoryUtil56) Factory.getInstance(IInventoryUtil56.class);
            Set<String> entityTypes = contextItems.keySet();
            for (String entityType : entityTypes) {
                // The set removes duplicate OIDs. Example: ["a1", "a1"] has size 1 and gives an
                // EQUAL filter, while an empty list leaves the filter null.
                Set<String> entityOids = new HashSet<String>(contextItems.get(entityType));
                if (entityType.equals("EM_Alarm")) {
                    if (entityOids.size() == 1) {
                        filter = invUtil.createFilterCriteria(getParentAttrName(),
                                ComparativeOperator.EQUAL, entityOids.iterator().next());
                    }
                    else if (entityOids.size() > 1) {
                        filter = invUtil.createSetFilterCriteria(getParentAttrName(), ComparativeOperator.IN, entityOids);
                    }
                    // Only the first "EM_Alarm" entry is used; entries for other types are
                    // ignored.
                    break;
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as a null OID list for a key, is logged and the method returns
            // whatever filter was set so far, usually null.
            LOG.error(e, e);
        }
        return filter;
    }

    public DomainConstraintType getDomainConstraintType() {
        return DomainConstraintType.COLUMN;
    }

    /**
     * Returns the appropriate filter attribute. Only used if getConstraintType returns FILTER_CRITERIA.
     *
     * @return the parent alarm attribute name used in the filter; null in this base class
     */
    protected String getParentAttrName() {
        // This base class returns null; CausedByAlarmContextHelper and BlockedByAlarmContextHelper
        // override it with their entities' parent attribute names.
        return null;
    }

    public String[] getSupportedContextEntityTypes() {
        return null;
    }

    public static class CausedByAlarmContextHelper extends CorrelatedAlarmContextHelper {
        @Override
        protected String getParentAttrName() {
            return CausedAlarmEntity.PARENT_ATTR_NAME;
        }
    }

    public static class BlockedByAlarmContextHelper extends CorrelatedAlarmContextHelper {
        @Override
        protected String getParentAttrName() {
            return BlockedAlarmEntity.PARENT_ATTR_NAME;
        }
    }

}
