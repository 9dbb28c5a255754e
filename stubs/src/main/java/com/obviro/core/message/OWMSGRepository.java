// Stand-in for the host platform's message repository: one shared instance whose lookups answer the key "category:number".
package com.obviro.core.message;

public class OWMSGRepository {
	private static final OWMSGRepository INSTANCE = new OWMSGRepository();

	public static OWMSGRepository getInstance() {
		return INSTANCE;
	}

	public String getMessage(String pCategory, long pNumber) {
		return OWMSGQuery.fetchMessage(pCategory, pNumber);
	}
}
