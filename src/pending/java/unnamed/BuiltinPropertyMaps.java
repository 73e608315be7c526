/*
 * Builds static lookup tables that pair eleven builtin member references with the platform member
 * names they correspond to: enum name and ordinal, collection and map size, char-sequence length,
 * map views and array size. From propertyMap the initializer derives three more tables.
 * groupedPropertyMap inverts it into platform name to distinct builtin short names, propertyKeys
 * is its key set, and propertyNames is the set of key short names. All four are computed once
 * during class initialization, and this class does not change them afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinPropertyMaps {
    public static final Map propertyMap;
    public static final LinkedHashMap groupedPropertyMap;
    public static final Set propertyKeys;
    public static final Set propertyNames;

    static {
        // Each DayLabel pairs a builtin member reference (first) with the platform name it maps to
        // (second); the array size 11 must match the entries filled in below.
        DayLabel[] pairs = new DayLabel[11];
        QualifiedNamePath enumType = BuiltinMembers.enumType;
        pairs[0] = new DayLabel(enumType.child(SimpleName.of("name")).toSafe(), BuiltinNames.enumNameProperty);
        pairs[1] = new DayLabel(enumType.child(SimpleName.of("ordinal")).toSafe(), SimpleName.of("ordinal"));
        pairs[2] = new DayLabel(EmptyArrays.childOf(BuiltinMembers.collectionType, "size"), SimpleName.of("size"));
        ClassReference mapType = BuiltinMembers.mapType;
        pairs[3] = new DayLabel(EmptyArrays.childOf(mapType, "size"), SimpleName.of("size"));
        pairs[4] = new DayLabel(BuiltinMembers.charSequenceType.child(SimpleName.of("length")).toSafe(), SimpleName.of("length"));
        pairs[5] = new DayLabel(EmptyArrays.childOf(mapType, "keys"), SimpleName.of("keySet"));
        pairs[6] = new DayLabel(EmptyArrays.childOf(mapType, "values"), SimpleName.of("values"));
        pairs[7] = new DayLabel(EmptyArrays.childOf(mapType, "entries"), SimpleName.of("entrySet"));
        // All three array references map to length, so the inverted map groups them under that one
        // name.
        pairs[8] = new DayLabel(EmptyArrays.childOf(BuiltinMembers.arrayType, "size"), SimpleName.of("length"));
        pairs[9] = new DayLabel(EmptyArrays.childOf(BuiltinMembers.arrayType2, "size"), SimpleName.of("length"));
        pairs[10] = new DayLabel(EmptyArrays.childOf(BuiltinMembers.arrayType3, "size"), SimpleName.of("length"));
        propertyMap = MapUtil.mapOfPairs(pairs);
        Iterable entries = (Iterable)propertyMap.entrySet();
        ArrayList shortNamePairs = new ArrayList<>(ArrayUtil.collectionSizeOrDefault(entries, 10));
        // Replaces each key by its short name; for example, the collection size entry becomes the
        // pair (size, size).
        for(Map.Entry entry: (Iterable<Map.Entry>)entries) {
            shortNamePairs.add(new DayLabel(((ClassReference)entry.getKey()).path.shortName(), entry.getValue()));
        }
        // group the builtin short names by the platform name they map to
        LinkedHashMap grouped = new LinkedHashMap<>();
        for(DayLabel pair: (ArrayList<DayLabel>)shortNamePairs) {
            SimpleName key = (SimpleName)pair.second;
            Object names = grouped.get(key);
            if(names == null) {
                names = new ArrayList<>();
                grouped.put(key, names);
            }
            ((List)names).add((SimpleName)pair.first);
        }
        // Removing duplicates matters because several keys share a short name. The length group
        // collects length from the char-sequence entry and size from the three array entries, so
        // its four names reduce to the two names length and size.
        LinkedHashMap distinctGrouped = new LinkedHashMap<>(MapCapacity.forSize(grouped.size()));
        for(Map.Entry entry: (Set<Map.Entry>)grouped.entrySet()) {
            distinctGrouped.put(entry.getKey(), ListUtils.distinct((Iterable)entry.getValue()));
        }
        groupedPropertyMap = distinctGrouped;
        Collection platformNames = new LinkedHashSet<>();
        for(Map.Entry entry: (Set<Map.Entry>)propertyMap.entrySet()) {
            String label = PlatformClassMap.label;
            PlatformClassId classId = PlatformClassMap.mapToPlatform(((ClassReference)entry.getKey()).parent().path);
            classId.getClass();
            platformNames.add(classId.packagePath().child((SimpleName)entry.getValue()));
        }
        // This is a view of propertyMap's keys, not a separate set.
        propertyKeys = propertyMap.keySet();
        Iterable keys = (Iterable)propertyKeys;
        ArrayList shortNames = new ArrayList<>(ArrayUtil.collectionSizeOrDefault(keys, 10));
        for(ClassReference key: (Iterable<ClassReference>)keys) {
            shortNames.add(key.path.shortName());
        }
        // Duplicates collapse here as well, so the array, collection and map entries contribute
        // size only once.
        propertyNames = ListUtils.toSet(shortNames);
    }
}
