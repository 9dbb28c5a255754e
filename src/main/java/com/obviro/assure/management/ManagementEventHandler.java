/*
 * Turns platform management events into published notifications and, for partition events, into
 * inventory records. processManagementEvent picks a builder method for each event family by
 * instanceof. Each builder method maps the concrete event subtype to a notification OID, an entity
 * and variable bindings, or returns null when it does not recognise the subtype. A non-null
 * builder becomes a notification, tagged with the EMS display name and handed to the publisher.
 * Partition events instead go through inventory lookups by partition name and mediation server IP,
 * creating whichever objects are absent. The class keeps no instance state, only a static logger.
 */
package com.obviro.assure.management;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.oware.core.mediation.entity.MediationServer;
import com.obviro.oware.core.mediation.entity.Partition;
import com.obviro.redcell.mediation.base.MedServerObject;
import com.obviro.redcell.mediation.base.MediationUtil;
import com.obviro.redcell.mediation.base.PartitionObject;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

import oware.availability.OWAppServerAvailabilityEvent;
import oware.availability.OWAppSeverDownMgmtEvent;
import oware.availability.OWAppSeverJoinedMgmtEvent;
import oware.availability.OWMedServerAvailabilityEvent;
import oware.availability.OWMedServerAvailableMgmtEvent;
import oware.availability.OWMedServerClearObsoleteMgmtEvent;
import oware.availability.OWMedServerDownMgmtEvent;
import oware.availability.OWMedServerSNMPTrapDownEvent;
import oware.availability.OWMedServerSNMPTrapUpEvent;
import oware.availability.OWMedServerUpMgmtEvent;
import oware.availability.OWMedServerVersionEvent;
import oware.availability.OWNoMedServerAvailableMgmtEvent;
import oware.job.JobCompletionMgmtEvent;
import oware.management.OWBaseMgmtEvent;
import oware.mediation.OWPartitionMgmtEvent;
import oware.security.OWSecurityEvent;
import oware.security.OWSecurityLogoffEvent;
import oware.security.OWSecurityLogonEvent;
import oware.security.OWSecurityUserLockedOutEvent;

public class ManagementEventHandler implements IManagementDefs
{
  private static Logger log = OWLog4JUtil.getLogger(ManagementEventHandler.class);

  /**
   * Entry point for one event; it never throws, since every exception from the builders, inventory
   * work or publishing is caught below and logged as a warning.
   */
  public void processManagementEvent(OWBaseMgmtEvent pEvent)
  {
    try
    {
      NotificationBuilder _builder = null;

      // Branches are tested in order and the first matching instanceof wins, so an event matching
      // several types is handled only by the earliest branch.
      if(pEvent instanceof OWAppServerAvailabilityEvent)
      {
        _builder = processAppServerMgmtEvent((OWAppServerAvailabilityEvent)pEvent);
      }
      else if(pEvent instanceof OWMedServerAvailabilityEvent)
      {
        _builder = processMedServerMgmtEvent((OWMedServerAvailabilityEvent)pEvent);
      }
      else if(pEvent instanceof OWSecurityEvent)
      {
        _builder = processSecurityMgmtEvent((OWSecurityEvent)pEvent);
      }
      else if(pEvent instanceof JobCompletionMgmtEvent)
      {
        _builder = processJobMgmtEvent((JobCompletionMgmtEvent)pEvent);
      }
      else if(pEvent instanceof OWMedServerSNMPTrapDownEvent)
      {
    	_builder = processMedServerMgmtEvent((OWMedServerAvailabilityEvent)pEvent);
      }
      else if(pEvent instanceof OWMedServerSNMPTrapUpEvent)
      {
    	_builder = processMedServerMgmtEvent((OWMedServerAvailabilityEvent)pEvent);
      }      
      else if(pEvent instanceof OWPartitionMgmtEvent)
      {
    	// Create Partition and MedServer Objects in inventory.  
    	processPartitionMgmtEvent((OWPartitionMgmtEvent)pEvent);
      }
      
      // A null builder means nothing is published. Partition events always leave it null, so they
      // are logged here as unhandled even after their inventory work, as are subtypes that no
      // builder method recognises.
      if(_builder == null)
      {
        log.debug("unhandled event: " + pEvent.getClass().getName());
      }
      else
      {
        //make private events only seen by EMS admins
        INotification _notification = _builder.buildNotification(pEvent.getIP(), true);
      
        if(pEvent instanceof OWSecurityEvent)
        {
          // Only security events are raised to privilege level 1; every other notification keeps
          // what buildNotification set.
          _notification.setPrivLevel(1);
        }
       
        // The system property takes priority over the EM_EMS message text, and if the result is
        // null or only whitespace the literal EMS is used, e.g. a property set to "  " still
        // yields EMS.
        String _emsName = System.getProperty("redcell.ems.displayname", OWMSGQuery.fetchMessage("EM_EMS",1L));
        if(_emsName == null || _emsName.trim().length() == 0)
        {
          _emsName = "EMS";
        }
        _notification.setEntityName(_emsName);
        NotificationFactory.getPublisher().publish(_notification);
      }
    }
    catch(Exception _e)
    {
      log.warn("Failed to publish management event.", _e );
    }
  }
  
