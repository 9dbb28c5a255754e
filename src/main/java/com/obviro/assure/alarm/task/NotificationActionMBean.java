/*
 * Runs the automation actions attached to event processing rules for lists of notifications,
 * either in the caller's thread or on a bounded thread pool. Both entry points wrap each
 * notification in an ActionRunnable. The runnable fills the action's parameter tags from a
 * notification, builds or reuses an OCI adaptor, and sends either one ExecuteBatch request or one
 * Execute request per notification under a system-user subject. startService must run before
 * executeActionAsync, because it creates the pool and fetches the tag-replacement helper;
 * stopService shuts the pool down and clears it. Pool and queue sizes are read only when
 * startService builds the pool, so later setter changes take effect on the next start.
 */
package com.obviro.assure.alarm.task;

import com.obviro.common.binder.Factory;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.polling.OWThreadPoolExecutor;
import com.obviro.polling.RejectedExecutionHandlerImpl;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationProcessingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

@MBean(
    name = NotificationActionMBean.SERVICE_LOOKUP_NAME,
    target = Deployment.AppServer,
    desc = "Executes automation actions that are associated with event processing rules.",
    dependencies = {"oware:service=InventoryStateMonitorMBean","oware:service=JMSMBean","oware:service=MessageForwarder"}
)
@MBeanBinding(com.obviro.redcell.rci.notifications.INotificationAction.class)
public class NotificationActionMBean implements com.obviro.redcell.rci.notifications.INotificationAction, IMBeanStateListener {

    public static final String SERVICE_NAME = "NotificationActionMBean";
    public static final String SERVICE_LOOKUP_NAME = "oware:service=" + SERVICE_NAME;
    private static Logger log = Logger.getLogger(NotificationActionMBean.class);

    private OWThreadPoolExecutor threadPool = null;

    @MBeanAttribute(
        desc = "The core pool size."
    )
    private int coreThreadPoolSize = 1;

    @MBeanAttribute(
        desc = "Maximum number of threads to allocate for action execution."
    )
    private int maxThreadPoolSize = 10;

    @MBeanAttribute(
        desc = "Maximum number of actions to queue when no thread available."
    )
    private int maxQueueSize = 1000;

    @MBeanAttribute(
        desc = "Maximum duration in milliseconds to wait for action execution to complete."
    )
    private long defaultTimeout = 5 * 60 * 1000;

    private static final long keepAliveTime = 10;

    private javax.security.auth.Subject systemSubject;

    private INotificationProcessingHelper notificationProcessingHelper;

    /**
     * Executes the automation action synchronously, once for each notification,
     * in the calling thread.
     * 
     * @param actionAdaptor
     *            the action adaptor
     * @param action
     *            the automation action.
     * @param notifications
     *            the notifications for which the action is executed.
     */
    @Override
    public void executeAction(
            com.obviro.component.oci.client.OCIAdaptor actionAdaptor,
            ActionNP action,
            List<INotification> notifications) {

        // Each notification is handled fully before the next: tags are replaced on the shared
        // action object, then the request is sent, so that notification's values are in the
        // action's parameters when they are read. The runnable gets the caller's adaptor and no
        // tag source, so it does not replace the tags a second time.
        for (INotification notification : notifications) {
            // Replace the parameter tags of the action with values from the notification.
            notificationProcessingHelper.convertNotificationActionParamTags(action, notification);
            
            // Invoking the actions synchronously directly.
            ActionRunnable ar = new ActionRunnable(actionAdaptor, action, Collections.singletonList(notification));
            // run() is called directly, so any exception it does not catch reaches the caller of
            // executeAction.
            ar.run();
            if (log.isInfoEnabled()) {
                log.info("Event action " + action.getName() + " executed for synchronous automation as a result of notification " + notification.getNotificationOID() + " received at " + notification.getRecvTime());
            }
        }
    }

