// Stand-in for the host platform's OWBlockingFileQueue: a blocking first-in first-out queue that keeps up to a set number of entries in memory and spills the rest, serialized, to its file (kept across a restart).
package com.obviro.common.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class OWBlockingFileQueue<T> {
	/** The file starts with the position of the oldest unread record; records are a length and the serialized entry. */
	private static final int HEADER = 8;

	private final int mainMemorySize;
	private final int refillSize;
	private final String fileName;
	private final RandomAccessFile file;
	private final ArrayDeque<Object> memory = new ArrayDeque<Object>();
	private long readPos;
	private long fileCount;
	private boolean stopped;

	/** pMainMemorySize entries stay in memory; pRefillSize spilled entries are read back at a time. */
	public OWBlockingFileQueue(int pMainMemorySize, int pRefillSize, String pFileName) throws IOException {
		mainMemorySize = Math.max(1, pMainMemorySize);
		refillSize = Math.max(1, pRefillSize);
		fileName = pFileName;
		File _f = new File(pFileName);
		OWFileUtility.makeDirectoriesFromFile(pFileName);
		file = new RandomAccessFile(_f, "rw");
		if (file.length() >= HEADER) {
			file.seek(0);
			readPos = file.readLong();
			if (readPos < HEADER || readPos > file.length())
				clearFile();
			else {
				long _pos = readPos;
				while (_pos + 4 <= file.length()) {
					file.seek(_pos);
					_pos += 4 + file.readInt();
					fileCount++;
				}
			}
		} else
			clearFile();
	}

	public synchronized void enqueue(T pEntry) throws IOException, InterruptedException {
		if (stopped)
			throw new IllegalStateException("queue stopped");
		if (fileCount == 0 && memory.size() < mainMemorySize)
			memory.addLast(pEntry);
		else
			append(serialize(pEntry));
		notifyAll();
	}

	/** The oldest entry, waiting until there is one; InterruptedException once the queue is stopped. */
	public synchronized Object dequeue() throws IOException, ClassNotFoundException, InterruptedException {
		while (memory.isEmpty() && fileCount == 0) {
			if (stopped)
				throw new InterruptedException("queue stopped");
			wait();
		}
		if (fileCount > 0 && (memory.isEmpty() || memory.size() <= mainMemorySize - refillSize))
			refill();
		return memory.pollFirst();
	}

	public synchronized long getRelativeElementCount() {
		return memory.size() + fileCount;
	}

	public synchronized boolean isEmpty() {
		return getRelativeElementCount() == 0;
	}

	public String getFileName() {
		return fileName;
	}

	public int getMainMemorySize() {
		return mainMemorySize;
	}

	/** Wakes waiting readers and writes the entries still in memory to the file, ahead of those already there. */
	public synchronized void stop() {
		stopped = true;
		notifyAll();
		try {
			List<byte[]> _records = new ArrayList<byte[]>();
			while (!memory.isEmpty())
				_records.add(serialize(memory.pollFirst()));
			while (fileCount > 0)
				_records.add(readRecord());
			clearFile();
			for (byte[] _r : _records)
				append(_r);
			file.close();
		} catch (IOException _e) {
			throw new IllegalStateException("cannot save queue to " + fileName, _e);
		}
	}

	private void refill() throws IOException, ClassNotFoundException {
		for (int i = 0; i < refillSize && fileCount > 0; i++)
			memory.addLast(new ObjectInputStream(new ByteArrayInputStream(readRecord())).readObject());
		if (fileCount == 0)
			clearFile();
	}

	private byte[] readRecord() throws IOException {
		file.seek(readPos);
		byte[] _bytes = new byte[file.readInt()];
		file.readFully(_bytes);
		readPos = file.getFilePointer();
		fileCount--;
		file.seek(0);
		file.writeLong(readPos);
		return _bytes;
	}

	private void append(byte[] pRecord) throws IOException {
		file.seek(file.length());
		file.writeInt(pRecord.length);
		file.write(pRecord);
		fileCount++;
	}

	private void clearFile() throws IOException {
		file.setLength(HEADER);
		readPos = HEADER;
		fileCount = 0;
		file.seek(0);
		file.writeLong(readPos);
	}

	private static byte[] serialize(Object pEntry) throws IOException {
		ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
		ObjectOutputStream _out = new ObjectOutputStream(_bytes);
		_out.writeObject(pEntry);
		_out.close();
		return _bytes.toByteArray();
	}
}
