/*
 * Bridges java.util.logging records to Android's Log. publish maps the record level to a priority
 * and picks a tag from AndroidLog.knownLoggers, or from d57.c1 on the logger name when none is
 * known. It then writes the message, plus any stack trace, through Log.println. close and flush
 * are empty, and INSTANCE is the shared handler.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(final LogRecord record) {
        final CopyOnWriteArraySet configuredLoggers = AndroidLog.configuredLoggers;
        final String loggerName = record.getLoggerName();
        final int juliLevel = record.getLevel().intValue();
        final Level info = Level.INFO;
        int priority;
        // Levels above INFO become 5 (Log.WARN), INFO becomes 4 (Log.INFO), and anything lower
        // becomes 3 (Log.DEBUG).
        if (juliLevel > info.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == info.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String message = record.getMessage();
        final Throwable thrown = record.getThrown();
        String androidLogTag = (String) AndroidLog.knownLoggers.get(loggerName);
        if (androidLogTag == null) {
            androidLogTag = d57.c1(23, loggerName);
        }
        // The stack trace is rendered only after Log.isLoggable passes, so a filtered record
        // builds no extra string.
        if (Log.isLoggable(androidLogTag, priority)) {
            if (thrown != null) {
                message = message + "\n" + Log.getStackTraceString(thrown);
            }
            // Logs line by line, in chunks of at most 4000 characters
            final int length = message.length();
            int i = 0;
            while (i < length) {
                int lineEnd = d57.C0(message, '\n', i, 4);
                // A result of -1 is treated as no further newline, so the line runs to the end of
                // the message.
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    final int min = Math.min(lineEnd, i + 4000);
                    Log.println(priority, androidLogTag, message.substring(i, min));
                    if (min >= lineEnd) {
                        // Stepping one past lineEnd drops the newline itself; a 9000-character
                        // line with no newline prints as 0–4000, 4000–8000 and 8000–9000.
                        i = min + 1;
                        break;
                    }
                    i = min;
                }
            }
        }
    }
}