    /**
     * Executes the automation action asynchronously by submitting one task per
     * notification to the thread pool.
     * 
     * @param actionAdaptor
     *            the action adaptor
     * @param action
     *            the automation action
     * @param notifications
     *            the notifications for which the action is executed.
     */
    @Override
    public void executeActionAsync(
            com.obviro.component.oci.client.OCIAdaptor actionAdaptor,
            ActionNP action,
            List<INotification> notifications) {

        // Only the definition is passed on, so each task builds its own adaptor when it runs
        // instead of sharing the caller's.
        ActionAPI actionDef = 
            (ActionAPI) actionAdaptor.getDefinition();

        for (INotification notification : notifications) {
            // The task replaces the parameter tags of the action with values from the notification when it runs.
            Runnable runnable = new ActionRunnable(actionDef, action, notification);
            
            // threadPool is null before startService and after stopService, so a call made then
            // throws NullPointerException here. When the pool cannot accept the task, the
            // RejectedExecutionHandlerImpl set in startService decides what happens.
            threadPool.submit(runnable);
            if (log.isInfoEnabled()) {
                log.info("Event action " + action.getName() + " executed for asynchronous automation as a result of notification " + notification.getNotificationOID() + " received at " + notification.getRecvTime());
            }
        }

    }

    public long getDefaultTimeout() {
        return defaultTimeout;
    }

