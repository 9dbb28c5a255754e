/*
 * Accepts JSON POSTs at /eventmgmt/notification and turns the body's source IP, type OID and
 * variable bindings into an INotification for the notification processor. Work runs under the
 * Subject from getSubject(context) via Subject.doAs, checking the REST protocol license, then
 * converting, then publishing. Responses are 200 after publishing and 400 when unlicensed, when
 * conversion yields null or when any step throws. A PrivilegedActionException from doAs gives 403.
 */
package com.obviro.assure.mediation;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.core.rest.BaseResource;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.rest.eventmgmt.domain.RestNotificationImpl;
import com.obviro.rest.eventmgmt.domain.RestVariableBindingImpl;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.security.auth.Subject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.UriInfo;

import org.apache.log4j.Logger;

/**
 * REST resource that receives notifications and publishes them to the notification processor.
 */

@Path("/eventmgmt/notification")
public class RestNotificationResource extends BaseResource {

	/**
	 * The license code passed to isProtocolLicensed, while the protocol code is stamped on every
	 * notification created here.
	 */
	public static final String HTTP_REST_LICENSE_CODE = "REST";
	public static final String HTTP_REST_PROTOCOL_CODE = "HTTP REST";

	private static final Logger log = Logger.getLogger(RestNotificationResource.class);

	/**
	 * Assigned from Factory on every isListening call, so processNotification may publish only
	 * after isListening has run.
	 */
	private INotificationProcessor notificationProcessor = null;

	@POST
	@Consumes({ "application/json" })
	public Response receiveNotification(@Context SecurityContext context, @Context UriInfo uriInfo, final RestNotificationImpl restNotification) {

		if (log.isTraceEnabled()) {
			log.trace("Received REST call for notification " + restNotification.getNotificationTypeOID() + " from " + restNotification.getSourceIP() + " with " + restNotification.getVariableBindings().size() + " var binds");
		}

		try {
			Response _job_response = Subject.doAs(getSubject(context), new PrivilegedExceptionAction<Response>() {
				@Override
				public Response run() throws Exception {

					// Any exception thrown while processing becomes a 400 response.
					try {
						return processNotification(restNotification);
					} catch (Exception e) {
						e.printStackTrace();
						return Response.status(Response.Status.BAD_REQUEST).build();
					}
				}
			});

			return _job_response;
		} catch (PrivilegedActionException e) {
			return Response.status(Response.Status.FORBIDDEN).build();
		}
	}

	private final Response processNotification(RestNotificationImpl pRestNotification) {

		// isListening must run first because it assigns notificationProcessor, which is used
		// below.
		if (isListening()) {
			try {
				INotification _notification = convertToRCNotification(pRestNotification);
				// A null result means convertToRCNotification caught an exception before the
				// notification was created.
				if (_notification == null) {
					log.warn("Failed to convert REST call to notification" + pRestNotification);
					return Response.status(Response.Status.BAD_REQUEST).build();
				}
				notificationProcessor.publish(_notification);

				return Response.ok().build();
			} catch (Exception e) {
				// A publish failure is logged and ends in the 400 below.
				log.warn("Failed to publish REST call as notification" + pRestNotification, e);
			}
		}

		return Response.status(Response.Status.BAD_REQUEST).build();
	}

	protected boolean isListening() {

		boolean licensed = false;

		notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);

		try {
			licensed = notificationProcessor.isProtocolLicensed(HTTP_REST_LICENSE_CODE);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		if (!licensed) {
			log.warn("Disabled - no license found for REST call to notification listener");
		}

		return licensed;
	}

	/**
	 * Creates one notification variable per REST binding, in list order, from its OID, data and
	 * type. An exception is printed, and if it happens before createNotification returns, the
	 * result is null.
	 */
	private INotification convertToRCNotification(RestNotificationImpl pRestNotification) {

		INotification _notification = null;

		try {
			// Convert the REST variable bindings
			List<RestVariableBindingImpl> _restVarBinds = pRestNotification.getVariableBindings();
			INotificationVariable[] _rcVarBinds = new INotificationVariable[_restVarBinds.size()];
			for (int i = 0; i < _rcVarBinds.length; i++) {
				RestVariableBindingImpl _vb = (RestVariableBindingImpl) _restVarBinds.get(i);
				_rcVarBinds[i] = NotificationFactory.createNotificationVariable(_vb.getOid(), _vb.getData(), _vb.getType());
			}

			_notification = NotificationFactory.createNotification(pRestNotification.getSourceIP(), HTTP_REST_PROTOCOL_CODE, _rcVarBinds);
			// The type OID is set after creation because the factory call takes only the source,
			// protocol and bindings.
			_notification.setNotificationOID(pRestNotification.getNotificationTypeOID());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return _notification;
	}

}
