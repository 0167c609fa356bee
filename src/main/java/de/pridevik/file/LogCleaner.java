/*
 * Deletes .log files in a directory whose name-encoded timestamp is older than the retention
 * window. Files whose names do not parse as that timestamp are deleted as well.
 */
package de.pridevik.file;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class LogCleaner {

    public static void cleanOldLogs(File logDir, int daysToKeep) {
        File[] logFiles = listLogFiles(logDir);

        // listFiles returns null when the directory is missing or cannot be read; that case only
        // logs an error.
        if(logFiles != null && logDir.exists()){
            for (File file : logFiles) {
                // replace removes every ".log" in the name, not only the suffix.
                String date = file.getName().replace(".log", "");
                try {
                    Date logDate = LogFormats.Patterns.timestampFormat.parse(date);
                    Calendar logCal = Calendar.getInstance();
                    logCal.setTime(logDate);
                    Calendar cutoffCal = Calendar.getInstance();
                    cutoffCal.setTime(cutoffDate(daysToKeep));
                    // The cutoff is now minus daysToKeep days at the current time of day: with 7,
                    // a file stamped 8 days ago is deleted and one stamped 6 days ago is kept.
                    if (logCal.before(cutoffCal)) {
                        file.delete();
                    }
                } catch (ParseException e) {
                    file.delete();
                } catch (Exception e) {
                    Log.e("LOGGER", Log.getStackTraceString(e));
                }
            }
        }else{
            Log.e("LOGGER", "LogDir: " + logDir.getAbsolutePath() + " log directory is not visible: reason storage is full");
        }
    }

    private static Date cutoffDate(int daysToKeep) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -daysToKeep);
        return cal.getTime();
    }

    public static File[] listLogFiles(File dir) {
        return dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".log");
            }
        });
    }

}
