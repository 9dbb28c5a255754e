package com.obviro.assure.propagation;

import com.obviro.assure.emi.propagation.IAlarmPropagationMBean;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.runtime.AbstractRule;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Enables or disables alarm propagation on the cluster for the event's entities. Expects
 * getEntityOIDs() on the event to be non-null.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class DisablePropagationRule extends AbstractRule<DisablePropagationEvent>
{
    // ---------------------------------------------------------------------------
    // FIELDS
    // ---------------------------------------------------------------------------

    static final Logger log4j = OWLog4JUtil.getLogger(DisablePropagationRule.class);

    IOWBOMClient bom;

    // ---------------------------------------------------------------------------
    // CONSTRUCTORS
    // ---------------------------------------------------------------------------

    public DisablePropagationRule()
    {
        lockingType = 8;
    }

    // ---------------------------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------------------------------


    /**
     * Enables or disables propagation for the entities in the
     * Event.
     *
     * @param pParamSet Event containing all of the data
     *                     necessary for this Rule to do its job.
     * @throws Exception
     */
    public void runRule(DisablePropagationEvent pParamSet) throws Exception
    {
        // Enable or disable propagation on the cluster and flag success in the Event

        Collection<String> _entityOIDs = pParamSet.getEntityOIDs().getCollection();

        // True disables propagation for the listed entities. False enables it.
        boolean _disable = pParamSet.getDisable();

        // The MBean is fetched on every run, including runs with no entities.
        IAlarmPropagationMBean alarmPropagationMBean = (IAlarmPropagationMBean) Factory.getInstance(IAlarmPropagationMBean.class);
        // With a null or empty collection nothing is changed, and the event's success flag keeps
        // its prior value, false by default.
        if (_entityOIDs != null && !_entityOIDs.isEmpty()){

            if (_disable) {

                alarmPropagationMBean.disablePropagationForEntitiesOnCluster(_entityOIDs);

            } else {

                alarmPropagationMBean.enablePropagationForEntitiesOnCluster(_entityOIDs);

            }

            // Set only after the MBean call returns. An exception from it leaves success false and
            // propagates to the caller.
            pParamSet.setSuccess(true);
        }

    } // end run rule

    // ---------------------------------------------------------------------------
    // STATIC METHODS
    // ---------------------------------------------------------------------------

    /**
     * Returns the full class name of the Event that this Rule
     * will be taking as input.
     *
     * @return the name of the Event class
     */
    public static String getParamSetNameStatic()
    {
        return "com.obviro.assure.propagation.DisablePropagationEvent";
    }

    // ---------------------------------------------------------------------------
    // INFORMATIONAL METHODS
    // ---------------------------------------------------------------------------

    public boolean isSecure()
    {
        return false;
    }
    
    public boolean isWebServiceDeployable()
    {
        return false;
    } //end isWebServiceDeployable

} // end class