  /**
   * Ensures the partition named in the event and the mediation server at the event's IP exist in
   * inventory. With neither found, both are created; with only the partition found, just the
   * server is created under it; when the server is already found, nothing is created regardless of
   * the partition. Inventory failures are logged and swallowed.
   */
  protected void processPartitionMgmtEvent(OWPartitionMgmtEvent pEvent)
  {
	  log.debug(String.format("processPartitionMgmtEvent partitionName %s, medserver %s, ip %s", 
			  pEvent.getPartitionName(), pEvent.getMediationServerName(), pEvent.getIP()));

	  // Create new Partition, MedServer objects in Inventory
	  Partition part = getPartition(pEvent.getPartitionName());
	  MediationServer med = getMediation(pEvent.getIP());
	  
	  if (part == null && med == null)
	  {
		  log.debug(String.format("creating partitionName %s, medserver %s, ip %s", 
				  pEvent.getPartitionName(), pEvent.getMediationServerName(), pEvent.getIP()));

		  IDSObjectMgr57 objMgr = InvDataUtilFactory57.createInvObjMgr();
		  
		  try
		  {
		    // create partition
		    PartitionObject partition = (PartitionObject) objMgr.createInvObject("Partition");
		    partition.setPartitionName(pEvent.getPartitionName());
		    partition.setDescription(pEvent.getPartitionName());

		    List<String> rtEntries = new ArrayList<String>();
		    OWSet<String>  entrySet = pEvent.getRoutingEntries();
		    for(String rtEntry : entrySet) {
		    	log.debug("processPartitionMgmtEvent routing entry " + rtEntry);
		    	// Each routing entry is stored as the subnet ID that MediationUtil derives from
		    	// it, not as the raw entry text.
		    	rtEntries.add(MediationUtil.getSubnetID(rtEntry));
		    }
		    partition.setRoutingEntries(rtEntries);

		    // create mediation server
		    MedServerObject medserver = (MedServerObject) objMgr.createInvObject("MedServer");
		    medserver.setName(pEvent.getMediationServerName());
		    medserver.setDescription(pEvent.getMediationServerName());
		    medserver.setIPAddress(pEvent.getIP());
		    // The new server is linked to the partition through the OID read from the
		    // not-yet-saved partition object.
		    medserver.setPartitionOID(partition.getOID());

		    // insert into inventory
		    objMgr.saveInvObject(partition);
		    objMgr.saveInvObject(medserver);
		  }
		  catch(InvException e)
		  {
		    log.error("processPartitionMgmtEvent - Could not create partition ",e);
		  }
		  
	  } else if (part != null && med == null) {
		  IDSObjectMgr57 objMgr = InvDataUtilFactory57.createInvObjMgr();
		  
		  try
		  {
		    // create and save mediation server
		    MedServerObject medserver = (MedServerObject) objMgr.createInvObject("MedServer");
		    medserver.setName(pEvent.getMediationServerName());
		    medserver.setDescription(pEvent.getMediationServerName());
		    medserver.setIPAddress(pEvent.getIP());
		    // An existing partition supplies its OID through its handle, unlike the freshly
		    // created PartitionObject above.
		    medserver.setPartitionOID(part.getHandle().getOID());

		    // insert into inventory
		    objMgr.saveInvObject(medserver);		  
		  }
		  catch(InvException e)
		  {
		    log.error("processPartitionMgmtEvent - Could not create partition ",e);
		  }
		  
	  }
  }
  
