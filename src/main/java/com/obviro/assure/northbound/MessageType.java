/*
 * Lists the forwarding protocols; value() returns the display string stored in
 * NorthboundSNMPNP.messageTypeCode, which the helper compares to choose how to send.
 */
package com.obviro.assure.northbound;

import com.obviro.common.pattern.IValueEnum;

/**
 * northbound protocol through which notifications can be forwarded.
 * 
 */
public enum MessageType implements IValueEnum<String> {
	SYSLOG("Syslog"), SNMP_V1("SNMPv1 Trap"), SNMP_V2("SNMPv2 Trap"), REST_CALL(
			"HTTP REST Call");

	final String code;

	private MessageType(String code) {
		this.code = code;
	}

	@Override
	public String value() {
		return code;
	}

	/**
	 * Resolves a display string back to its constant through the shared resolver.
	 */
	public static MessageType valueDecode(String value) {
		return (MessageType) IValueEnum.Resolver.resolve(MessageType.class, value);
	}
}
