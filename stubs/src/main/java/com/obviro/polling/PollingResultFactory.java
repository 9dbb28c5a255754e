// Stand-in for the host platform's polling result factory: builds the success and error results a worker posts.
package com.obviro.polling;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PollingResultFactory {
	public static final int REACHABLE = 1;
	public static final int UNREACHABLE = 0;
	public static final int UNKNOWN = 2;

	public static final long ERR_NONE = 0;
	public static final long ERR_TIMEOUT = 1;
	public static final long ERR_UNREACHABLE = 2;
	public static final long ERR_CONNECTION_FAILED = 3;
	/** No credentials for the protocol: no poll was made (carries no text). */
	public static final long ERR_PROTOCOL_NOT_SUPPORTED = 4;
	public static final long ERR_DEVICE_FAULT = 5;
	public static final long ERR_INTERNAL_FAULT = 6;
	public static final long ERR_NO_DATA = 7;
	/** The device refused the credentials (carries no text). */
	public static final long ERR_CREDENTIALS_FAILED = 10;

	private PollingResultFactory() {
	}

	public static IPollingResult createResult(IPollingTarget pTarget, String pTargetIP) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), REACHABLE, ERR_NONE, null);
	}

	public static IPollingResult createResult(IPollingTarget pTarget, String pTargetIP, long pTime) {
		return new Result(pTarget, pTargetIP, pTime, REACHABLE, ERR_NONE, null);
	}

	public static IPollingResult protocolNotSupported(IPollingTarget pTarget, String pProtocol) {
		return new Result(pTarget, null, System.currentTimeMillis(), UNKNOWN, ERR_PROTOCOL_NOT_SUPPORTED, null);
	}

	public static IPollingResult timeout(IPollingTarget pTarget, String pProtocol, String pTargetIP, int pTimeoutMillis) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), UNREACHABLE, ERR_TIMEOUT,
				pProtocol + " request to " + pTargetIP + " timed out after " + pTimeoutMillis + " ms");
	}

	public static IPollingResult timeout(IPollingTarget pTarget, String pProtocol, String pTargetIP) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), UNREACHABLE, ERR_TIMEOUT, pProtocol + " request to " + pTargetIP + " timed out");
	}

	public static IPollingResult unreachable(IPollingTarget pTarget, String pProtocol, String pTargetIP, String pReason) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), UNREACHABLE, ERR_UNREACHABLE, pProtocol + " " + pTargetIP + ": " + pReason);
	}

	public static IPollingResult connectionFailed(IPollingTarget pTarget, String pProtocol, String pTargetIP) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), UNREACHABLE, ERR_CONNECTION_FAILED,
				pProtocol + " connection to " + pTargetIP + " failed");
	}

	/** The device answered, with an error of its own: it counts as reachable. */
	public static IPollingResult deviceFault(IPollingTarget pTarget, String pTargetIP, String pText) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), REACHABLE, ERR_DEVICE_FAULT, pText);
	}

	public static IPollingResult credentialsFailed(IPollingTarget pTarget, String pTargetIP, String pProtocol) {
		return new Result(pTarget, pTargetIP, System.currentTimeMillis(), UNKNOWN, ERR_CREDENTIALS_FAILED, null);
	}

	public static IPollingResult internalFault(IPollingTarget pTarget, String pText) {
		return new Result(pTarget, null, System.currentTimeMillis(), UNKNOWN, ERR_INTERNAL_FAULT, pText);
	}

	static final class Result implements IPollingResult {
		private final IPollingTarget target;
		private final String targetIP;
		private final long time;
		private final int reachability;
		private long errorCode;
		private String errorText;
		private boolean available;
		private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

		Result(IPollingTarget pTarget, String pTargetIP, long pTime, int pReachability, long pErrorCode, String pErrorText) {
			target = pTarget;
			targetIP = pTargetIP;
			time = pTime;
			reachability = pReachability;
			errorCode = pErrorCode;
			errorText = pErrorText;
		}

		@Override
		public IPollingTarget getTarget() {
			return target;
		}

		@Override
		public String getTargetIP() {
			return targetIP;
		}

		@Override
		public int getTargetReachability() {
			return reachability;
		}

		@Override
		public long getErrorCode() {
			return errorCode;
		}

		@Override
		public String getErrorText() {
			return errorText;
		}

		@Override
		public synchronized void addAttributeValue(String pName, Object pValue) {
			attributes.put(pName, pValue);
		}

		@Override
		public synchronized Object getAttributeValue(String pName) {
			return attributes.get(pName);
		}

		@Override
		public synchronized Map<String, Object> getAttributeValues() {
			return new LinkedHashMap<String, Object>(attributes);
		}

		@Override
		public void setAvailabilityFromReachability() {
			available = reachability == REACHABLE;
		}

		@Override
		public void setNoDataError(String pText) {
			errorCode = ERR_NO_DATA;
			errorText = pText;
		}

		@Override
		public String toString() {
			return "PollingResult[" + target + ", " + targetIP + " at " + time + ", reachability " + reachability + ", available " + available
					+ ", error " + errorCode + (errorText == null ? "" : " " + errorText) + ", " + attributes + "]";
		}
	}
}
