// Stand-in for the host platform's OWFileUtility: file system helpers.
package com.obviro.common.utility;

import java.io.File;
import java.io.IOException;

public final class OWFileUtility {
	private OWFileUtility() {
	}

	/** Creates the missing directories above the named file. */
	public static void makeDirectoriesFromFile(String pFileName) throws IOException {
		File _parent = new File(pFileName).getAbsoluteFile().getParentFile();
		if (_parent != null && !_parent.isDirectory() && !_parent.mkdirs())
			throw new IOException("cannot create " + _parent);
	}
}
