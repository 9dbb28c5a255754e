package com.obviro.assure.syslog;

import com.obviro.common.utility.OWFifoQueue;
import com.obviro.core.mediation.snmp.OWSnmpV2TrapForwardLibrary;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * This Class is used to forward Sysl ogs messages to 
 * the specified destination.
 *
 */
public class OWSysLogForwarder implements Runnable 
{
	/**
	 * Member variable (queue) that holds the syslog messages.
	 * This is implemented as a FIFO queue (first in first out).
	 */
	private OWFifoQueue queue = null;
	
	/**
	 * Member variable that holds the status of the forwarding thread.
	 * True, if the forwarding thread is running, otherwise false.
	 */
	private boolean forward = true;
	
	/**
	 * Member variable that holds the instance of the trap forwarding library.
	 * Note that, the trap forwarding library is also used for forwarding 
	 * Syslog Messages.
	 */
	private OWSnmpV2TrapForwardLibrary forwarder = null;
	
	/**
	 * Member variable that holds the destination address.
	 */
	private String destAddress = null;
	
	/**
	 * Member variable that holds the destination port.
	 */
	private int destPort = -1;
	
	/**
	 * Member variable that holds the source port.
	 */
	private int srcPort = -1;

	/**
	 * Counts messages dropped since the queue last accepted one; it is reset to zero on the first
	 * accepted message.
	 */
	private int dropCount = 0;
	
	
	/**
	 * This is the time duration at which the forwarding thread would 
	 * attempt to read the next message from the internal queue.
	 * Measured in milliseconds.
	 */
	private static final int FIFO_QUEUE_READ_INTERVAL = 30000;
	
	/**
	 * This is the maximum number of syslogs messages that are buffered by this thread
	 */
	private static final int FIFO_QUEUE_THRESHOLD = 
								Integer.getInteger("com.obviro.syslog.forward.queue.threshold.limit", 100000);
	
	/**
	 * Logger for the class OWSysLogForwarder.
	 */
	private static Logger log = Logger.getLogger(OWSysLogForwarder.class);
	
	/**
	 * This method is the public constructor for OWSysLogForwarder
	 *
	 * @param pDestAddress The IP Address of the destination, to which the 
	 *                     SysLog messages have to be forwarded.
	 *                     
	 * @param pDestPort The UDP port of the destination, to which the
	 *                  SysLogs messages have to be forwarded.
	 *                  
	 * @param pSourcePort The source port to be used when forwarding SysLogs.
	 * 
	 * @throws IOException If the forwarder cannot be set up.  
	 */
	public OWSysLogForwarder(String pDestAddress, int pDestPort, int pSourcePort) throws IOException 
	{
		this.destAddress = pDestAddress;
		this.destPort = pDestPort;
		this.srcPort = pSourcePort;
		this.queue = new OWFifoQueue();
		this.forwarder = OWSnmpV2TrapForwardLibrary.getInstance(); 
	}
	
	/**
	 * This method forwards the specified message to the required destinations.
	 * This methods includes the message bean to the internal buffer for 
	 * forwarding to the required destinations.  The forwarding is performed by
	 * the thread running this instance.  When the buffer is full the message
	 * is dropped.
	 *
	 * @param pMessage An instance of OWSysLogMessage that encapsulates the 
	 *                 syslog message to be forwarded.
	 */
	public void forwardSyslog(OWSysLogMessage pMessage) 
	{
		// Messages are only admitted while the queue holds fewer than the threshold. With the
		// default, the 100001st pending message is dropped rather than queued.
		if (this.queue.available() < FIFO_QUEUE_THRESHOLD)
		{
			this.queue.addObject(pMessage);
			// A non-zero count means drops happened since the last accepted message, so recovery
			// is logged once and the count restarts.
			if (dropCount != 0)
			{
				log.info("Syslog Forwarding : Queue Threshold Limit Recovered.");
				log.debug("Syslog Forwarding : Total Messages Dropped Count : " + dropCount);
				dropCount = 0;
			}
		}
		else
		{
			dropCount++;
			// Logs the first drop and then every 100th, for example at 1, 100, 200, so a sustained
			// overflow does not flood the log.
			if (dropCount == 1 || dropCount % 100 == 0)
			{
				log.error("Syslog Forwarding : Queue Threshold Limit Exceeded.");
				log.error("Syslog Forwarding : Total Messages Dropped Count : " + dropCount);
			}
		}
	}

