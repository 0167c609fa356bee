/*
 * Shared date patterns for log file names: the timestamp pattern both names new files and parses
 * them back during cleanup.
 */
package de.pridevik.file;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public interface LogFormats {

	interface Patterns {
		/**
		 * format and parse are synchronized because the single static instance is used from timer
		 * threads and logging threads; the convenience format(Date) and parse(String) calls route
		 * through these overrides.
		 */
		public static SimpleDateFormat timestampFormat = new SimpleDateFormat("dd-MM-yyyy_HH_mm_ss", Locale.getDefault()) {
			@Override
			public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
				return super.format(date, toAppendTo, pos);
			}

			@Override
			public synchronized Date parse(String text, ParsePosition pos) {
				return super.parse(text, pos);
			}
		};
        public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    }

}
