/*
 * Buffers text in memory and appends it to a file in a separate step. A flush happens when the
 * buffer passes a tenth of the maximum size or when a timer fires. The logger rolls over to a
 * freshly named file once the buffered text plus the current file's length reaches the maximum.
 * The Builder sets the directory, namer, maximum size and flush interval, then opens the first
 * file. Disk work runs in synchronized methods on the instance, so flushes and rollovers never
 * overlap.
 */
package de.pridevik.file;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class FileLogger {

	/**
	 * Names have one-second resolution, so two files named within the same second share a name,
	 * and because the writer opens in append mode the second open extends the first file.
	 */
	public static FileNamer defaultFileNamer = new FileNamer() {
		@Override
		public String nextFileName() {
			Date timestamp = new Date(System.currentTimeMillis());
			String ts = LogFormats.Patterns.timestampFormat.format(timestamp);
			return ts + ".log";
		}
	};

	private final Object lock = new Object();

	private FileWriter writer;

	private StringBuffer buffer;

	private Timer flushTimer;

	private File file;
	private FileNamer fileNamer;

	/**
	 * The default maximum is 1073741823, which makes the default flush threshold 107374182.
	 */
	private int maxSize = Integer.MAX_VALUE >> 1;
	private int flushThreshold = maxSize / 10;

	private int flushIntervalMillis;


	private FileLogger(File directory, int flushTimeoutMillis) {
		this.flushIntervalMillis = flushTimeoutMillis;
		buffer = new StringBuffer();
		if(!directory.exists()){
			directory.mkdirs();
		}
	}
	

	public static Builder builder() {
		return new Builder();
	}

	private void setFileNamer(FileNamer namer) {
		if (namer == null) {
			fileNamer = defaultFileNamer;
		} else {
			fileNamer = namer;
		}
	}

	private File createFile(File directory){
		String fn = fileNamer.nextFileName();
		File file = new File(directory, fn);
		return file;
	}

	/**
	 * Each open starts a fresh flush timer; rollOver stops the previous one through closeWriter
	 * before calling this.
	 */
	private synchronized void openFile(File file) throws IOException {
		startFlushTimer();
		this.file = file;
		this.writer = new FileWriter(file, true);
	}

	/**
	 * Sets the maximum size of a single file.
	 *
	 * @param max
	 */
	public void setMaxSize(int max) {
		this.maxSize = max;
		// With the 100000 maximum used by RollingFileLogger, the threshold becomes 10000
		// characters.
		flushThreshold = maxSize / 10; //default value
	}

	/**
	 * Invoked by the logger framework when an event needs to
	 * be written to disk.
	 *
	 * @param event
	 */
	public void write(String event) {
		this.buffer.append(event);

		// Disk work runs on a new thread so the caller never waits on I/O. Max size is checked
		// first: with a 100000 maximum, a 95000-byte file plus 5000 buffered characters triggers a
		// rollover, and the rollover flushes the buffer into the old file first.
		if (exceedsFlushThreshold() || exceedsMaxSize()) {
			synchronized (lock) {
				if (exceedsMaxSize()) {
				    new Thread () {
				    	@Override
						public void run() {
							rollOver();
						}}.start();

				} else if (exceedsFlushThreshold()) {
				    new Thread () {
				    	@Override
						public void run() {
							flushBuffer();
						}}.start();
				}
			}
		}

	}

	private boolean exceedsFlushThreshold() {
		return buffer.length() > flushThreshold;
	}

	private boolean exceedsMaxSize() {
		// Adds characters still buffered to the bytes already on disk.
		return buffer.length() + this.getFile().length() >= maxSize;
	}

	/**
	 * Invoked when the file needs to roll due to max file size.
	 */
	public synchronized void rollOver() {
		try {
			closeWriter();
			openFile(createFile(file.getParentFile()));
		} catch (IOException e) {
			Log.e("LOGGER", e.getLocalizedMessage());
		}
	}

	/**
	 * Flush whatever is in the buffer to disk.
	 */
	public synchronized void flushBuffer() {
		// Without an open writer, the buffer is kept and keeps growing.
		if (writer != null) {
			String toWrite = buffer.toString();
			// Only the snapshot's length is removed, so text appended after toString stays
			// buffered for the next flush.
			buffer.delete(0, toWrite.length());
			try {
				writer.write(toWrite);
				writer.flush();
			} catch (IOException e) {
				Log.e("LOGGER", e.getLocalizedMessage(), e);
			}
		}
	}

	public synchronized void startFlushTimer() {
		flushTimer = new Timer();
		// The first flush comes one interval after opening and then repeats every interval. The
		// interval must be positive for Timer to accept it.
		flushTimer.scheduleAtFixedRate(new FlushTask(), flushIntervalMillis, flushIntervalMillis);
	}

	public synchronized void stopFlushTimer() {
		if (flushTimer != null) {
			flushTimer.cancel();
		}
	}

	/**
	 * Flush and close the current writer and stop the flush timer.
	 *
	 * @throws IOException
	 */
	protected synchronized void closeWriter() throws IOException {
		if (writer != null) {
			flushBuffer();
			writer.close();
			writer = null;
		}
		// The timer is stopped even when no writer was open.
		stopFlushTimer();
	}

	/**
	 * Returns the currently active file.
	 * @return
	 */
	protected File getFile(){
		return file;
	}

	private class FlushTask extends TimerTask {
		@Override
		public void run() {
			flushBuffer();
		}
	}
	
	
	/**
	 * The directory must be set, because the FileLogger constructor calls exists on it.
	 */
	static class Builder {

		public Builder setMaxSize(int maxSize) {
			this.maxSize = maxSize;
			return this;
		}

		public Builder setFlushIntervalMillis(int flushIntervalMillis) {
			this.flushIntervalMillis = flushIntervalMillis;
			return this;
		}

		private int maxSize = Integer.MAX_VALUE >> 1;
		private int flushIntervalMillis;
		private FileNamer fileNamer = null;
		private File directory;
		
		
		public Builder setDirectory(File dir){
			this.directory = dir;
			return this;
		}
		
		
		public Builder setFileNamer(FileNamer fileNamer){
			this.fileNamer = fileNamer;
			return this;
		}


		public FileLogger build() {
			FileLogger logger = new FileLogger(directory, this.flushIntervalMillis);
			logger.setFileNamer(this.fileNamer);
			logger.setMaxSize(this.maxSize);

			try {
				// An open failure is only logged; the returned logger then has no writer and only
				// buffers.
				logger.openFile(logger.createFile(directory));
			} catch (IOException e) {
				Log.e("LOGGER", e.getLocalizedMessage());
			}
			return logger;
		}
		
	}

	interface FileNamer {

		String nextFileName();

	}
	
	
}
