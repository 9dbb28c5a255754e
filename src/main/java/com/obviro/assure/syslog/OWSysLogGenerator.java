/*
 * Replays each line of a text file as a syslog message to one destination, once per requested
 * pass, through an OWSysLogForwarder running on its own thread. The constructor starts that
 * thread, runs every pass through startForwarding, and then clears the forwarder's flag so the
 * thread can end.
 */
package com.obviro.assure.syslog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class OWSysLogGenerator 
{
	/**
	 * The destination port comes from the system property com.obviro.syslog.forward.port and
	 * defaults to 514; the source port is fixed at 3789, the same pair that OWSysLogForwarder.main
	 * uses.
	 */
	private static final int DEST_PORT = Integer.getInteger("com.obviro.syslog.forward.port", 514);
	private static final int SRC_PORT  = 3789;
	
	private OWSysLogForwarder forwarder = null;
	/**
	 * Passes still to run; startForwarding decrements it once after each full read of the file.
	 */
	private int iterations = 0;
	
	public OWSysLogGenerator(String pDest, int pCount) 
	{
		try
		{
			forwarder = new OWSysLogForwarder(pDest, DEST_PORT, SRC_PORT);			
			Thread _forwardingThread = new Thread(forwarder);
			_forwardingThread.start();
			
			this.iterations = pCount;
			// All forwarding runs inside the constructor, so construction returns only after every
			// pass and the final sleep; the forwarding thread then ends after its current read.
			this.startForwarding();
			forwarder.stopForwarding();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}
	
	public void startForwarding() 
	{
		try
		{
			// The input is syslog.txt inside the directory named by the OWARE_ROOT system
			// property.
			File _fileName = new File(System.getProperty("OWARE_ROOT") + File.separator + "syslog.txt");
			System.out.println("Reading Messages from File :" + _fileName.getName() + " Iteration :" + this.iterations);
			
			String _msg = null;
			
			// Each pass reopens the file so every line is sent again; a count of 0 sends nothing
			// and goes straight to the final sleep.
			while (iterations != 0) 
			{
				BufferedReader _reader = new BufferedReader(new FileReader(_fileName));
				while ((_msg = _reader.readLine()) != null) 
				{
					OWSysLogMessage _bean = new OWSysLogMessage();
					_bean.setSource("192.168.1.109");
					_bean.setMessage(_msg);
					// This call only queues the message; when the forwarder's queue already holds
					// its threshold count, the line is dropped and counted instead of sent.
					forwarder.forwardSyslog(_bean);
				}
				
				iterations--;
				if (_reader != null)
				{
					try
					{
						_reader.close();
					}
					catch (IOException _e)
					{
						_e.printStackTrace();
					}
				}
				Thread.sleep(1000);
			}
			
			// The final 10 second sleep gives the forwarding thread time to drain the queue before
			// the constructor calls stopForwarding.
			Thread.sleep(10000);
		}
		catch (FileNotFoundException _e)
		{
			_e.printStackTrace();
		}
		catch (IOException _e)
		{
			_e.printStackTrace();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}		
	}
	
	public static void printUsage() 
	{
		System.out.println("owlaunch com.obviro.assure.syslog.OWSysLogGenerator <Destionation IP Address> <Number of Iterations>");
	}

	public static void main(String []args) 
	{
		if (args.length == 0 || args.length > 2) 
		{
			printUsage();
			return;
		}
		
		String _dest = null;
		int _iterations = 1;
		
		if (args.length >= 1)
		{
			_dest = args[0];
			if (args.length == 2) 
			{
				// A non-numeric second argument makes parseInt throw NumberFormatException out of
				// main.
				_iterations = Integer.parseInt(args[1]);
			}
		}
		
		new OWSysLogGenerator(_dest, _iterations);		
	}
}
