/*
 * Turns a license expiration event into a management notification. It reads the local host IP and
 * computes the whole days left before expiry. It then binds the IP, license type, expiry date and
 * day count under their management OIDs, sets the event's severity on the notification and
 * publishes it.
 */
package com.obviro.assure.management;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.oware.license.LicenseExpirationEvent;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class LicenseMgmtRule extends AbstractRule<LicenseExpirationEvent>
{

   /**
    * logger for class
    */
   static final Logger log4j = OWLog4JUtil.getLogger(LicenseMgmtRule.class);

   /**
    * 24 hours times 3600 seconds times 1000 milliseconds.
    */
   private static final long MILLISECONDS_IN_DAY = 86400000;


   /**
    * Constructor
    */
   public LicenseMgmtRule()
   {
      super();
      lockingType = 8;
   }


   /**
    * {@inheritDoc}
    */
   public void runRule(final LicenseExpirationEvent pParamSet)
      throws Exception
   {
      try
      {
         if (log4j.isTraceEnabled())
         {
            log4j.trace("Entering LicenseMgmtRule");
         }

         String _ip = OWIPUtility.getLocalHostIP();
         long _diff = pParamSet.getExpirationDate().getTime()
            - System.currentTimeMillis();
         // Integer division truncates toward zero. So 1.5 days left (129600000 ms) gives 1, and an
         // expiry half a day in the past gives 0 rather than -1.
         long _days = _diff / MILLISECONDS_IN_DAY;

         NotificationBuilder _builder = new NotificationBuilder(
            IManagementDefs.MIB_NOTIFICATION_APPSERVER_LICENSE_EXP,
            "com.obviro.assure.ems.EMS::3477", "EM_EMS");

         _builder.addBinding(IManagementDefs.MIB_TYPE_APPSERVER_IP_ADDRESS, ".0", _ip,
            64);

         _builder.addStringBinding(IManagementDefs.MIB_TYPE_LICENSE_COMPONENT,
            pParamSet.getLicenseType());

         _builder.addDateAndTimeBinding(IManagementDefs.MIB_TYPE_LICENSE_EXP_DATE,
            pParamSet.getExpirationDate());

         _builder.addStringBinding(IManagementDefs.MIB_TYPE_DAYS_UNTIL_LICENSE_EXPIRES,
            Long.toString(_days));

         INotification _notification = _builder.buildNotification(_ip, true);
         _notification.setSeverity(pParamSet.getSeverity());
         NotificationFactory.getPublisher().publish(_notification);
      }

      catch (Exception _e)
      {
         // This catches every failure inside the try, including lookup or publish errors, so
         // runRule does not throw despite its throws clause.
         log4j.warn("Failed to publish appserver license expiration event.", _e);
      }
   }


   /**
    * Returns the parameter set accepted by this rule
    * 
    * @return a constant
    */
   public static String getParamSetNameStatic()
   {
      // Names the event class this rule accepts, which matches its generic type
      // LicenseExpirationEvent.
      return "com.obviro.oware.license.LicenseExpirationEvent"; //$NON-NLS-1$
   }


   public boolean isSecure()
   {
      return false;
   }


   public boolean isWebServiceDeployable()
   {
      return false;
   }

}
