// Stand-in for the host platform's rule engine, in process: creates the rule class named by the call (or by the parameter set), hands it this engine and runs it.
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.enterprise.base.ClassScanner;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWRuleEngineClient implements IOWRuleEngineClient, IOWRuleEngineRuleInterface {
	private static final Logger log = Logger.getLogger(OWRuleEngineClient.class);
	private static Map<String, List<Class<?>>> rulesByParamType;
	private static final ExecutorService async = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable pRunnable) {
			Thread _thread = new Thread(pRunnable, "RuleEngineAsync");
			_thread.setDaemon(true);
			return _thread;
		}
	});

	public OWRuleEngineClient() {
	}

	/** One node serves every partition, so any partition name reaches this engine. */
	public OWRuleEngineClient(String pPartition) {
	}

	public IOWBOMClient getBOM() {
		return Factory.getInstance(IOWBOMClient.class);
	}

	public IOWEvent callRule(AbstractEvent pParamSet) throws OWRuleEngineException, OWRuleException, OWUserException {
		return callRule(ruleFor(pParamSet), pParamSet);
	}

	public IOWEvent callRule(String pRuleName, AbstractEvent pParamSet) throws OWRuleEngineException, OWRuleException, OWUserException {
		try {
			return run(pRuleName, pParamSet);
		} catch (OWRuleEngineException _e) {
			throw _e;
		} catch (OWRuleException _e) {
			throw _e;
		} catch (OWUserException _e) {
			throw _e;
		} catch (RuntimeException _e) {
			throw _e;
		} catch (Exception _e) {
			throw new OWRuleEngineException("Rule " + pRuleName + " failed: " + _e.getMessage(), _e);
		}
	}

	/** A parameter set known only by its interface: the rule's own exception reaches the caller as it is. */
	public IOWEvent callRule(IOWEvent pParamSet) throws Exception {
		return run(ruleFor(pParamSet), pParamSet);
	}

	public void execRuleAsync(final IOWEvent pParamSet) throws OWRuleEngineException {
		final String _ruleName = ruleFor(pParamSet);
		ruleClass(_ruleName);
		async.execute(new Runnable() {
			public void run() {
				try {
					OWRuleEngineClient.this.run(_ruleName, pParamSet);
				} catch (Exception _e) {
					log.error("Asynchronous rule " + _ruleName + " failed", _e);
				}
			}
		});
	}

	/** Nothing is held open between calls in process. */
	public void endSessions() {
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private IOWEvent run(String pRuleName, final IOWEvent pParamSet) throws Exception {
		final AbstractRule _rule;
		try {
			_rule = (AbstractRule) ruleClass(pRuleName).newInstance();
		} catch (ReflectiveOperationException _e) {
			throw new OWRuleEngineException("Cannot create rule " + pRuleName, _e);
		}
		_rule.setEngine(this);
		if (log.isDebugEnabled()) {
			log.debug("running rule " + pRuleName);
		}
		Subject _subject = pParamSet.get_OW_Subject();
		if (_subject == null) {
			_rule.runRule(pParamSet);
		} else {
			try {
				Subject.doAs(_subject, new PrivilegedExceptionAction<Object>() {
					public Object run() throws Exception {
						_rule.runRule(pParamSet);
						return null;
					}
				});
			} catch (java.security.PrivilegedActionException _e) {
				throw _e.getException();
			}
		}
		return pParamSet;
	}

	private static Class<?> ruleClass(String pRuleName) throws OWRuleEngineException {
		if (pRuleName == null) {
			throw new OWRuleEngineException("No rule name");
		}
		Class<?> _class;
		try {
			_class = Class.forName(pRuleName, true, OWActiveClassLoaders.getCurrentClassLoader());
		} catch (ClassNotFoundException _e) {
			throw new OWRuleEngineException("No rule named " + pRuleName, _e);
		}
		if (!AbstractRule.class.isAssignableFrom(_class)) {
			throw new OWRuleEngineException(pRuleName + " is not a rule");
		}
		return _class;
	}

	/** The parameter set's _OW_RuleName, else the one rule whose getParamSetNameStatic() names its class (or a superclass). */
	private static String ruleFor(IOWEvent pParamSet) throws OWRuleEngineException {
		if (pParamSet == null) {
			throw new OWRuleEngineException("No parameter set");
		}
		String _name = pParamSet.get_OW_RuleName();
		if (_name != null && _name.length() > 0) {
			return _name;
		}
		for (Class<?> _class = pParamSet.getClass(); _class != null; _class = _class.getSuperclass()) {
			List<Class<?>> _rules = rulesNaming(_class.getName());
			if (_rules.size() > 1) {
				throw new OWRuleEngineException("Parameter set " + _class.getName() + " names no rule and belongs to " + _rules.size() + " rules");
			}
			if (_rules.size() == 1) {
				return _rules.get(0).getName();
			}
		}
		throw new OWRuleEngineException("No rule for parameter set " + pParamSet.getClass().getName());
	}

	/** The rules that declare getParamSetNameStatic() answering pParamSetName; only rules whose type argument may be that class are asked (and so initialised). */
	private static List<Class<?>> rulesNaming(String pParamSetName) {
		List<Class<?>> _found = new ArrayList<Class<?>>();
		Map<String, List<Class<?>>> _rules = rulesByParamType();
		List<Class<?>> _candidates = new ArrayList<Class<?>>();
		if (_rules.containsKey(pParamSetName)) {
			_candidates.addAll(_rules.get(pParamSetName));
		}
		if (_rules.containsKey(null)) {
			_candidates.addAll(_rules.get(null));
		}
		for (Class<?> _rule : _candidates) {
			try {
				if (pParamSetName.equals(_rule.getDeclaredMethod("getParamSetNameStatic").invoke(null))) {
					_found.add(_rule);
				}
			} catch (Throwable _e) {
				log.debug("cannot read the parameter set of " + _rule.getName(), _e);
			}
		}
		return _found;
	}

	/** Rules that declare a static getParamSetNameStatic(), by the class name of their AbstractRule type argument (null when it is not a class). */
	private static synchronized Map<String, List<Class<?>>> rulesByParamType() {
		if (rulesByParamType == null) {
			Map<String, List<Class<?>>> _map = new HashMap<String, List<Class<?>>>();
			for (Class<?> _class : ClassScanner.getClasses()) {
				try {
					if (!AbstractRule.class.isAssignableFrom(_class) || Modifier.isAbstract(_class.getModifiers())
							|| !Modifier.isStatic(_class.getDeclaredMethod("getParamSetNameStatic").getModifiers())) {
						continue;
					}
				} catch (NoSuchMethodException _e) {
					continue;
				} catch (Throwable _e) {
					continue;
				}
				String _type = paramType(_class);
				List<Class<?>> _list = _map.get(_type);
				if (_list == null) {
					_list = new ArrayList<Class<?>>();
					_map.put(_type, _list);
				}
				_list.add(_class);
			}
			rulesByParamType = _map;
		}
		return rulesByParamType;
	}

	private static String paramType(Class<?> pRule) {
		for (Class<?> _class = pRule; _class != null && _class != AbstractRule.class; _class = _class.getSuperclass()) {
			Type _super = _class.getGenericSuperclass();
			if (_super instanceof ParameterizedType && ((ParameterizedType) _super).getRawType() == AbstractRule.class) {
				Type _arg = ((ParameterizedType) _super).getActualTypeArguments()[0];
				return _arg instanceof Class ? ((Class<?>) _arg).getName() : null;
			}
		}
		return null;
	}
}
