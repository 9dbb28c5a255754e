/*
 * Bean extending AbstractNPBean that holds a single Date with plain get and set access.
 */
package com.obviro.assure.mediation;

import com.obviro.runtime.AbstractNPBean;

import java.util.Date;

/**
 * HAPeerMessageBean
 */
public class HAPeerMessageBean extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    /**
     * The last time this node processed a peer message
     */
    private Date lastRecvTimeProcessed;  
      
    public Date getLastRecvTimeProcessed()
    {
        return lastRecvTimeProcessed;
    }
    /**
     * Stores the caller's Date object itself, so later changes to that object show through the
     * getter.
     */
    public void setLastRecvTimeProcessed(Date lastRecvTimeProcessed) 
    {
        this.lastRecvTimeProcessed = lastRecvTimeProcessed;
    }
}
