/*
 * Publishes java.util.logging records to Android logcat. The record's level picks a logcat
 * priority and its logger name picks a tag. The message, with any stack trace appended, is written
 * line by line in pieces of at most 4000 characters.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord logRecord) {
        String loggerName = logRecord.getLoggerName();
        int levelValue = logRecord.getLevel().intValue();
        Level info = Level.INFO;
        int priority;
        // Anything above INFO, SEVERE included, maps to logcat WARN (5), exactly INFO maps to INFO
        // (4), and anything lower, such as FINE, maps to DEBUG (3).
        if (levelValue > info.intValue()) {
            priority = 5;
        } else if (logRecord.getLevel().intValue() == info.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String message = logRecord.getMessage();
        Throwable thrown = logRecord.getThrown();
        // A tag registered for this logger name in AndroidLogging.loggerTags wins; otherwise the
        // logger name passed through StringUtils.take with 23 is used.
        String tag = (String) AndroidLogging.loggerTags.get(loggerName);
        if (tag == null) {
            tag = StringUtils.take(loggerName, 23);
        }
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
            }
            // Each line is logged separately, split further into chunks of at most 4000 characters.
            int length = message.length();
            int start = 0;
            while (start < length) {
                int lineEnd = StringUtils.indexOf(message, '\n', start, 4);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    int end = Math.min(lineEnd, start + 4000);
                    Log.println(priority, tag, message.substring(start, end));
                    if (end >= lineEnd) {
                        // The + 1 skips the newline itself; after the last line start passes
                        // length and the outer loop stops. A 9000-character line prints as 0–4000,
                        // 4000–8000 and 8000–9000, and an empty message prints nothing.
                        start = end + 1;
                        break;
                    }
                    start = end;
                }
            }
        }
    }
}
