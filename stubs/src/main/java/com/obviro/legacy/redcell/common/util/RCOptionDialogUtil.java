// Stand-in for the host platform's option dialogs: asks or tells the user through the form launcher (Swing option panes); every message also goes to the log.
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class RCOptionDialogUtil {
	private static final Logger log = Logger.getLogger(RCOptionDialogUtil.class);

	/** pMessageType as JOptionPane's: 0 error, 1 information, 2 warning, 3 question. */
	public static void showMessageDialog(IOWFormLauncher pLauncher, String pMessage, String pTitle, int pMessageType) {
		log.info("Message dialog [" + pTitle + "]: " + pMessage);
		ask(pLauncher, pMessage, pTitle, -1, pMessageType);
	}

	/** Asks the user; the listener learns the button chosen (pOptionType as JOptionPane's: 0 yes/no, 1 yes/no/cancel, 2 ok/cancel). */
	public static void showConfirmDialog(IOWFormLauncher pLauncher, IRCOptionDialogListener pListener, String pID, String pMessage,
			String pTitle, int pOptionType, int pMessageType) {
		int _button = ask(pLauncher, pMessage, pTitle, pOptionType, pMessageType);
		log.info("Confirm dialog " + pID + " [" + pTitle + "]: " + pMessage + " -> button " + _button);
		pListener.optionDialogClosed(new RCOptionDialogEvent(pID, _button));
	}

	public static void showExceptionDialog(IOWFormLauncher pLauncher, String pTitle, String pDetail, Exception pException) {
		log.error("Exception dialog [" + pTitle + "]: " + pDetail, pException);
		ask(pLauncher, pDetail + "\n" + pException, pTitle, -1, JOptionPane.ERROR_MESSAGE);
	}

	private static int ask(IOWFormLauncher pLauncher, String pMessage, String pTitle, int pOptionType, int pMessageType) {
		if (pLauncher instanceof OWFormLauncher)
			return ((OWFormLauncher) pLauncher).showOptionDialog(pMessage, pTitle, pOptionType, pMessageType);
		return JOptionPane.CLOSED_OPTION;
	}
}
