/*
 * Walks a parsed symbol catalog group by group and turns each symbol into a PageEntry whose
 * display name and aliases come from string resources looked up by the symbol's name, or else by
 * its fallback names. index() fills the CacheManager it was given: concurrentCache by name,
 * orderedCache by each search key, and groups and groupKeys by SymbolCategory. A catalog whose
 * version is not "1.1" adds nothing, and the store's concurrentCache is returned either way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The symbol index (the symbols store's step 24, run on its default dispatcher once the symbol
 * file is parsed): each symbol of the catalog becomes a PageEntry with its label and search words
 * from the symbol strings, kept by name (concurrentCache), under each search key (orderedCache:
 * its label, tags and aliases) and in its group (groups, groupKeys).
 */
public final class SymbolIndex {
    /** The parsed catalog (SymbolResponse). */
    public final Object subject;
    /** The store that is filled (CacheManager). */
    public final Object capturedArg;

    /**
     * Both arguments are kept as Object and cast only in index(), so a wrong type fails there with
     * a ClassCastException rather than here.
     */
    public SymbolIndex(Object subject, Object capturedArg) {
        this.subject = subject;
        this.capturedArg = capturedArg;
    }

    /** Indexes the catalog into the store; returns the store's symbols by name. */
    public final ConcurrentHashMap index() {
        CacheManager cacheManager24 = (CacheManager) this.capturedArg;
        ConcurrentHashMap concurrentCache24 = cacheManager24.concurrentCache;
        SymbolResponse response24 = (SymbolResponse) this.subject;
        // Any other version skips every group, and the returned map holds only what the store
        // already had.
        if (Intrinsics.areEqual(response24.version, "1.1")) {
            for (SymbolGroup group24 : (List<SymbolGroup>) response24.groups) {
                Iterable symbols24 = group24.symbols;
                String groupName24 = group24.name;
                // Collects this group's entries in symbol order; the list becomes the group's
                // value in groups.
                ArrayList entries24 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(symbols24, 10));
                for (SymbolEntry entry24 : (Iterable<SymbolEntry>) symbols24) {
                    String name24 = entry24.name;
                    Iterable fallbackNames24 = entry24.fallbackNames;
                    StringResolver strings24 = cacheManager24.dataSource;
                    LinkedHashMap orderedCache24 = cacheManager24.orderedCache;

                    // the entry's own string, else the first fallback name that has one
                    int nameId24 = SymbolIcons.getSymbolResId("symbol." + name24);
                    Number labelId24;
                    // A resource id of 0 counts as no string. Every fallback name is resolved
                    // before the first nonzero id is picked. For example, name "x" with fallbacks
                    // ["a", "b"], where only "b" has a string, takes b's id. With no match,
                    // labelId24 stays null.
                    if (nameId24 == 0) {
                        ArrayList fallbackIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fallbackNames24, 10));
                        Iterator it = fallbackNames24.iterator();
                        while (it.hasNext()) {
                            fallbackIds.add(Integer.valueOf(SymbolIcons.getSymbolResId("symbol." + (String) it.next())));
                        }
                        Integer found = null;
                        for (Object candidate : fallbackIds) {
                            if (((Number) candidate).intValue() != 0) {
                                found = (Integer) candidate;
                                break;
                            }
                        }
                        labelId24 = found;
                    } else {
                        labelId24 = nameId24;
                    }
                    String displayName24;
                    // The label is lowercased with the device's default locale, so search keys
                    // vary by locale; with no string at all the name is "unknown".
                    if (labelId24 != null) {
                        displayName24 = strings24.string(labelId24.intValue()).toLowerCase(Locale.getDefault());
                    } else {
                        displayName24 = "unknown";
                    }

                    String label24 = entry24.label;
                    boolean flag24 = entry24.flag;
                    List tags24 = entry24.tags;

                    // Aliases follow the same rule under the key "symbol.<name>.alias", with each
                    // fallback name tried as "symbol.<fallback>.alias".
                    int aliasId24 = SymbolIcons.getSymbolResId("symbol." + entry24.name + ".alias");
                    Number aliasResId24;
                    if (aliasId24 == 0) {
                        ArrayList fallbackIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fallbackNames24, 10));
                        Iterator it = fallbackNames24.iterator();
                        while (it.hasNext()) {
                            fallbackIds.add(Integer.valueOf(SymbolIcons.getSymbolResId("symbol." + (String) it.next()
                                    + ".alias")));
                        }
                        Integer found = null;
                        for (Object candidate : fallbackIds) {
                            if (((Number) candidate).intValue() != 0) {
                                found = (Integer) candidate;
                                break;
                            }
                        }
                        aliasResId24 = found;
                    } else {
                        aliasResId24 = aliasId24;
                    }
                    List aliases24;
                    if (aliasResId24 != null) {
                        // Splits on exactly ", ", so "sun, star" gives two aliases but "sun,star"
                        // stays one. Each part is lowercased.
                        Iterable parts = StringsKt.split(strings24.string(aliasResId24.intValue()), new String[]{", "}, false, 0);
                        ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        aliases24 = lowered;
                        for (String part : (Iterable<String>) parts) {
                            lowered.add(part.toLowerCase(Locale.getDefault()));
                        }
                    } else {
                        // Every symbol without an alias string shares the single alias "unknown",
                        // so all of them end up under that one orderedCache key.
                        aliases24 = CollectionsKt.listOf("unknown");
                    }

                    PageEntry pageEntry24 = new PageEntry(name24, displayName24, label24, flag24, tags24,
                            aliases24, entry24.fallbackNames);
                    // A name that appears again in a later group replaces the earlier entry here,
                    // though both stay in their own groups' lists.
                    concurrentCache24.put(name24, pageEntry24);
                    // Search keys are the display name, then the tags (not lowercased), then the
                    // aliases. A key that repeats among them adds this entry to that key's list
                    // once per repeat.
                    for (String key : (List<String>) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.listOf(displayName24), (Iterable) tags24), (Iterable) aliases24)) {
                        if (orderedCache24.containsKey(key)) {
                            // The stored list may be the immutable single-element list from
                            // listOf, so it is copied, appended to and put back. A key that maps
                            // to null is left as it is.
                            List orDefault = (List) orderedCache24.get(key);
                            if (orDefault != null) {
                                orDefault = new ArrayList(orDefault);
                            } else {
                                orDefault = null;
                            }

                            if (orDefault != null) {
                                orDefault.add(pageEntry24);
                            }
                            if (orDefault != null) {
                                orderedCache24.put(key, orDefault);
                            }
                        } else {
                            // The first entry under a new key is stored as an immutable
                            // one-element list. Later entries under that key go through the copy
                            // above.
                            orderedCache24.put(key, CollectionsKt.listOf(pageEntry24));
                        }
                    }
                    entries24.add(pageEntry24);
                }

                String title = group24.title;
                PageEntry entry2412 = null;
                // The group's kind is the label of the entry in this group whose name equals the
                // group's name. It is "" when no entry matches or that entry's label is null.
                for (Object candidate : entries24) {
                    if (Intrinsics.areEqual(((PageEntry) candidate).name, groupName24)) {
                        entry2412 = (PageEntry) candidate;
                        break;
                    }
                }
                String string;
                if (entry2412 == null || (string = entry2412.label) == null) {
                    string = "";
                }
                SymbolCategory cacheKey24 = new SymbolCategory(title, groupName24, string);
                // Each group's entries are stored under its key, and the key is appended
                // to groupKeys in the order groups appear in the response.
                cacheManager24.groups.put(cacheKey24, entries24);
                cacheManager24.groupKeys.add(cacheKey24);
            }
        }

        // This is the store's own map rather than a copy, so later writes to concurrentCache show
        // through it.
        return concurrentCache24;
    }
}
