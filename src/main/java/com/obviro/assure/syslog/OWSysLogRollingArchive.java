package com.obviro.assure.syslog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * This class is used to archive all syslog messages.
 * The syslog messages are archived to the given archive folder.
 *
 * When the archive is rolled, the previous archive is renamed with the
 * date and time of the roll inserted before its extension, and zipped
 * if required.
 */
public class OWSysLogRollingArchive 
{
	/**
	 * Member variable that holds the name of the current archive file.
	 */
	private String archiveName = null;
	
	/**
	 * Member variable that holds the archive output stream.
	 * The syslog messages received are archived here.
	 */
	private OutputStream out = null;
	
	
	/**
	 * Member variable that reference the current archive, which is being 
	 * used for storing the syslog messages.
	 */
	private File archive = null;
	
	/**
	 * Member variable that holds the date/time format for archiving.
	 * This has a value equal to "yyMMdd-HHmmss".
	 * The syslog archive name would be appended with this date/time.
	 */
	SimpleDateFormat stampFormat = null;
	
	/**
	 * Member variable that holds the root location for all archives.
	 */
	private String archivePath;
	
	/**
	 * Boolean flag indicating whether the archive should be zipped or not.
	 * True, if the archive should be zipped otherwise false.
	 */
	private boolean archiveZip;
	
    /**
     * This is the public constructor for OWSysLogRollingArchive.
     */	
	public OWSysLogRollingArchive(String pArchivePath, String pArchiveName, boolean pArchiveZip) throws IOException 
	{
		this.archivePath = pArchivePath;
		this.archiveZip  = pArchiveZip;
		
		// Produces stamps like yyMMdd-HHmmss, with one-second resolution.
		stampFormat = new SimpleDateFormat("yyMMdd-HHmmss");
		
		File _dir = new File(this.archivePath);
		if (!_dir.exists()) 
		{
			_dir.mkdirs();
		}
		
		// archiveName starts null, so this always triggers the first roll. An existing file with
		// the same name is renamed aside and a fresh file is opened.
		setArchiveName(pArchiveName); 
	}
	
	public void roll() throws IOException 
	{
		File _rolledArchive = null;
		// The stream is closed before the rename, because on some platforms an open file cannot be
		// renamed.
		if (out != null) 
		{
			out.close();
			out = null;
		}
		if (archive == null)
			archive = new File(archivePath + File.separator + archiveName);
		if (archive.exists()) 
		{
			String _name = archive.getName();
			// Uses the last dot, so only the final extension is kept after the stamp: "a.b.log"
			// becomes "a.b" + stamp + ".log". A name with no dot gets the stamp appended at the
			// end.
			int _idx = _name.lastIndexOf(".");
			String _stamp = stampFormat.format(new Date());
			if (_idx < 0) 
			{
				_rolledArchive = new File(archivePath + File.separator + _name + _stamp);
				if (!archive.renameTo( _rolledArchive ))
					_rolledArchive = null;
			} 
			else 
			{
				_rolledArchive = new File(archivePath + File.separator + _name.substring(0,_idx) + _stamp + _name.substring(_idx));
				if (!archive.renameTo( _rolledArchive ))
					_rolledArchive = null;
			}
		}
		archive = new File(archivePath + File.separator + archiveName);		
		// The new archive is opened before zipping, so writers can resume without waiting for
		// compression.
		out = new FileOutputStream(archive, _rolledArchive == null);
		if (_rolledArchive != null && archiveZip) 
		{
			zipArchive(_rolledArchive);
		}		
	}
	
	/**
	 * This method is used to zip the previous archived syslog file.
	 * The log file is zipped into a new file with .zip extension.  The original
	 * log file is removed once the zip is created.
	 * 
	 * @param pFile represents the rolled log file.
	 */
	protected void zipArchive(File pFile) throws IOException 
	{
		// The zip takes the rolled file's name plus ".zip" and holds a single entry under the
		// rolled name.
		File _zippedArchive = new File(archivePath + File.separator + pFile.getName() + ".zip");
		ZipOutputStream _zOut = new ZipOutputStream(new FileOutputStream( _zippedArchive ));
		_zOut.setLevel(Deflater.BEST_COMPRESSION);
		ZipEntry _ze = new ZipEntry( pFile.getName() );
		_ze.setSize( pFile.length() );
		
		_zOut.putNextEntry(_ze);
		
		byte[] buffer = new byte[100000];
		InputStream is = new FileInputStream(pFile);
		int rcnt = 0;
		while ((rcnt = is.read(buffer, 0, buffer.length)) > 0) 
		{
			_zOut.write(buffer, 0, rcnt);
		}
		is.close();
		
		_zOut.closeEntry();
		_zOut.close();
		// The rolled file is deleted only after the zip stream has been fully written and closed.
		pFile.delete();		
	}
	
	public long length() throws IOException 
	{ 
		return this.archive.length(); 
	}

	public void setArchiveName(String pArchiveName) throws IOException 
	{ 
		// Setting the same name again does nothing. A different name rolls the current file and
		// opens one under the new name.
		if (archiveName == null || !archiveName.equals(pArchiveName)) 
		{
			archiveName = pArchiveName;
			roll(); 
		}
	}
	
	public OutputStream getOutputStream() { return out; }	
}
