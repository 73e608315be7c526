// Stand-in for the crash reporting service's file helpers (minified name). Its file-IO tracing is
// not here: the streams come back as they are given.
package io.sentry.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class a {
    public static FileOutputStream h(FileOutputStream stream, File file) {
        return stream;
    }

    public static FileInputStream f(FileInputStream stream, File file) {
        return stream;
    }

    /** Deletes the file, or the directory with all that it holds; failures are ignored. */
    public static void j(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        file.delete();
    }
}
