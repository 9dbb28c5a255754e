// Stand-in for the host platform's IInvContainedObject56: an inventory object over a stored bean that another object contains.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.runtime.IOWBean;

public interface IInvContainedObject56 {
	int getIInvContainedObjectVersion();

	void assignNewOID();

	void setBean(IInvTxn56 pInvTxn, IOWBean pBean);

	<T> IDSIBaseEntity<T> getHibernateEntity(IInvTxn56 pInvTxn);

	<T> void setHibernateEntity(IInvTxn56 pInvTxn, IDSIBaseEntity<T> pEntity);
}
