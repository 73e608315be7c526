/*
 * Builds cache keys for collaboration data, each made of a user ID, a request descriptor of an
 * HTTP method plus an endpoint name, and a list of path segments. The activity and overview keys
 * build a GET descriptor on every call and report blank IDs through ErrorReporter; the two
 * timeline keys share one POST descriptor. Three CacheStore instances are held statically beside
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class CollaborationCacheKeys {
    /**
     * Built once and shared, so every timeline key carries this same descriptor instance.
     */
    public static final RequestDescriptor syncMethods = new RequestDescriptor(ListUtils.listOf(new String[]{"POST".toUpperCase(Locale.ROOT), "collaboration-timeline-sync"}));
    public static final CacheStore timelineStore = new CacheStore();
    public static final CacheStore overviewStore = new CacheStore();
    public static final CacheStore activityStore = new CacheStore();

    public static CacheKey activityKey(String userId) {
        if (!Strings.isBlank(userId)) {
            RequestDescriptor methods = new RequestDescriptor(ListUtils.listOf(new String[]{"GET".toUpperCase(Locale.ROOT), "activity"}));
            List pathList = ListUtils.listOfOne("activity-log");
            return new CacheKey(userId, methods, pathList);
        }
        // When ErrorReporter.fail returns, the caller receives null instead of a key and must
        // handle that.
        ErrorReporter.fail("An authenticated user ID is required for the collaboration cache.");
        return null;
    }
    public static CacheKey overviewKey(String userId) {
        // Throws NullPointerException for a null ID before the blank check runs.
        userId.getClass();
        if (!Strings.isBlank(userId)) {
            RequestDescriptor methods = new RequestDescriptor(ListUtils.listOf(new String[]{"GET".toUpperCase(Locale.ROOT), "overview"}));
            List pathList = ListUtils.listOfOne("overview");
            return new CacheKey(userId, methods, pathList);
        }
        ErrorReporter.fail("An authenticated user ID is required for the collaboration cache.");
        return null;
    }

    public static CacheKey timelineDayKey(String userId, String day, String part2, String part3, String part4) {
        // Every argument is null-checked first, so a missing part fails here rather than inside
        // the key; blank values are not rejected.
        userId.getClass();
        day.getClass();
        part2.getClass();
        part3.getClass();
        part4.getClass();
        // Segments are the fixed prefix followed by the parts in argument order, e.g. day d with
        // parts a, b, c gives [timeline, day, d, a, b, c].
        ArrayList list = CollectionUtils.concat(ListUtils.listOf(new String[]{"timeline", "day", day}), ListUtils.listOf(new String[]{part2, part3, part4}));
        RequestDescriptor methods = syncMethods;
        return new CacheKey(userId, methods, list);
    }
    public static CacheKey latestCursorKey(String userId, String cursor) {
        userId.getClass();
        cursor.getClass();
        // Has no day segment, only [timeline, latest-cursor, cursor], and like the day key it does
        // no blank check on the user ID.
        List list = ListUtils.listOf(new String[]{"timeline", "latest-cursor", cursor});
        RequestDescriptor methods = syncMethods;
        return new CacheKey(userId, methods, list);
    }
}
