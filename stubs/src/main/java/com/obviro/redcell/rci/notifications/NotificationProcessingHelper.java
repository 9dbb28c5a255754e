// Stand-in for the host platform's notification processing helper: puts an action's overrides and notification values into its parameters.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Map;

import org.apache.log4j.Logger;

public class NotificationProcessingHelper implements INotificationProcessingHelper {

	private static final Logger log = Logger.getLogger(NotificationProcessingHelper.class);

	/**
	 * Sets the action's parameter overrides on its parameter bean, then replaces the "[name]" tags in
	 * every text property of that bean with the notification's values (attributes by name, bindings
	 * by OID). The bean is changed in place.
	 */
	public void convertNotificationActionParamTags(ActionNP pAction, INotification pNotification) {
		IOWBaseBean _params = pAction.getParams();
		if (_params == null)
			return;
		Map<String, Object> _overrides = pAction.getActionParamOverridesMap();
		if (_overrides != null && _params instanceof OWBaseBean) {
			for (Map.Entry<String, Object> _o : _overrides.entrySet()) {
				try {
					((OWBaseBean) _params).storeProperty(_o.getKey(), _o.getValue());
				} catch (Exception _e) {
					log.warn("Action parameter override " + _o.getKey() + " not applied to " + pAction.getName(), _e);
				}
			}
		}
		try {
			BeanInfo _info = Introspector.getBeanInfo(_params.getClass());
			for (PropertyDescriptor _p : _info.getPropertyDescriptors()) {
				if (_p.getPropertyType() != String.class || _p.getReadMethod() == null || _p.getWriteMethod() == null)
					continue;
				String _value = (String) _p.getReadMethod().invoke(_params);
				if (_value != null && _value.indexOf('[') >= 0 && _value.indexOf(']') > _value.indexOf('['))
					_p.getWriteMethod().invoke(_params, pNotification.replaceObjectTags(_value));
			}
		} catch (Exception _e) {
			log.warn("Parameter tags of action " + pAction.getName() + " not replaced", _e);
		}
	}
}