    public void setDefaultTimeout(long pDefaultTimeout) {
        // Zero and negative values are ignored, and the previous value is kept.
        if (pDefaultTimeout > 0) {
            defaultTimeout = pDefaultTimeout;
        }
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public void setMaxQueueSize(int pMaxQueueSize) {
        // Non-positive values are ignored, which keeps the ArrayBlockingQueue capacity at 1 or
        // more; a change only sizes the queue built by the next startService.
        if (pMaxQueueSize > 0) {
            maxQueueSize = pMaxQueueSize;
        }
    }

    public int getMaxThreadPoolSize() {
        return maxThreadPoolSize ;
    }

    public void setMaxThreadPoolSize(int pMaxThreads) {
        // Non-positive values are ignored; the new maximum only applies to the pool built by the
        // next startService.
        if (pMaxThreads > 0) {
            maxThreadPoolSize = pMaxThreads;
        }
    }

    @MBeanAttribute(
        desc = "Number of threads currently allocated for action execution."
    )
    public int getThreadCount() {
        // Reports 0 while the service is stopped, since the pool is then null.
        if (threadPool != null) {
            return threadPool.getPoolSize();
        }
        return 0;
    }

    @MBeanAttribute(
        desc = "Number of actions waiting for a thread."
    )
    public int getQueueSize() {
        if (threadPool != null) {
            return threadPool.getQueue().size();
        }
        return 0;
    }

    public void startService() throws Exception {
        // The waiting queue is bounded by maxQueueSize, which is 1000 by default.
        BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(getMaxQueueSize());
        RejectedExecutionHandler executionHandler = new RejectedExecutionHandlerImpl();

        // keepAliveTime is given in seconds by the TimeUnit passed alongside it, so the default is
        // 10 seconds.
        threadPool = new OWThreadPoolExecutor(coreThreadPoolSize, maxThreadPoolSize,
                keepAliveTime, TimeUnit.SECONDS, queue,
                executionHandler);

        // obtain a reference to the notification processing helper to use for
        // parameter tag replacement
        if (notificationProcessingHelper == null) {
            // Looked up only once, so a stop and restart keeps the same helper.
            notificationProcessingHelper = Factory.getInstance(INotificationProcessingHelper.class);
        }

    }

    public void stopService() throws Exception {
        if (threadPool != null) {
            // Clearing the field makes getThreadCount and getQueueSize report 0 until startService
            // runs again.
            threadPool.shutdown();
            threadPool = null;
        }
    }
    
    public void createService() throws Exception {
    }

    public void destroyService() throws Exception {
    }

    // Carries one action and its notifications into an OCI request. It is given either an adaptor
    // or only the adaptor's definition; in the second case, run() builds the adaptor the first
    // time it runs.
    private class ActionRunnable implements Runnable {
        com.obviro.component.oci.client.OCIAdaptor actionAdaptor;
        ActionAPI actionAPI;
        ActionNP action;
        List<INotification> notifications;
        /**
         * When set, run() replaces the action's parameter tags from this notification before
         * sending. Only the single-notification constructor sets it.
         */
        INotification tagSource;

        public ActionRunnable(com.obviro.component.oci.client.OCIAdaptor pActionAdaptor,
                ActionNP pAction, List<INotification> pNotifications) {
            actionAdaptor = pActionAdaptor;
            // The definition is read from the given adaptor, so every constructor leaves actionAPI
            // set.
            actionAPI = (ActionAPI)pActionAdaptor.getDefinition();
            action = pAction;
            notifications = pNotifications;
            initUserPrincipal();
        }

        public ActionRunnable(ActionAPI pActionAPI,
                ActionNP pAction, List<INotification> pNotifications) {
            actionAPI = pActionAPI;
            action = pAction;
            notifications = pNotifications;
            initUserPrincipal();
        }

        public ActionRunnable(ActionAPI pActionAPI,
                ActionNP pAction, INotification pNotification) {
            actionAPI = pActionAPI;
            action = pAction;
            notifications = new ArrayList<INotification>(1);
            notifications.add(pNotification);
            tagSource = pNotification;
            initUserPrincipal();
        }

        // Actions are executed as the system user.
        private void initUserPrincipal() {
            // systemSubject belongs to the enclosing service, so each construction replaces the
            // one subject that every runnable reads in run(). It holds only the system user
            // principal.
            systemSubject = new javax.security.auth.Subject();
            systemSubject.getPrincipals().add(IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL);
        }

        @Override
        public void run() {
            // Locking on the action keeps one runnable's tag replacement and its read of
            // action.getParams() from interleaving with another runnable that uses the same action
            // object.
            synchronized (action) {
            if (tagSource != null) {
                notificationProcessingHelper.convertNotificationActionParamTags(action, tagSource);
            }
            try {
                // The adaptor is null only when the runnable was built from a definition. The one
                // built here stays in the field, so a later run() of this runnable reuses it. An
                // OWRuleEngineException thrown in this block outside the per-request catches is
                // logged at the end.
                if (actionAdaptor == null) {
                    actionAdaptor = new com.obviro.component.oci.client.OCIAdaptor(
                            new com.obviro.core.ejb.ruleengine.OWRuleEngineClient(),
                            actionAPI);
                }

                // A batch-capable action gets one request carrying all the notifications. For
                // example, three notifications give one ExecuteBatch call here but three Execute
                // calls in the else branch.
                if (actionAdaptor.isRequestSupported("ExecuteBatch")) {
                    try {
                        OCIRequest _actionRequest = actionAdaptor.createRequest("ExecuteBatch");

                        ExecuteActionBatchParams _params =
                            (ExecuteActionBatchParams)_actionRequest.getInParams();
                        _params.setNotifications(notifications);
                        _params.setActionParams(action.getParams());
                        _params.set_OW_Subject(systemSubject);

                        if (log.isDebugEnabled())
                            log.debug("Invoking action for " + notifications.size() + " notifications: " + action.getActionDefIdKey());
                        actionAdaptor.executeRequest(_actionRequest);

                    }
                    catch (Exception _e) {
                        // The failure is logged and not rethrown, so the calling thread or pool
                        // thread carries on.
                        log.error("Failed to invoke action for " + notifications.size() + " notifications: " + action.getActionDefIdKey(), _e);
                    }
                }
                else {
                    Iterator<INotification> _notificationIter = notifications.iterator();
                    while (_notificationIter.hasNext()) {
                        INotification _notification = _notificationIter.next();

                        try {
                            OCIRequest _actionRequest =
                                actionAdaptor.createRequest("Execute");

                            ExecuteActionParams _params =
                                (ExecuteActionParams)_actionRequest.getInParams();
                            // The per-notification request also carries that notification's
                            // instance ID.
                            _params.setInstanceID(_notification.getInstanceID());
                            _params.setNotification(_notification);
                            _params.setActionParams(action.getParams());
                            _params.set_OW_Subject(systemSubject);

                            if (log.isDebugEnabled()) log.debug("Invoking action for a notification: " + action.getActionDefIdKey());
                            actionAdaptor.executeRequest(_actionRequest);

                        }
                        catch (Exception _e) {
                            // A failed notification is logged and the loop moves on to the next
                            // one, so one failure does not stop the rest.
                            log.error("Failed to invoke action for a notification: " + action.getActionDefIdKey(), _e);
                        }
                    }
                }
            }
            catch (OWRuleEngineException _e) {
                log.error("Failed to create action adaptor: " + action.getActionDefIdKey(), _e);
            }
            }
        }

    }

}
