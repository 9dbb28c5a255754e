// Stand-in for the host platform's server start: schema, bindings, bootstrap listeners, component startup rules, component-interface setup rules and the module's services, stopped in reverse order.
package com.obviro.enterprise.base;

import com.obviro.common.binder.Factory;
import com.obviro.component.oci.transport.OCIDefinitionEvent;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.compmgr.base.CmPropsBase;
import com.obviro.core.config.IBootstrapListener;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.rest.RestServer;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.base.HAStateMap;
import com.obviro.enterprise.mbean.base.MBeanAdapter;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.mbeans.OWClusterPeerActiveImpl;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oware.common.event;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class HostServer {
	private static final Logger log = Logger.getLogger(HostServer.class);
	private static HostServer running;

	private final Map<String, Object> services = new LinkedHashMap<String, Object>();
	private final List<String> started = new ArrayList<String>();
	private final List<ObjectName> registered = new ArrayList<ObjectName>();
	private final CountDownLatch stopped = new CountDownLatch(1);

	private HostServer() {
	}

	public static synchronized boolean isRunning() {
		return running != null;
	}

	/** Starts the server in this process (once) and answers it. */
	public static synchronized HostServer start() throws Exception {
		if (running == null) {
			HostServer _server = new HostServer();
			running = _server;
			try {
				_server.boot();
			} catch (Exception _e) {
				stop();
				throw _e;
			}
		}
		return running;
	}

	public static synchronized void stop() {
		if (running != null) {
			HostServer _server = running;
			running = null;
			_server.shutdown();
		}
	}

	public static void main(String[] pArgs) throws Exception {
		HostServer _server = start();
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			public void run() {
				stop();
			}
		}, "HostServerStop"));
		_server.stopped.await();
	}

	/** A started service by its @MBean name, e.g. "oware:service=AlarmProcessingMBean". */
	public Object getService(String pName) {
		return started.contains(pName) ? services.get(pName) : null;
	}

	public List<String> getStartedServices() {
		return Collections.unmodifiableList(started);
	}

	private void boot() throws Exception {
		// This one node is also the mediation server, and keeps its files under target/oware.
		setDefault("oware.appserver.mediation.setup", "true");
		setDefault("oware.user.root", new java.io.File("target/oware").getAbsolutePath());
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
			BasicConfigurator.configure();
			Logger.getRootLogger().setLevel(Level.INFO);
		}
		OWJDBCUtility.installSchema();
		Factory.loadModules(new HostModule());
		List<Class<?>> _classes = ClassScanner.getClasses();
		for (Class<?> _class : concrete(_classes, IBootstrapListener.class)) {
			((IBootstrapListener) _class.newInstance()).bootstrapPerformed(IBootstrapListener.BootstrapType.AppServer);
			log.info("bootstrap " + _class.getName() + " performed");
		}
		OWRuleEngineClient _engine = new OWRuleEngineClient();
		for (Class<?> _class : concrete(_classes, CmPropsBase.class)) {
			CmPropsBase _props = (CmPropsBase) _class.newInstance();
			log.info("component " + _props.getName() + " " + _props.getVersion());
			if (_props.getStartupRuleName() != null && _props.getStartupRuleName().length() > 0) {
				_engine.callRule(_props.getStartupRuleName(), new event());
				log.info("startup rule " + _props.getStartupRuleName() + " ran");
			}
			if (_props.getPackageFileName() != null) {
				setUp(_engine, _props.getPackageFileName());
			}
		}
		startServices(_classes);
		startRest(_classes);
		log.info("server started; services: " + started);
	}

	private static void setDefault(String pName, String pValue) {
		if (System.getProperty(pName) == null) {
			System.setProperty(pName, pValue);
		}
	}

	/** Runs the setup rule of each line "setupRule definitionClass name" of the package file and registers the filled definition. */
	private void setUp(OWRuleEngineClient pEngine, String pPackageFile) throws Exception {
		InputStream _in = OWActiveClassLoaders.getCurrentClassLoader().getResourceAsStream(pPackageFile);
		if (_in == null) {
			throw new IllegalStateException("Package file " + pPackageFile + " not found");
		}
		BufferedReader _reader = new BufferedReader(new InputStreamReader(_in, "UTF-8"));
		try {
			for (String _line = _reader.readLine(); _line != null; _line = _reader.readLine()) {
				_line = _line.trim();
				if (_line.length() == 0 || _line.startsWith("#")) {
					continue;
				}
				String[] _parts = _line.split("\\s+");
				OCIDefinitionEvent _definition = (OCIDefinitionEvent) Class.forName(_parts[1], true, OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
				OCISetupParams _params = new OCISetupParams();
				_params.setDefinitionEvent(_definition);
				try {
					pEngine.callRule(_parts[0], _params);
				} catch (Exception _e) {
					log.error("setup rule " + _parts[0] + " failed", _e);
					continue;
				}
				if (_params.getSuccess()) {
					OCIRegistry.register(_parts[2], _definition);
					log.info("registered " + _definition.getClass().getSimpleName() + " " + _parts[2]);
				} else {
					log.warn("setup rule " + _parts[0] + " reported no success; " + _parts[2] + " not registered");
				}
			}
		} finally {
			_reader.close();
		}
	}

	private void startServices(List<Class<?>> pClasses) throws Exception {
		Map<String, Class<?>> _byName = new LinkedHashMap<String, Class<?>>();
		for (Class<?> _class : pClasses) {
			MBean _mbean = _class.getAnnotation(MBean.class);
			if (_mbean != null && Arrays.asList(_mbean.target()).contains(Deployment.AppServer)) {
				_byName.put(_mbean.name(), _class);
			}
		}
		List<String> _order = new ArrayList<String>();
		for (String _name : _byName.keySet()) {
			order(_name, _byName, _order, new ArrayList<String>());
		}
		for (String _name : _order) {
			services.put(_name, Factory.create(_byName.get(_name), null, null));
		}
		MBeanServer _jmx = ManagementFactory.getPlatformMBeanServer();
		for (String _name : _order) {
			Object _service = services.get(_name);
			MBeanBinding _binding = _service.getClass().getAnnotation(MBeanBinding.class);
			if (_binding != null) {
				bind(_binding.value(), _service);
			}
			ObjectName _objectName = new ObjectName(_name);
			if (!_jmx.isRegistered(_objectName)) {
				_jmx.registerMBean(new MBeanAdapter(_service), _objectName);
				registered.add(_objectName);
			}
		}
		for (String _name : _order) {
			((IMBeanStateListener) services.get(_name)).createService();
		}
		for (String _name : _order) {
			String _missing = missingDependency(_name, _byName);
			if (_missing != null) {
				log.error("service " + _name + " not started: " + _missing + " did not start");
				continue;
			}
			try {
				((IMBeanStateListener) services.get(_name)).startService();
				started.add(_name);
				log.info("service " + _name + " started");
			} catch (Exception _e) {
				log.error("service " + _name + " failed to start", _e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> void bind(Class<T> pType, Object pService) {
		Factory.bindInstance(pType, (T) pService);
	}

	/** Dependencies that are not services of the module are the host's own services, which run here already. */
	private String missingDependency(String pName, Map<String, Class<?>> pByName) {
		for (String _dependency : pByName.get(pName).getAnnotation(MBean.class).dependencies()) {
			if (pByName.containsKey(_dependency) && !started.contains(_dependency)) {
				return _dependency;
			}
		}
		return null;
	}

	private static void order(String pName, Map<String, Class<?>> pByName, List<String> pOrder, List<String> pPath) {
		if (pOrder.contains(pName) || !pByName.containsKey(pName)) {
			return;
		}
		if (pPath.contains(pName)) {
			throw new IllegalStateException("Services depend on each other in a circle: " + pPath);
		}
		pPath.add(pName);
		for (String _dependency : pByName.get(pName).getAnnotation(MBean.class).dependencies()) {
			order(_dependency, pByName, pOrder, pPath);
		}
		pPath.remove(pName);
		pOrder.add(pName);
	}

	private static List<Class<?>> concrete(List<Class<?>> pClasses, Class<?> pType) {
		List<Class<?>> _found = new ArrayList<Class<?>>();
		for (Class<?> _class : pClasses) {
			if (pType.isAssignableFrom(_class) && !_class.isInterface() && !Modifier.isAbstract(_class.getModifiers())) {
				_found.add(_class);
			}
		}
		return _found;
	}

	/** Serves the module's JAX-RS resources (classes with @Path) through the REST container. */
	private static void startRest(List<Class<?>> pClasses) {
		List<Class<?>> _resources = new ArrayList<Class<?>>();
		for (Class<?> _class : pClasses) {
			if (_class.isAnnotationPresent(javax.ws.rs.Path.class) && !_class.isInterface() && !Modifier.isAbstract(_class.getModifiers())) {
				_resources.add(_class);
			}
		}
		if (!_resources.isEmpty()) {
			RestServer.start(_resources.toArray(new Class<?>[_resources.size()]));
		}
	}

	private void shutdown() {
		RestServer.stop();
		List<String> _reverse = new ArrayList<String>(started);
		Collections.reverse(_reverse);
		for (String _name : _reverse) {
			try {
				((IMBeanStateListener) services.get(_name)).stopService();
				log.info("service " + _name + " stopped");
			} catch (Exception _e) {
				log.error("service " + _name + " failed to stop", _e);
			}
		}
		for (Object _service : services.values()) {
			try {
				((IMBeanStateListener) _service).destroyService();
			} catch (Exception _e) {
				log.error("service " + _service.getClass().getName() + " failed to be destroyed", _e);
			}
		}
		MBeanServer _jmx = ManagementFactory.getPlatformMBeanServer();
		for (ObjectName _name : registered) {
			try {
				_jmx.unregisterMBean(_name);
			} catch (Exception _e) {
				log.debug("cannot unregister " + _name, _e);
			}
		}
		try {
			log.info("cluster peer statistics: " + OWClusterPeerActiveImpl.getInstance());
		} catch (Exception _e) {
			log.debug(_e, _e);
		}
		OCIRegistry.clear();
		HAStateMap.getInstance().clear();
		Factory.reset();
		stopped.countDown();
		log.info("server stopped");
	}
}
