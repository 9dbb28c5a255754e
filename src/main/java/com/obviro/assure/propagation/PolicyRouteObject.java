/*
 * Wraps an inventory base object of entity type EM-Route and exposes the four route properties as
 * typed String accessors. Every inventory operation, from saving and validation to attribute and
 * property access, is passed on to the wrapped object. Each constructor obtains that object from a
 * factory or by cloning another instance. Property values are kept under keys that prefix the
 * property name with EM-Route_, matching the attribute names PolicyRouteMgr registers.
 */
package com.obviro.assure.propagation;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject54;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvContainedObject56;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class PolicyRouteObject 
    implements IPolicyAssociationRoute57, IInvContainedObject56, Serializable 
{
    private static Logger log = Logger.getLogger(PolicyRouteObject.class);
    /**
     * The delegate. It is null only if the copy constructor's clone failed, after which any
     * delegating call throws NullPointerException.
     */
    private IInvBaseObject54 objImpl = null;
    
    public PolicyRouteObject() 
    {    
        // Creates the delegate through the version-57 factory without any transaction or OID.
        objImpl = InvDataUtilFactory57.createInvBaseObject( "EM-Route" );
    }

    public PolicyRouteObject(IInvTxn56 pInvTxn) 
        throws com.obviro.common.exception.OWUserException, com.obviro.core.bom.OWBOMAPIException, Exception {
        // A null OID is passed on to the factory together with the transaction's BOM.
        this((String)null, pInvTxn);
    }

    public PolicyRouteObject(String pOID, IInvTxn56 pInvTxn) 
        throws com.obviro.common.exception.OWUserException,
               com.obviro.core.bom.OWBOMAPIException,
               Exception 
    {
        objImpl = InvDataUtilFactory.createInvBaseObject( pOID, "EM-Route", pInvTxn.getBOM() );
    }
    
    public PolicyRouteObject(IOWBean pBean, IInvTxn56 pInvTxn) 
    throws Exception {
        // The transaction parameter is not used; the delegate is built from the bean alone.
        objImpl = (IInvBaseObject57)InvDataUtilFactory.createInvBaseObject( pBean,"EM-Route");
    }    
    
    public PolicyRouteObject(PolicyRouteObject pCopy) 
        throws com.obviro.common.exception.OWUserException,
               com.obviro.core.bom.OWBOMAPIException,
               Exception
    {
	  	// A failed clone is logged rather than thrown, leaving objImpl null even though exceptions
	  	// are declared.
	  	try 
        {
	        objImpl = (IInvBaseObject57)pCopy.objImpl.clone();
	    } 
        catch (Exception _e) 
        {
	        log.error("Error constructing copy: ", _e);
	    }
	}

    /**
     * Fixed interface versions reported to callers: 57 for the route interface here, 54 for the
     * inventory object and 56 for the contained-object interface.
     */
    public int getIPolicyAssociationRouteVersion() 
    {
        return 57;
    }

    public int getIInvObjectVersion() 
    {
        return 54;
    }
    
    public void assignNewOID() 
    {
        objImpl.assignNewOID();
    }
            
    /**
     * Returns null only if the copy constructor throws; a failed clone of the delegate inside it
     * instead yields an object whose objImpl is null.
     */
    public Object clone() 
    {
        PolicyRouteObject _retVal = null;
        try 
        {
            _retVal = new PolicyRouteObject(this);
        } 
        catch (Exception _e) 
        {
            log.error("Error cloning route object: ", _e);
        }
        return _retVal;
    }
    
    public int getIInvContainedObjectVersion() 
    {
        return 56;
    }
    
    public void setBean(IInvTxn56 pInvTxn, com.obviro.runtime.IOWBean pBean) 
    {
        objImpl.setBean(pInvTxn, pBean);
    }
     
    /**
     * Package-private; setAttributesNotModified iterates the values of this map.
     */
    Map getAttrMap() 
    {
        return objImpl.getAttrMap();
    }

    public String getEntityType() 
    {
        return objImpl.getEntityType( );
    }
    
    public String getEntityClassName() 
    {
        return objImpl.getEntityClassName();
    }    
    
    /**
     * Exceptions from the delegate's save propagate to the caller. On success, the returned
     * validation result carries the saved OID and entity name, with null as its third argument.
     */
    public IOWBCDTValidationError saveObject( IInvTxn56 pInvTxn ) 
        throws Exception
    {
        log.debug("saveObject() entering");
        objImpl.saveObject(pInvTxn);
        log.debug("saveObject() leaving");
        return new OWBCDTObjectValidationError(objImpl.getOID(),
                                               objImpl.getEntityName(),
                                               null);
    }

    public Map readAttributes( List pAttributeNames ) 
    {
        return objImpl.readAttributes( pAttributeNames );
    }
    
    public void storeAttributes( List pAttributes ) 
    {
        objImpl.storeAttributes( pAttributes );
    }
    
    public String getOID() 
    {
        return objImpl.getOID();
    }

    public boolean isModified() 
    {
        return objImpl.isModified();
    }
    
    public boolean isNew() 
    {
        return objImpl.isNew();
    }
    
    /**
     * The transaction is ignored, so both validate overloads return the delegate's own validation
     * result.
     */
    public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) 
    {
        return objImpl.validate();
    }
    public IOWBCDTValidationError validate() 
    {
        return objImpl.validate();
    }

    public boolean isDeleteable()
    {
        return objImpl.isDeleteable();
    }

    public boolean isUpdateable()
    {
        return objImpl.isUpdateable();
    }

    public boolean isReadable()
    {
        return objImpl.isReadable();
    }


    public void changesCommitted()
    {
        objImpl.changesCommitted();
    }
    
    //////////////////////////////////////////////////////////////
    //
    // Public access methods
    //
    //////////////////////////////////////////////////////////////
    
    public Map readProperties(List pAttributeNames) 
    {
        return objImpl.readProperties(pAttributeNames);
    }
    
    public Object readProperty(String pAttributeName) 
    {
        return objImpl.readProperty(pAttributeName);
    }
    
    public void storeProperties(java.util.Map pAttributeNamesToValues) 
    {
        objImpl.storeProperties(pAttributeNamesToValues);
    }

    public void storeProperty(String pAttributeName, Object pValue) 
    {
        objImpl.storeProperty(pAttributeName, pValue);
    }
    
    /**
     * Setters store the value through storeProperty with no checks, so null or any string is
     * accepted.
     */
    public void setAssociationDefID( String pID )
    {
        storeProperty( "EM-Route_AssociationDefID", pID );  
    } 

    /**
     * Getters cast the stored value to String. Any exception, including a ClassCastException from
     * a non-String value, yields null, so a null result cannot tell an absent value from a failed
     * read.
     */
    public String getAssociationDefID() 
    {
    	try
        {
            return (String)readProperty( "EM-Route_AssociationDefID" );
        }
        catch(Exception e)
        {
            return null;
        }            
    }
    
    public void setCalculator( String pCalc )
    {
        storeProperty( "EM-Route_Calculator", pCalc );  
    } 
 
    public String getCalculator() 
    {
    	try
        {
            return (String)readProperty( "EM-Route_Calculator" );
        }
        catch(Exception e)
        {
            return null;
        }               
    }

    public void setCalculatorXML( String pXML )
    {
        storeProperty( "EM-Route_CalculatorXML", pXML );  
    } 

    public String getCalculatorXML() 
    {
    	try
        {
            return (String)readProperty( "EM-Route_CalculatorXML" );
        }
        catch(Exception e)
        {
            return null;
        }    	
    }

    public String getProfileOID() 
    {    	
    	try
        {
            return (String)readProperty( "EM-Route_ProfileOID" );
        }
        catch(Exception e)
        {
            return null;
        }    	        
    } 
    
    public void setProfileOID( String pOID )
    {
        storeProperty( "EM-Route_ProfileOID", pOID );  
    } 
   

    /**
     * Clears the MODIFIED flag on every attribute in the delegate's map. Each value must be an
     * OWBCDTAttribute, or the cast throws ClassCastException and stops the loop partway through.
     */
    public void setAttributesNotModified() 
    {
        Iterator _iter = getAttrMap().values().iterator();
        while (_iter.hasNext())
        {
            OWBCDTAttribute _attr = (OWBCDTAttribute)_iter.next();
            _attr.setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
        }
    }

	public <T> void setHibernateEntity(IInvTxn56 pInvTxn,
			IDSIBaseEntity<T> pEntity) {
		
	}

	public <T> IDSIBaseEntity<T> getHibernateEntity(IInvTxn56 pInvTxn) {
		return null;
	}

}
