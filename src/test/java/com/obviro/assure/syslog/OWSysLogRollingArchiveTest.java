/*
 * Checks two things about OWSysLogRollingArchive. First, a new archive that finds message.log from
 * an earlier run starts empty and keeps the old text in a second file beside it. Second, with true
 * as the third argument, a roll turns what was written into a zip next to the log.
 */
package com.obviro.assure.syslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;

/** The syslog archive of OWSysLogMBean: a restart and a roll keep what was archived before. */
public class OWSysLogRollingArchiveTest {

	@Test
	public void existingArchiveIsRenamedAsideAndARollZipsIt() throws Exception {
		File _dir = Files.createTempDirectory("archive").toFile();
		Files.write(new File(_dir, "message.log").toPath(), "earlier run\n".getBytes(StandardCharsets.ISO_8859_1));

		OWSysLogRollingArchive _archive = new OWSysLogRollingArchive(_dir.getPath(), "message.log", false);
		// Length 0 means the earlier text is not in the current log.
		assertEquals(0, _archive.length());
		List<String> _names = Arrays.asList(_dir.list());
		assertEquals(_names.toString(), 2, _names.size());
		// The moved-aside file has no fixed name, so it is found as whichever entry is not
		// message.log.
		for (String _name : _names)
			if (!_name.equals("message.log"))
				assertEquals("earlier run\n", new String(Files.readAllBytes(new File(_dir, _name).toPath()), StandardCharsets.ISO_8859_1));

		// A second, fresh directory, so the listing below holds only what this archive makes.
		File _zipped = Files.createTempDirectory("archive").toFile();
		_archive = new OWSysLogRollingArchive(_zipped.getPath(), "message.log", true);
		_archive.getOutputStream().write("this run\n".getBytes(StandardCharsets.ISO_8859_1));
		_archive.roll();
		String[] _files = _zipped.list();
		Arrays.sort(_files);
		assertEquals(Arrays.toString(_files), 2, _files.length);
		// After sorting, the test expects the zip at index 1, with message.log as the other entry.
		assertTrue(_files[1], _files[1].startsWith("message") && _files[1].endsWith(".log.zip"));
		ZipFile _zip = new ZipFile(new File(_zipped, _files[1]));
		// 9 is the byte count of "this run\n", so the zip's first entry holds exactly what was
		// written before the roll.
		assertEquals(9, _zip.entries().nextElement().getSize());
		_zip.close();
	}
}
