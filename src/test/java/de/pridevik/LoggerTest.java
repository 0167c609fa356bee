/*
 * Checks that Logger passes a WARN record to logcat, under the tag "myPass" rather than the given
 * one, and to a log file in the external cache's logs folder, while DEBUG and SENSITIVE records
 * stay out of the file and out of that logcat tag. Also checks that LogCleaner deletes only
 * timestamp-named log files older than the retention period.
 */
package de.pridevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import de.pridevik.file.LogCleaner;
import de.pridevik.file.LogFormats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void recordsGoToLogcatAndToTheRollingFileAboveTheLevel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Logger.init(context, false, true);
        // Cleared after init so that only the records below are counted.
        ShadowLog.clear();

        Logger.logWithTag(LogLevel.DEBUG, "Tag", "below the level");
        Logger.logWithTag(LogLevel.SENSITIVE, "Tag", "sensitive");
        // The record is made longer than 10,500 characters to push the buffer past its flush
        // threshold.
        StringBuilder longText = new StringBuilder("file record ");
        while (longText.length() < 10_500) longText.append("x");
        Logger.logWithTag(LogLevel.WARN, "Tag", longText.toString());

        // The given tag is the record's module tag; logcat gets the default tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("myPass");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("file record"));

        // Past the flush threshold the buffer is written on a thread of its own.
        File logDir = new File(context.getExternalCacheDir(), "logs");
        String written = "";
        // Polls every 50 ms for up to 5 s, reading the first log file; a missing folder or no file
        // counts as empty text.
        for (long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
             !written.contains("file record") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            File[] files = LogCleaner.listLogFiles(logDir);
            written = files == null || files.length == 0 ? ""
                    : new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        }
        assertTrue(written.contains("file record"));
        assertFalse(written.contains("below the level"));
        assertFalse(written.contains("sensitive"));
    }

    @Test
    public void cleanerRemovesLogFilesPastTheRetentionDays() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        long day = TimeUnit.DAYS.toMillis(1);
        // Names use the logger's timestamp pattern. Both files are created now, so both have a
        // current modification time; deleting the 8-day file and keeping the 6-day file with a
        // retention of 7 days shows that age is read from the name. notes.txt does not match the
        // pattern and stays.
        File old = new File(dir, LogFormats.Patterns.timestampFormat.format(new Date(System.currentTimeMillis() - 8 * day)) + ".log");
        File recent = new File(dir, LogFormats.Patterns.timestampFormat.format(new Date(System.currentTimeMillis() - 6 * day)) + ".log");
        File other = new File(dir, "notes.txt");
        assertTrue(old.createNewFile() && recent.createNewFile() && other.createNewFile());

        LogCleaner.cleanOldLogs(dir, 7);

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(other.exists());
    }
}
