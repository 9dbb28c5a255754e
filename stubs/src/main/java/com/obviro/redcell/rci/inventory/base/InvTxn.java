// Stand-in for the host platform's inventory transaction: gathers the beans objects save or delete, commits them in one bean-store call, then runs the registered post-commit work.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvTxn implements IInvTxn57 {
	private final List commits = new ArrayList();
	private final List deletes = new ArrayList();
	private final Map<String, ITxnProvider57> providers = new LinkedHashMap<String, ITxnProvider57>();

	public IOWBOMClient getBOM() {
		return (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
	}

	public void commitObjects(List pBeans) {
		for (Object _bean : pBeans)
			if (!containsSame(commits, _bean))
				commits.add(_bean);
	}

	public void deleteObjects(List pBeans) {
		for (Object _bean : pBeans)
			deleteObject((IOWBean) _bean);
	}

	public void deleteObject(IOWBean pBean) {
		if (!containsSame(deletes, pBean))
			deletes.add(pBean);
	}

	/** A provider replaces an earlier one of the same name. */
	public void addTxnProvider(ITxnProvider57 pProvider) {
		providers.put(pProvider.getName(), pProvider);
	}

	/** Stores and deletes the gathered beans, then runs each provider's postExecute(0); on failure the providers are reset. */
	void execute() throws OWBOMAPIException {
		try {
			if (!commits.isEmpty() || !deletes.isEmpty())
				getBOM().commitObjects(commits, deletes);
		} catch (OWBOMAPIException _e) {
			for (ITxnProvider57 _p : providers.values())
				_p.reset();
			throw _e;
		}
		for (ITxnProvider57 _p : providers.values())
			_p.postExecute(0);
	}

	private static boolean containsSame(List pList, Object pBean) {
		for (Object _o : pList)
			if (_o == pBean)
				return true;
		return false;
	}
}
