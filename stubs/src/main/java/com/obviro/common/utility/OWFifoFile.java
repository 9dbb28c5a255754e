// Stand-in for the host platform's OWFifoFile: a first-in first-out byte buffer of fixed size kept in a file (it survives a restart), written and read through blocking streams.
package com.obviro.common.utility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class OWFifoFile {
	/** The file starts with the read position and the byte count, then the circular data area. */
	private static final int HEADER = 16;
	/** How long a read waits for data before it gives up with an InterruptedIOException. */
	private static final long READ_WAIT_MILLIS = 1000;

	private final RandomAccessFile file;
	private final long capacity;
	private long head;
	private long length;
	private boolean closed;

	public OWFifoFile(String pFileName, long pMaximumLength) throws IOException {
		capacity = pMaximumLength;
		File _f = new File(pFileName);
		boolean _existing = _f.isFile() && _f.length() == HEADER + capacity;
		file = new RandomAccessFile(_f, "rw");
		if (_existing) {
			file.seek(0);
			head = file.readLong();
			length = file.readLong();
		}
		if (!_existing || head < 0 || head >= capacity || length < 0 || length > capacity) {
			file.setLength(HEADER + capacity);
			head = 0;
			length = 0;
			writeHeader();
		}
	}

	public synchronized void reset() throws IOException {
		head = 0;
		length = 0;
		writeHeader();
		notifyAll();
	}

	public synchronized void close() throws IOException {
		closed = true;
		notifyAll();
		file.close();
	}

	public long getMaximumFifoLength() {
		return capacity;
	}

	/** The bytes held, as the file records them. */
	public synchronized long getLength() throws IOException {
		file.seek(8);
		return file.readLong();
	}

	/** Writes wait while the buffer is full. */
	public OutputStream getOutputStream() {
		return new OutputStream() {
			public void write(int pByte) throws IOException {
				write(new byte[] { (byte) pByte }, 0, 1);
			}

			public void write(byte[] pBytes, int pOff, int pLen) throws IOException {
				put(pBytes, pOff, pLen);
			}
		};
	}

	/** Reads wait up to a second for data, then throw InterruptedIOException. */
	public InputStream getInputStream() {
		return new InputStream() {
			public int read() throws IOException {
				byte[] _one = new byte[1];
				take(_one, 0, 1);
				return _one[0] & 0xFF;
			}

			public int read(byte[] pBytes, int pOff, int pLen) throws IOException {
				return pLen == 0 ? 0 : take(pBytes, pOff, pLen);
			}

		};
	}

	private synchronized void put(byte[] pBytes, int pOff, int pLen) throws IOException {
		while (pLen > 0) {
			while (length == capacity && !closed) {
				try {
					wait();
				} catch (InterruptedException _e) {
					throw new InterruptedIOException("interrupted while the spool is full");
				}
			}
			if (closed)
				throw new IOException("spool closed");
			int _n = (int) Math.min(pLen, capacity - length);
			long _pos = (head + length) % capacity;
			int _first = (int) Math.min(_n, capacity - _pos);
			file.seek(HEADER + _pos);
			file.write(pBytes, pOff, _first);
			if (_first < _n) {
				file.seek(HEADER);
				file.write(pBytes, pOff + _first, _n - _first);
			}
			length += _n;
			pOff += _n;
			pLen -= _n;
			writeHeader();
			notifyAll();
		}
	}

	private synchronized int take(byte[] pBytes, int pOff, int pLen) throws IOException {
		long _deadline = System.currentTimeMillis() + READ_WAIT_MILLIS;
		while (length == 0) {
			long _wait = _deadline - System.currentTimeMillis();
			if (closed || _wait <= 0)
				throw new InterruptedIOException("no data in spool");
			try {
				wait(_wait);
			} catch (InterruptedException _e) {
				throw new InterruptedIOException("interrupted while the spool is empty");
			}
		}
		int _n = (int) Math.min(pLen, length);
		int _first = (int) Math.min(_n, capacity - head);
		file.seek(HEADER + head);
		file.readFully(pBytes, pOff, _first);
		if (_first < _n) {
			file.seek(HEADER);
			file.readFully(pBytes, pOff + _first, _n - _first);
		}
		head = (head + _n) % capacity;
		length -= _n;
		writeHeader();
		notifyAll();
		return _n;
	}

	private void writeHeader() throws IOException {
		file.seek(0);
		file.writeLong(head);
		file.writeLong(length);
	}
}