	/**
	 * This method forwards the specified message to the required destinations.
	 * This methods creates an instance of OWSysLogMessage wrapping the message and
	 * the source and invokes the method of similar signature.
	 *
	 * @param pSource Source of the Syslog Message, in most cases its the 
	 *                originating device (e.g Router)
	 *
	 * @param pMsg SysLog Message to be forwarded.
	 */
	public void forwardSyslog(String pSource, String pMsg) 
	{
		OWSysLogMessage _msg = new OWSysLogMessage();
		_msg.setSource(pSource);
		_msg.setMessage(pMsg);
		
		this.forwardSyslog(_msg);		
	}
	
	/**
	 * This method is used to stop the forwarding thread.
	 * The thread does not stop immediately, this call clears the forwarding
	 * flag.  The thread exits at the end of its current loop.
	 *
	 */
	public void stopForwarding() 
	{
		// The run loop checks this flag only between reads, so a read already waiting finishes its
		// interval first.
		this.forward = false;
	}
	
	/**
	 * This method represents the run method of a thread.
	 * This method reads messages from the FIFO Queue and forwards it to the 
	 * destination.  The read from the FIFO Queue is a blocking call.
	 * If there are no messages to be read from the queue or the queue is empty
	 * then the read will wait for a message.  The read blocks for a specified 
	 * time, after which a NULL is returned if there are no messages in the queue.
	 * Thread returns back to the while loop and exits based on whether the 
	 * forwarding is in progress or not.
	 */
	public void run() 
	{	
		while (forward) 
		{
			try 
			{
				log.debug("Reading syslog message from queue");
				OWSysLogMessage _msg = (OWSysLogMessage) queue.readObject(FIFO_QUEUE_READ_INTERVAL);
				// the message is null when the read interval passes
				// without any message in the queue.
				if (_msg != null) 
				{
					log.debug("forwarding syslog message to :" + this.destAddress + "@" + this.destPort);
					// The text is encoded with the platform default charset before sending. The
					// source is passed along with the destination and both ports.
					forwarder.forwardTrap(_msg.getSource(), this.destAddress, _msg.getMessage().getBytes(), this.srcPort, this.destPort);
					log.debug("forwarded syslog message to :" + this.destAddress + "@" + this.destPort + " done");
				}				
			} 
			catch (InterruptedException _e) 
			{
				// An interrupt does not end the loop; only stopForwarding does.
				_e.printStackTrace();
			}
		}
	}

	/**
	 * This method is used to print the usage of the class.
	 */
	public static void printUsage() 
	{
		System.out.println("USAGE :");
		System.out.println("owlaunch com.obviro.assure.syslog.OWSysLogForwarder <Destination IP Address>");
	}

	/** 
	 * Test program for the class
	 */
	public static void main(String []args) 
	{
		try 
		{
			if (args.length != 1) 
			{
				printUsage();
				return;
			}
			
			// Uses destination port 514 (unless com.obviro.syslog.forward.port is set) and source
			// port 3789, the same values as OWSysLogGenerator.
			OWSysLogForwarder _forwarder = new OWSysLogForwarder(args[0],Integer.getInteger("com.obviro.syslog.forward.port", 514) ,3789);
			Thread _forwardingThread = new Thread(_forwarder);
			_forwardingThread.start();
			
			OWSysLogMessage _msg = new OWSysLogMessage();
			_msg.setSource("192.168.0.65");
			_msg.setMessage("<182>Aug 23 15:15:23 file[4623]: UI_CFG_AUDIT_OTHER: User 'admin' set: [juniper-config interfaces ge-0/2/0 unit 1503]");
			_forwarder.forwardSyslog(_msg);

			// Gives the forwarding thread time to send the single test message before the flag is
			// cleared.
			Thread.sleep(10000);
			_forwarder.stopForwarding();
			System.out.println("Done forwarding ...");
		}
		catch (Throwable _e) 
		{
			_e.printStackTrace();
		}
	}	
}
