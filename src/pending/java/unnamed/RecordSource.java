/*
 * Declares a read interface over records: lookups by LookupKey that take a ScreenshotPresenter, a
 * query driven by an EntryFilter and a ValueTransform, and three Set accessors. It also exposes
 * RecordDefaults.INSTANCE as DEFAULT.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface RecordSource {
    RecordDefaults DEFAULT = RecordDefaults.INSTANCE;

    Collection queryAll(LookupKey topic, ScreenshotPresenter callback);

    Set getIds();

    Set getKeys();

    SamplingHint findOne(LookupKey id, ScreenshotPresenter resource);

    Collection queryMapped(EntryFilter lookup, ValueTransform map);

    Collection queryAllLinked(LookupKey topic, ScreenshotPresenter id);

    Set getNames();
}
