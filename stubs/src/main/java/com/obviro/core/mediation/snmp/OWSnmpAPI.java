// Stand-in for the host platform's SNMP API: an SNMP GET against one agent through snmp4j (v1, v2c or v3).
package com.obviro.core.mediation.snmp;

import com.obviro.common.exception.OWException;
import com.obviro.core.mediation.snmp4j.functions.Snmp4jConverter;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.Priv3DES;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class OWSnmpAPI {
	private static final Logger LOG = Logger.getLogger(OWSnmpAPI.class);

	/** Error status of a request that got no answer within timeout and retries. */
	public static final int ERROR_TIMEOUT = 61;
	/** Error status of a v3 request the agent refused by a report (unknown user, wrong digest, ...). */
	public static final int ERROR_AUTHENTICATION = 22;

	private final boolean synchronous;
	private int version = 2;
	private String deviceIP;
	private int port = 161;
	private int retries;
	private int timeout = 1;
	private String commRead;
	private String commReadWrite;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivProtocol;
	private String v3PrivPassword;
	private OWVarBindList varBindList;

	public OWSnmpAPI(boolean pSynchronous) {
		synchronous = pSynchronous;
	}

	/** Takes every setting of the given authentication. */
	public void setAuth(OWSnmpAuthentication pAuth) {
		deviceIP = pAuth.getDeviceIP();
		setPort(pAuth.getPort());
		setTimeout(pAuth.getTimeout());
		setRetries(pAuth.getRetries());
		setVersion(pAuth.getVersion());
		commRead = pAuth.getCommRead();
		commReadWrite = pAuth.getCommReadWrite();
		v3UserName = pAuth.getV3UserName();
		v3AuthProtocol = pAuth.getV3AuthProtocol();
		v3AuthPassword = pAuth.getV3AuthPassword();
		v3PrivProtocol = pAuth.getV3PrivProtocol();
		v3PrivPassword = pAuth.getV3PrivPassword();
	}

	/** 1 (or 0) for SNMPv1, 2 for SNMPv2c, 3 for SNMPv3. */
	public void setVersion(int pVersion) {
		version = pVersion;
	}

	public void setDeviceIP(String pDeviceIP) {
		deviceIP = pDeviceIP;
	}

	public void setPort(int pPort) {
		port = pPort > 0 ? pPort : 161;
	}

	public void setRetries(int pRetries) {
		retries = Math.max(0, pRetries);
	}

	/** In seconds. */
	public void setTimeout(int pTimeout) {
		timeout = pTimeout > 0 ? pTimeout : 1;
	}

	public void setCommRead(String pCommRead) {
		commRead = pCommRead;
	}

	public void setCommReadWrite(String pCommReadWrite) {
		commReadWrite = pCommReadWrite;
	}

	public void setV3UserName(String pUserName) {
		v3UserName = pUserName;
	}

	public void setV3AuthProtocol(String pProtocol) {
		v3AuthProtocol = pProtocol;
	}

	public void setV3AuthPassword(String pPassword) {
		v3AuthPassword = pPassword;
	}

	public void setV3PrivProtocol(String pProtocol) {
		v3PrivProtocol = pProtocol;
	}

	public void setV3PrivPassword(String pPassword) {
		v3PrivPassword = pPassword;
	}

	public void setVarBindList(OWVarBindList pList) {
		varBindList = pList;
	}

	/**
	 * Sends one GET for the OIDs of the varbind list and answers the agent's varbinds. An agent error comes back as the
	 * list's error status (SNMP error-status codes), no answer as ERROR_TIMEOUT, a v3 report as ERROR_AUTHENTICATION.
	 */
	public OWVarBindList get() throws OWException {
		if (deviceIP == null || varBindList == null) {
			throw new OWException("SNMP get needs a device address and a varbind list");
		}
		OWVarBindList result = new OWVarBindList();
		Snmp snmp = null;
		try {
			USM usm = null;
			MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
			dispatcher.addMessageProcessingModel(new MPv1());
			dispatcher.addMessageProcessingModel(new MPv2c());
			if (version == 3) {
				SecurityProtocols.getInstance().addDefaultProtocols();
				usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
				dispatcher.addMessageProcessingModel(new MPv3(usm));
			}
			snmp = new Snmp(dispatcher, new DefaultUdpTransportMapping());
			snmp.listen();

			PDU pdu;
			Target target;
			if (version == 3) {
				pdu = new ScopedPDU();
				target = createUserTarget(usm);
			}
			else {
				pdu = new PDU();
				CommunityTarget ct = new CommunityTarget();
				ct.setCommunity(new OctetString(commRead != null ? commRead : (commReadWrite != null ? commReadWrite : "")));
				ct.setVersion(version == 2 ? SnmpConstants.version2c : SnmpConstants.version1);
				target = ct;
			}
			target.setAddress(GenericAddress.parse("udp:" + deviceIP + "/" + port));
			target.setRetries(retries);
			target.setTimeout(timeout * 1000L);
			pdu.setType(PDU.GET);
			for (OWVarBind vb : varBindList) {
				pdu.add(new VariableBinding(new OID(vb.getOid())));
			}
			if (LOG.isDebugEnabled()) {
				LOG.debug("SNMP GET " + deviceIP + ":" + port + " v" + version + (synchronous ? "" : " (async caller)") + " " + varBindList);
			}

			ResponseEvent event = snmp.send(pdu, target);
			PDU response = event == null ? null : event.getResponse();
			if (response == null) {
				result.setError(ERROR_TIMEOUT, "No response from " + deviceIP + ":" + port + " within " + timeout + " s and " + retries + " retries");
				return result;
			}
			if (response.getType() == PDU.REPORT) {
				String reason = response.size() > 0 ? response.get(0).getOid().toDottedString() : "";
				result.setError(ERROR_AUTHENTICATION, "Agent " + deviceIP + " refused the request (report " + reason + ")");
				return result;
			}
			for (VariableBinding vb : response.getVariableBindings()) {
				Variable v = vb.getVariable();
				result.add(new OWVarBind(vb.getOid().toDottedString(), null, v.getSyntax(), Snmp4jConverter.getValue.apply(v)));
			}
			if (response.getErrorStatus() != PDU.noError) {
				result.setError(response.getErrorStatus(), response.getErrorStatusText());
			}
			return result;
		}
		catch (IOException e) {
			throw new OWException("SNMP get to " + deviceIP + ":" + port + " failed: " + e.getMessage(), e);
		}
		finally {
			if (snmp != null) {
				try {
					snmp.close();
				}
				catch (IOException e) {
					LOG.debug("closing the SNMP session failed", e);
				}
			}
		}
	}

	private UserTarget createUserTarget(USM pUsm) {
		OID auth = authProtocol(v3AuthProtocol);
		OID priv = auth == null ? null : privProtocol(v3PrivProtocol);
		OctetString user = new OctetString(v3UserName == null ? "" : v3UserName);
		pUsm.addUser(user, new UsmUser(user, auth, auth == null ? null : new OctetString(v3AuthPassword == null ? "" : v3AuthPassword),
				priv, priv == null ? null : new OctetString(v3PrivPassword == null ? "" : v3PrivPassword)));
		UserTarget target = new UserTarget();
		target.setVersion(SnmpConstants.version3);
		target.setSecurityName(user);
		target.setSecurityLevel(auth == null ? SecurityLevel.NOAUTH_NOPRIV : (priv == null ? SecurityLevel.AUTH_NOPRIV : SecurityLevel.AUTH_PRIV));
		return target;
	}

	private static OID authProtocol(String pName) {
		if (pName == null || pName.trim().length() == 0 || "none".equalsIgnoreCase(pName.trim())) {
			return null;
		}
		return pName.toUpperCase().contains("SHA") ? AuthSHA.ID : AuthMD5.ID;
	}

	private static OID privProtocol(String pName) {
		if (pName == null || pName.trim().length() == 0 || "none".equalsIgnoreCase(pName.trim())) {
			return null;
		}
		String n = pName.toUpperCase();
		if (n.contains("3DES")) {
			return Priv3DES.ID;
		}
		if (n.contains("AES")) {
			return n.contains("256") ? PrivAES256.ID : (n.contains("192") ? PrivAES192.ID : PrivAES128.ID);
		}
		return PrivDES.ID;
	}
}
