/*
 * Supplier that reads JSON fixtures from the asset tree of its receiver MockDataSource and returns
 * parsed objects. Kind 0 lists the people folder, parses each JSON file into PersonMockData and
 * returns the list ordered by PredicateFactory(9). Kind 1 lists task-presets, turns the JSON file
 * names into preset names and loads each one through MockDataSource.load. Any other kind parses
 * viewer.json alone. In every branch, schema version 1 is the only version accepted. Every
 * Throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

// Loads bundled mock data from the assets; kind selects people, task presets or the viewer
public final 
class MockDataFunction extends hw2 implements ou2 {
    /**
     * 0 selects people, 1 selects task presets, and any other value selects the viewer file.
     */
    public final int kind;

    public MockDataFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass takes flags before owner and receiver, which is a different order from
        // this constructor's own parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            MockDataSource mockDataSource;

            List listOfKeys = null;
            Object result = null;

            switch (this.kind) {
                case 0: {
                    mockDataSource = (MockDataSource) this.receiver;
                    MockEnvironment env = mockDataSource.env;
                    String[] assetList = ((AssetManager) env.assets).list("people");
                    if (assetList != null) {
                        listOfKeys = l00.w0(assetList);
                    }

                    // If AssetManager.list returns null, x82.m is iterated instead, so a missing
                    // listing does not fail at this point.
                    Iterable personKeys = listOfKeys != null ? listOfKeys : x82.m;

                    ArrayList jsonKeys = new ArrayList();
                    for (Object iterableEntry : personKeys) {
                        Object singleKey = iterableEntry;
                        // Keeps only the names that k57.i0 accepts for ".json". Other files in the
                        // folder are never opened.
                        if (k57.i0((String) singleKey, ".json", false)) {
                            jsonKeys.add(singleKey);
                        }
                    }

                    // The order from yt0.k1 is the order in which files are parsed, so it decides
                    // which bad file stops the loop first.
                    Iterable sortedKeys = yt0.k1(jsonKeys);
                    ArrayList people = new ArrayList(zt0.s(sortedKeys, 10));
                    for (String assetKey : (Iterable<String>) sortedKeys) {
                        String assetPath = "people/" + assetKey;
                        tt3 json = mockDataSource.json;
                        // resolvePath receives the asset-relative path, and its return value is
                        // handed to the parser as the text to decode.
                        String content = env.resolvePath(assetPath);
                        json.getClass();
                        PersonMockData person = (PersonMockData) json.b((e14) PersonMockData.Companion.serializer(), content);
                        int schemaVersion = person.schemaVersion;
                        // Any version other than 1 aborts the whole load. For example, version 2
                        // in people/a.json throws IllegalArgumentException naming people/a.json,
                        // and no list is returned.
                        if (schemaVersion != 1) {
                            String message = "Unsupported mock data schema version in " + assetPath + ": " + schemaVersion;
                            throw new IllegalArgumentException(message.toString());
                        }
                        people.add(person);
                    }

                    // The returned order comes from yt0.l1 with PredicateFactory(9), not from the
                    // file order.
                    return yt0.l1(people, new PredicateFactory(9));
                }

                case 1: {
                    mockDataSource = (MockDataSource) this.receiver;
                    String[] assetList = ((AssetManager) mockDataSource.env.assets).list("task-presets");
                    if (assetList != null) {
                        listOfKeys = l00.w0(assetList);
                    }

                    Iterable mockKeys = listOfKeys != null ? listOfKeys : x82.m;

                    ArrayList arrayList = new ArrayList();
                    for (Object iterableEntry : mockKeys) {
                        Object singleKey = iterableEntry;
                        if (k57.i0((String) singleKey, ".json", false)) {
                            arrayList.add(singleKey);
                        }
                    }

                    ArrayList presetNames = new ArrayList(zt0.s(arrayList, 10));
                    for (String assetKey : (ArrayList<String>) arrayList) {
                        // d57.N0 turns each ".json" file name into the name later passed to load.
                        presetNames.add(d57.N0(assetKey, ".json"));
                    }

                    ArrayList nonEmptyNames = new ArrayList();
                    for (Object presetName : presetNames) {
                        // Names that vq3.l matches against "" are skipped before load is called.
                        if (!vq3.l((String) presetName, "")) {
                            nonEmptyNames.add(presetName);
                        }
                    }

                    ArrayList presets = new ArrayList(zt0.s(nonEmptyNames, 10));
                    for (String presetName : (ArrayList<String>) nonEmptyNames) {
                        // Each preset is produced by MockDataSource.load, so parsing and version
                        // handling for presets happen there rather than in this branch.
                        presets.add(mockDataSource.load(presetName));
                    }

                    // Presets are returned in the order set by yt0.l1 with PredicateFactory(10).
                    return yt0.l1(presets, new PredicateFactory(10));
                }

                default: {
                    MockDataSource mockDataSource2 = (MockDataSource) this.receiver;
                    tt3 json = mockDataSource2.json;
                    String resolved_path = mockDataSource2.env.resolvePath("viewer.json");
                    json.getClass();

                    ViewerMockData viewerMockData = (ViewerMockData) json.b((e14) ViewerMockData.Companion.serializer(), resolved_path);
                    int schemaVersion = viewerMockData.schemaVersion;
                    // Unlike the people branch, a wrong viewer version is passed to dd2.h instead
                    // of being thrown here. If dd2.h returns normally, result stays null and null
                    // is returned.
                    if (schemaVersion == 1) {
                        result = viewerMockData;
                    } else {
                        dd2.h("Unsupported mock data schema version in viewer.json: " + schemaVersion);
                    }

                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Failures from listing, parsing or the version checks are neither caught for recovery
            // nor wrapped; they propagate as they are.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of AssetManager.list) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
