/*
 * Loads mock data from files through a FileStore and one configured JSON format. People, presets
 * and viewer are each decoded by a named method wrapped in a LazyValue. Single task presets are
 * read on demand by resource name, checked for schema version, kind and id, and cached in a
 * concurrent map.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class MockDataRepository {
    public final LazyValue people;
    public final LazyValue presets;
    public final LazyValue viewer;
    public final FileStore fileStore;
    public final ConfiguredJsonFormat jsonFormat;
    public final ConcurrentHashMap presetCache;

    public MockDataRepository(Context context) {
        FileStore fileStore1 = new FileStore(context);
        this.fileStore = fileStore1;
        // The format built here is shared by the header check and the typed decode in
        // loadTaskPreset.
        this.jsonFormat = TaskUtils.buildJsonConfig(new PresetLoader(16));
        this.presetCache = new ConcurrentHashMap<>();
        int i3 = 0;
        this.presets = ComposeHelpers.createAnimationSpec(LazyMode.PUBLICATION, new FunctionReference8(i3, this, MockDataRepository.class, "decodeTaskPresets", "decodeTaskPresets()Ljava/util/List;", i3, 5));
        this.people = ComposeHelpers.createAnimationSpec(LazyMode.PUBLICATION, new FunctionReference8(i3, this, MockDataRepository.class, "decodePeople", "decodePeople()Ljava/util/List;", i3, 4));
        this.viewer = ComposeHelpers.createAnimationSpec(LazyMode.PUBLICATION, new FunctionReference8(i3, this, MockDataRepository.class, "decodeViewer", "decodeViewer()Lcom/obvanex/core/mockdata/MockViewer;", i3, 6));
    }

    /**
     * Returns the cached preset for a name, or loads task-presets/<name>.json. For example, name
     * "morning" reads task-presets/morning.json and succeeds only if the decoded id is "morning".
     * Each failure reports an error and returns null without caching, so the next call reads the
     * file again.
     */
    public final MockTaskPreset loadTaskPreset(String resource) {
        ConcurrentHashMap concurrentHashMap = this.presetCache;
        Object obj = concurrentHashMap.get(resource);
        if (obj == null) {
            String path = "task-presets/" + resource + ".json";
            String rawJson = this.fileStore.read(path);
            JsonFormat jsonFormat = this.jsonFormat;
            // The text is first parsed as a generic JSON object only to check header fields, then
            // parsed again below into MockTaskPreset.
            JsonObject root = JsonElements.asObject((JsonElement) jsonFormat.decode(JsonKeys.ELEMENT, rawJson));
            JsonElement mockSchemaVersion = (JsonElement) root.get("mock_schema_version");
            // A missing mock_schema_version compares as null and is rejected like any value other
            // than "1"; a missing mock_kind is handled the same way below.
            if (!Intrinsics.areEqual(mockSchemaVersion != null ? JsonElements.asPrimitive(mockSchemaVersion).getContent() : null, "1")) {
                Diagnostics.reportError("Unsupported mock data schema version in " + path);
                return null;
            }
            JsonElement mockKind = (JsonElement) root.get("mock_kind");
            if (!Intrinsics.areEqual(mockKind != null ? JsonElements.asPrimitive(mockKind).getContent() : null, "day")) {
                Diagnostics.reportError("Unsupported mock task preset kind in " + path);
                return null;
            }
            MockTaskPreset task = (MockTaskPreset) jsonFormat.decode((Deserializer) MockTaskPreset.Companion.serializer(), rawJson);
            if (Intrinsics.areEqual(task.id, resource)) {
                // If another thread stored the same name first, putIfAbsent returns that earlier
                // preset and it is used instead, so all callers share one instance per name.
                obj = concurrentHashMap.putIfAbsent(resource, task);
                if (obj == null) {
                    obj = task;
                }
            } else {
                Diagnostics.reportError("Mock task preset ID " + task.id + " does not match resource name " + resource);
                return null;
            }
        }
        return (MockTaskPreset) obj;
    }
}
