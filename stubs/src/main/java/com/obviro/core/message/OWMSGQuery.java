// Stand-in for the host platform's message catalogue lookup: the texts live outside the repository, so each lookup answers its key "category:number".
package com.obviro.core.message;

public class OWMSGQuery {

	public static String fetchMessage(String pCategory, long pNumber) {
		return pCategory + ":" + pNumber;
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, String pSubstitution) {
		return pCategory + ":" + pNumber;
	}

	public static String fetchMessageWithSubstitution(String pCategory, long pNumber, String[] pSubstitutions) {
		return pCategory + ":" + pNumber;
	}

	public static String fetchMessageByNumber(long pNumber, String pCategory) {
		return pCategory + ":" + pNumber;
	}

	public static String fetchMessageByNumberWithSubstitution(long pNumber, String pCategory, String[] pSubstitutions) {
		return pCategory + ":" + pNumber;
	}
}
