package com.obviro.assure.management;

/**
 * Defines OIDs used for system management notifications
 */
public interface IManagementDefs
{
    /**
     * system entity type
     */
    String DORADO_SYSTEM_ENTITY_TYPE = "EMS";


    /**
     * notification that a new app server node is found
     */
    String MIB_NOTIFICATION_APPSERVER_JOINED = "1.3.6.1.4.1.3477.1.7.3.10.1";

    /**
     * notification that an existing app server node is down
     */
    String MIB_NOTIFICATION_APPSERVER_DOWN = "1.3.6.1.4.1.3477.1.7.3.10.2";


    /**
     * notification that the license on this Oware system will expire on a certain date.
     */
    String MIB_NOTIFICATION_APPSERVER_LICENSE_EXP = "1.3.6.1.4.1.3477.1.7.3.10.4";
    
    
    /**
     * notification that a new mediation node is found
     */
    String MIB_NOTIFICATION_MEDSERVER_UP = "1.3.6.1.4.1.3477.1.7.3.11.1";
    /**
     * notification that an existing mediation node is down
     */
    String MIB_NOTIFICATION_MEDSERVER_DOWN = "1.3.6.1.4.1.3477.1.7.3.11.2";
    /**
     * notification that there is no Mediation Server available to process request from Managed System.
     */
    String MIB_NOTIFICATION_NO_MEDSERVER_AVAILABLE = "1.3.6.1.4.1.3477.1.7.3.11.3";
    /**
     * notification that trap listener of a Mediation Server is down.
     */
    String MIB_NOTIFICATION_MEDSERVER_TRAPLISTENER_DOWN = "1.3.6.1.4.1.3477.1.7.3.11.4";
    /**
     * notification that trap listener of a Mediation Server is up.
     */
    String MIB_NOTIFICATION_MEDSERVER_TRAPLISTENER_UP = "1.3.6.1.4.1.3477.1.7.3.11.5";
    /**
     * notification that a new request is added to the available queue of a Mediation Server and now it is available for sending notification to Managed System to perform request.
     */
    String MIB_NOTIFICATION_MEDSERVER_AVAILABLE = "1.3.6.1.4.1.3477.1.7.3.11.6";
    /**
     * notification that a Mediation Server is obsolete and is no longer used by any Managed System.
     */
    String MIB_NOTIFICATION_MEDSERVER_OBSOLETE = "1.3.6.1.4.1.3477.1.7.3.11.7";
    /**
     * notification that a Mediation Server is running outdated OWARE version so it cannot process request from Managed System.
     */
    String MIB_NOTIFICATION_MEDSERVER_VERSION_OUTDATED = "1.3.6.1.4.1.3477.1.7.3.11.8";
    /**
     * notification that a Mediation Server is running the same OWARE version.
     */
    String MIB_NOTIFICATION_MEDSERVER_VERSION_MATCHED = "1.3.6.1.4.1.3477.1.7.3.11.9";
    /**
     * notification that a Mediation Server is writing to spool.
     */
    String MIB_NOTIFICATION_MEDSERVER_WRITING_TO_SPOOL = "1.3.6.1.4.1.3477.1.7.3.11.10";
    

    /**
     * notification that a job completed successfully
     */
    String MIB_NOTIFICATION_JOB_SUCCESS = "1.3.6.1.4.1.3477.1.6.7.1";
    /**
     * notification that a job failed
     */
    String MIB_NOTIFICATION_JOB_FAILURE = "1.3.6.1.4.1.3477.1.6.7.2";
    
    
    /**
     * notification that an EMS user is locked out
     */
    String MIB_NOTIFICATION_EMS_USER_LOCKED_OUT = "1.3.6.1.4.1.3477.1.7.2.1";
    /**
     * notification that an EMS user logged in
     */
    String MIB_NOTIFICATION_EMS_USER_LOGIN = "1.3.6.1.4.1.3477.1.7.2.2";
    /**
     * notification that an EMS user logged off
     */
    String MIB_NOTIFICATION_EMS_USER_LOGOFF = "1.3.6.1.4.1.3477.1.7.2.3";

    
    /**
     * AppServer IPAddress
     */
    String MIB_TYPE_APPSERVER_IP_ADDRESS = "1.3.6.1.4.1.3477.1.1.1.1";
    /**
     * Oware component (OWARE EMS) which is out of license
     */
    String MIB_TYPE_LICENSE_COMPONENT = "1.3.6.1.4.1.3477.1.7.3.1";
    /**
     * date when the license on this Oware system will expire
     */
    String MIB_TYPE_LICENSE_EXP_DATE = "1.3.6.1.4.1.3477.1.7.3.2";
    /**
     * number of days until the license will expire
     */
    String MIB_TYPE_DAYS_UNTIL_LICENSE_EXPIRES = "1.3.6.1.4.1.3477.1.7.3.3";

    /**
     * Mediation Server IPAddress
     */
    String MIB_TYPE_MEDSERVER_IP_ADDRESS = "1.3.6.1.4.1.3477.1.2.1.1";
    
    /**
     * Job id
     */
    String MIB_TYPE_JOB_ID = "1.3.6.1.4.1.3477.1.7.1.1";
    /**
     * Job category, like NE_ADD, NE_DELETE, etc.
     */
    String MIB_TYPE_JOB_CATEGORY = "1.3.6.1.4.1.3477.1.7.1.2";
    /**
     * Job description, like EM with id 220232, etc.
     */
    String MIB_TYPE_JOB_DESC = "1.3.6.1.4.1.3477.1.7.1.3";


    /**
     * name of user who is locked out
     */
    String MIB_TYPE_USER_NAME = "1.3.6.1.4.1.3477.1.5.1.2";
    /**
     * time user is locked out
     */
    String MIB_TYPE_USER_LOCKED_OUT_TIME = "1.3.6.1.4.1.3477.1.5.1.3";
    /**
     * user IP address
     */
    String MIB_TYPE_USER_IP_ADDRESS = "1.3.6.1.4.1.3477.1.5.1.4";
}
