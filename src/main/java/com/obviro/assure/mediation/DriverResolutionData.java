package com.obviro.assure.mediation;

import com.obviro.redcell.ddi.common.DDIRequest;

import java.io.Serializable;
import java.util.Set;

/**
 * DriverResolutionData
 */
public class DriverResolutionData implements Serializable
{
    /**
     * Name of rule responsible for resolving entities for this driver.
     */
    public String ruleName;

    /**
     * The set of OID's this driver can provide model instrumentation for.
     */
    public Set applicableOIDs;

    /**
     * The template request for resolveEntity.
     */
    public DDIRequest request;
}
