/*
 * Keeps daily rotating log files under a "logs" folder in a given root. It wraps a FileLogger
 * limited to 100000 characters per file. A timer fires just after each local midnight to roll over
 * to a new file and delete files past the retention period. log appends a newline to each message.
 */
package de.pridevik.file;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class RollingFileLogger {

	private Timer timer;
	private FileLogger fileLogger;
	protected File logDir;
	private int retentionDays = 0;
	private int flushIntervalMillis;

	public RollingFileLogger(File rootDir, int logRetentionInDays, int flushIntervalMillis) throws IOException {
		this.flushIntervalMillis = flushIntervalMillis;
        this.retentionDays = logRetentionInDays;

        // Only the root must exist; the logs folder itself is created by the FileLogger
        // constructor.
        if(rootDir != null && rootDir.exists() && rootDir.isDirectory()){
            logDir = new File(rootDir, "logs");
        }else{
            throw new IOException("App directory is not valid, pls check device storage capacity");
        }

        // The file logger is built first so the logs folder exists before cleanup lists it.
        rotateOrCreate();
        scheduleCleanup();
        LogCleaner.cleanOldLogs(logDir, logRetentionInDays);
    }

    private void rotateOrCreate() {
        if (fileLogger != null) {
            fileLogger.rollOver();
        } else {
            fileLogger = FileLogger.builder()
                    .setDirectory(logDir)
                    .setFlushIntervalMillis(flushIntervalMillis)
                    .setFileNamer(FileLogger.defaultFileNamer)
                    .setMaxSize(100000)
                    .build();
        }
    }

    private void scheduleCleanup(){
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        timer = new Timer();

        // Targets one millisecond after the next local midnight; the period of 86,400,000 ms
        // repeats the task once a day.
        Calendar tomorrowMidnight = Calendar.getInstance(Locale.getDefault());
        tomorrowMidnight.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowMidnight.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowMidnight.set(Calendar.MINUTE, 0);
        tomorrowMidnight.set(Calendar.SECOND, 0);
        tomorrowMidnight.set(Calendar.MILLISECOND, 1);

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d("LOGGER", "run");
                // Rollover opens a new timestamp-named file, no matter how small the current one
                // is.
                rotateOrCreate();
                LogCleaner.cleanOldLogs(logDir, retentionDays);
            }
        }, tomorrowMidnight.getTime(), 1000 * 60 * 60 * 24);
    }


    public void log(String msg) {
        if (isAvailable()) {
            try {
                // Any failure while buffering is caught, and the message is sent to the Android
                // log instead.
                fileLogger.write(msg + "\n");
            } catch (Exception e) {
                Log.e("LOGGER", msg);
            }
        }
    }

    public boolean isAvailable() {
        return getLogDir() != null && getLogDir().exists() && getLogDir().isDirectory() && fileLogger != null;
    }

    public File getLogDir(){
        return logDir;
    }
	
	
}
