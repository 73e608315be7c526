package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached pages over the task store (AppModule's binding 23).
 */
public final class CacheRepository2 {
    public final TaskStore store;
    /** The stored pages of the shared timelines: by user id, then by the timeline's key. */
    public final Map<String, Map<String, Object>> pages = new HashMap<>();

    public CacheRepository2(TaskStore store) {
        this.store = store;
    }
}