  // Get the first Partition object with the given name, or null
  private Partition getPartition(String partitionName)
  {

    IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
    try
    {
      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(Partition.class.getName());
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("Name","=",partitionName));
      // With duplicates only the first returned object is used; an empty result makes get(0)
      // throw, which the catch turns into null, so callers cannot tell not-found from a failed
      // query.
      List beans = bom.getObjects(_query).getReturnObjects();
      return (Partition) beans.get(0);
    }
    catch( Exception e )
    {
      log.debug("Failed to fetch data from Parition class.");
      return null;
    }
  }

  // Get the first MediationServer object with the given IPAddress, or null
  private MediationServer getMediation(String ipAddress)
  {

    IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
    try
    {
      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(MediationServer.class.getName());
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("IPAddress","=",ipAddress));
      // Same rule as getPartition: first match by IPAddress, and an empty list or any query
      // failure yields null.
      List beans = bom.getObjects(_query).getReturnObjects();
      return (MediationServer) beans.get(0);
    }
    catch( Exception e )
    {
      log.debug("Failed to fetch data from MediationServer class.");
      return null;
    }
  }
  
  /**
   * Only the joined and down subtypes produce a builder, both against the fixed EMS entity and
   * carrying the event's IP property; any other subtype returns null and is not published.
   */
  protected NotificationBuilder processAppServerMgmtEvent(OWAppServerAvailabilityEvent pEvent) throws Exception
  {
    log.debug("processAppServerMgmtEvent: " + pEvent.getClass().getName());
    
    NotificationBuilder _builder = null;
    if(pEvent instanceof OWAppSeverJoinedMgmtEvent)
    {
      String _ip = (String)pEvent.readProperty("IP");
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.10.1", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
      _builder.addBinding("1.3.6.1.4.1.3477.1.1.1.1", _ip, 64);
    }
    else if(pEvent instanceof OWAppSeverDownMgmtEvent)
    {
      String _ip = (String)pEvent.readProperty("IP");
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.10.2", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
      _builder.addBinding("1.3.6.1.4.1.3477.1.1.1.1", _ip, 64);
    }
    
    return _builder;
  }

  /**
   * Up, down, version and clear-obsolete events name the entity from the event's EntityOID and
   * resolve its type through EntityTypeLookup. The available, none-available and SNMP trap events
   * use the fixed EMS entity instead. Every branch except the two availability ones binds the
   * mediation server address.
   */
  protected NotificationBuilder processMedServerMgmtEvent(OWMedServerAvailabilityEvent pEvent) throws Exception
  {
    log.debug("processMedServerMgmtEvent: " + pEvent.getClass().getName());
    
    NotificationBuilder _builder = null;
    if(pEvent instanceof OWMedServerAvailableMgmtEvent)
    {
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.6", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
    }
    else if(pEvent instanceof OWNoMedServerAvailableMgmtEvent)
    {
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.3", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
    }
    else if(pEvent instanceof OWMedServerUpMgmtEvent)
    {
      String _ip = (String)pEvent.readProperty("MedServerAddress");
      String _entityOID = (String)pEvent.readProperty("EntityOID");
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.1", _entityOID, EntityTypeLookup.getTypeForOID(_entityOID));
      _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
    }
    else if(pEvent instanceof OWMedServerDownMgmtEvent)
    {
      String _ip = (String)pEvent.readProperty("MedServerAddress");
      String _entityOID = (String)pEvent.readProperty("EntityOID");
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.2", _entityOID, EntityTypeLookup.getTypeForOID(_entityOID));
      _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
    }
    else if(pEvent instanceof OWMedServerVersionEvent)
    {
      String _ip = (String)pEvent.readProperty("MedServerAddress");
      String _entityOID = (String)pEvent.readProperty("EntityOID");
      String _status = (String)pEvent.readProperty("VersionStatus");
      // Only the exact string "false" selects the .8 notification; any other status, such as
      // "true", selects .9.
      if(_status.equals("false"))
      {
        _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.8", _entityOID, EntityTypeLookup.getTypeForOID(_entityOID));
        _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
      }
      else
      {
        _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.9", _entityOID, EntityTypeLookup.getTypeForOID(_entityOID));
        _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
      }
    }
    else if(pEvent instanceof OWMedServerClearObsoleteMgmtEvent)
    {
      String _ip = (String)pEvent.readProperty("MedServerAddress");
      String _entityOID = (String)pEvent.readProperty("EntityOID");
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.7", _entityOID, EntityTypeLookup.getTypeForOID(_entityOID));
      _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
    }
    else if(pEvent instanceof OWMedServerSNMPTrapDownEvent)
    {
        String _ip = (String)pEvent.readProperty("MedServerAddress");        
        _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.4", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
        _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
    }
    else if(pEvent instanceof OWMedServerSNMPTrapUpEvent)
    {
        String _ip = (String)pEvent.readProperty("MedServerAddress");        
        _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.3.11.5", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
        _builder.addBinding("1.3.6.1.4.1.3477.1.2.1.1", _ip, 64);
    }    
    
    return _builder;
  }

  /**
   * Every recognised subtype binds the event's user ID. A lockout adds the time of processing, not
   * of the event, while logon and logoff add the user's IP address from the security API.
   */
  protected NotificationBuilder processSecurityMgmtEvent(OWSecurityEvent pEvent) throws Exception
  {
    log.debug("processSecurityMgmtEvent: " + pEvent.getClass().getName());
    
    NotificationBuilder _builder = null;
    String _userId = pEvent.getUserID();
    if(pEvent instanceof OWSecurityUserLockedOutEvent)
    {
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.2.1", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
      _builder.addStringBinding("1.3.6.1.4.1.3477.1.5.1.2", _userId);
      _builder.addDateAndTimeBinding("1.3.6.1.4.1.3477.1.5.1.3", new Date());
    }
    else if(pEvent instanceof OWSecurityLogonEvent)
    {
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.2.2", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
      _builder.addStringBinding("1.3.6.1.4.1.3477.1.5.1.2", _userId);
      _builder.addBinding("1.3.6.1.4.1.3477.1.5.1.4", getUserIPAddress(pEvent), 64);
    }
    else if(pEvent instanceof OWSecurityLogoffEvent)
    {
      _builder = new NotificationBuilder("1.3.6.1.4.1.3477.1.7.2.3", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
      _builder.addStringBinding("1.3.6.1.4.1.3477.1.5.1.2", _userId);
      _builder.addBinding("1.3.6.1.4.1.3477.1.5.1.4", getUserIPAddress(pEvent), 64);
    }
    
    return _builder;
  }

  protected NotificationBuilder processJobMgmtEvent(JobCompletionMgmtEvent pEvent) throws Exception
  {
    log.debug("processJobMgmtEvent: " + pEvent.getClass().getName());
    
    String _jobID = pEvent.getJobID();
    // The job ID is split at its last '^': for "backup^db^17" the ID is "17" and the category
    // "backup^db". An ID without '^' makes the category substring throw, and that exception
    // reaches the catch in processManagementEvent.
    String _id = _jobID.substring(_jobID.lastIndexOf('^')+1);
    String _category = _jobID.substring(0, _jobID.lastIndexOf('^'));
    String _desc = pEvent.getJobDescription();
    // An empty description falls back first to the failure message, then to the category.
    if(_desc == null || _desc.length() == 0)
    {
      String _msg = pEvent.getFailureMsg();
      if(_msg != null && _msg.length() > 0)
      {
        _desc = _msg;
      }
      else
      {
        _desc = _category;
      }
    }
    
    // A status above 1 picks the failure notification from IManagementDefs, and 0 or 1 picks
    // success. All three bindings are keyed by the job's own ID.
    NotificationBuilder _builder = new NotificationBuilder(pEvent.getStatus() > 1 ? MIB_NOTIFICATION_JOB_FAILURE : MIB_NOTIFICATION_JOB_SUCCESS, "com.obviro.assure.ems.EMS::3477", "EM_EMS");
    _builder.addBinding("1.3.6.1.4.1.3477.1.7.1.1", _id, _id, 4);
    _builder.addBinding("1.3.6.1.4.1.3477.1.7.1.2", _id, _category, 4);
    _builder.addBinding("1.3.6.1.4.1.3477.1.7.1.3", _id, _desc, 4);
    
    return _builder;
  }
  
  /**
   * Acts for the event's subject when it carries at least one principal; otherwise it falls back
   * to the default OWSecurityAPI constructor.
   */
  private OWSecurityAPI getOWSecurityAPI(IOWEvent pEvent)
  {
    Subject _subject = pEvent.get_OW_Subject();
    OWSecurityAPI _security = null;
    if(_subject != null && _subject.getPrincipals() != null && !_subject.getPrincipals().isEmpty())
    {
      _security = new OWSecurityAPI(_subject);
    }
    else
    {
      _security = new OWSecurityAPI();
    }
    return _security;
  }
  
  private String getUserIPAddress(IOWEvent pEvent)
  {
    return getOWSecurityAPI(pEvent).getUserIPAddress();
  }  
}
