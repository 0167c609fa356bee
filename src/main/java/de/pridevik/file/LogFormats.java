package de.pridevik.file;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface LogFormats {

	interface Patterns {
		/**
		 * LogCleaner parses file names back with this same pattern. Changing it makes existing
		 * files' names unreadable to the cleaner.
		 */
		public static SimpleDateFormat timestampFormat = new SimpleDateFormat("dd-MM-yyyy_HH_mm_ss", Locale.getDefault());
        public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    }

}
