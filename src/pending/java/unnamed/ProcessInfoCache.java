/*
 * CACHE is a raw HashMap shared across the process that starts empty. Nothing here adds entries,
 * so callers own its contents and any locking.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ProcessInfoCache {
    public static final HashMap CACHE;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        CACHE = new HashMap<>();
        TextJoiner.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("PlayCoreVersion");
    }
}
