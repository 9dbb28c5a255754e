/*
 * Deletes script-command beans through the generic delete rule and writes one audit record for
 * each deleted bean, built from its CommandName, Command and ExecutionType properties. deleteBeans
 * first lets the superclass delete the whole list, always passing false for child deletion, and
 * then audits each bean in turn. deleteBean deletes a single bean through the BOM and writes its
 * audit record only if that delete did not throw. runRule turns batch mode off before handing the
 * parameter set to the superclass.
 */
package com.obviro.assure.command;

import RedCell.RCJobUtil;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.redcell.inventory.base.commandhandler.RCDeleteCommandParamSet;
import com.obviro.redcell.inventory.base.commandhandler.RCGenericDeleteRule;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DeleteScriptCommandRule extends RCGenericDeleteRule
{
	static final Logger log4j = OWLog4JUtil.getLogger(DeleteScriptCommandRule.class);


	public void deleteBeans(ArrayList pBeans, boolean pDeleteChildren) throws java.lang.Exception
	{
		if (pBeans != null)
		{

			// Deletion runs before any audit, so if the superclass throws here, no bean in the
			// list gets an audit record.
			super.deleteBeans(pBeans, false);

			Iterator _iter = pBeans.iterator();

			int _type = 0;

			while (_iter.hasNext())
			{
				IOWBean _bean = (IOWBean)_iter.next();

				ScriptCommandAudit _audit = new ScriptCommandAudit();

				_audit.setCommandName((String)_bean.readProperty("CommandName"));
				_audit.setCommand((String)_bean.readProperty("Command"));

				try
				{
					// A null ExecutionType (NullPointerException) or a non-Integer one
					// (ClassCastException) is logged and recorded as 0, so one bad bean does not
					// stop the remaining audits.
					_type = ((Integer)_bean.readProperty("ExecutionType")).intValue();
				}
				catch (Exception _e)
				{
					log4j.error("Exception", _e);

					_type = 0;
				}

				_audit.setExecutionType(_type);

				// This is the same audit call as in deleteBean, so both delete paths produce
				// records of the same shape.
				RCJobUtil.logAudit(253, _bean.getHandle(), _audit.toXML(), null, "EM");
			}
		}
		else
		{
			if (log4j.isDebugEnabled())
			{
				log4j.debug("deleteBeans() No beans passed in for delete.");
			}
		}
	}

	public void deleteBean(IOWBean pBean, boolean pDeleteChildren) throws java.lang.Exception
	{
		if (pBean == null)
		{
			return;
		}

		try
		{
			// Any OWBOMAPIException raised in this block is logged and passed on to the caller.
			// If the delete itself fails, no audit record is written.
			getBOM().deleteObject(pBean);

			ScriptCommandAudit _audit = new ScriptCommandAudit();

			_audit.setCommandName((String)pBean.readProperty("CommandName"));
			_audit.setCommand((String)pBean.readProperty("Command"));

			int _type = 0;

			try
			{
				_type = ((Integer)pBean.readProperty("ExecutionType")).intValue();
			}
			catch (Exception _e)
			{
				log4j.error("Exception", _e);

				_type = 0;
			}

			_audit.setExecutionType(_type);

			RCJobUtil.logAudit(253, pBean.getHandle(), _audit.toXML(), null, "EM");
		}
		catch (OWBOMAPIException e)
		{
			log4j.error("deleteBean() failed", e);

			throw e;
		}
	}


	public DeleteScriptCommandRule()
	{
		lockingType = 8;
	}

	@Override
	public void runRule(RCDeleteCommandParamSet pParamSet)
	throws Exception
	{
		// Batch mode is forced off on this instance for every call, before the generic rule runs.
		setBatchMode(false);
		super.runRule( pParamSet );
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.redcell.inventory.base.commandhandler.RCDeleteCommandParamSet";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
