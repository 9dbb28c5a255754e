// Stand-in for the host platform's presentation rule: answers the default presentation the entity type's supplier registered (none when it registered none).
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvPresentationNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;

public class GetInvEntityAttribPresentationSet extends AbstractRule<GetInvEntityAttribPresentationParamSet> {

	public void runRule(GetInvEntityAttribPresentationParamSet pParamSet) throws Exception {
		OWBaseVector _list = new OWBaseVector(InvPresentationNPC.class);
		InvEntityTypeNPC _type = new InvDataManager().getInvType(pParamSet.getEntityType());
		if (_type != null && _type.getDefaultPresentation() != null)
			_list.add(_type.getDefaultPresentation());
		pParamSet.setRowStyleList(_list);
	}
}
