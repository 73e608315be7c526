/*
 * Wraps one final store, chosen by the constructor, and exposes it in several roles: a
 * string-keyed multimap of value lists, an annotations holder, a receiver value, and an int-keyed
 * cache of measured lists. Each method casts the store to the type its role needs, so only the
 * methods that match the constructed store work. Map writes go through getOrCreateList, which
 * creates a name's list on first use. The no-op assert hooks mark where keys and values can be
 * checked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMap implements ReceiverValue, Annotated, HeaderStore {
    /**
     * Methods cast this to Map, Annotations, Value or IntKeyedMap, so using one role on a store of
     * another kind fails with ClassCastException.
     */
    public final Object store;

    /**
     * Chooses the store from a code: 6 gives a bare Object, 7 a CaseInsensitiveMap, 8 a state
     * created from Boolean.FALSE, and any other code a fresh IntKeyedMap.
     */
    public AbstractMultiMap(int i) {
        switch (i) {
            case 6:
                this.store = new Object();
                return;
            case 7:
                this.store = new CaseInsensitiveMap();
                return;
            case 8:
                this.store = ChipRowComposable.createState(Boolean.FALSE);
                return;
            default:
                IntKeyedMap empty = IntKeyedMaps.EMPTY;
                this.store = new IntKeyedMap();
                return;
        }
    }

    public AbstractMultiMap(Annotations annotations) {
        // A null argument is reported with index 0, which always throws IllegalArgumentException,
        // so the store is never set from null here.
        if (annotations == null) {
            reportAnnotatedNull(0);
            throw null;
        }
        this.store = annotations;
    }

    public AbstractMultiMap(Value value) {
        if (value == null) {
            reportReceiverValueNull(0);
            throw null;
        }
        this.store = value;
    }

    public AbstractMultiMap(Object obj) {
        // Unlike the typed constructors, this accepts null; getAnnotations and getType then throw
        // IllegalStateException.
        this.store = obj;
    }

    public AbstractMultiMap(OwnerContext owner, BackingStore backingStore) {
        // The owner argument is not kept; only the backing store is stored.
        this.store = backingStore;
    }

    // Throws the error for a null constructor argument (0) or a null return value (1, 2).
    public static void reportReceiverValueNull(int i) {
        // Example: i = 2 throws IllegalStateException reading "@NotNull method
        // .../AbstractReceiverValue.getOriginal must not return null"; any other i besides 1
        // throws IllegalArgumentException naming 'receiverType' and '<init>'.
        String str = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        switch (i) {
            case 1:
                objArr[1] = "getType";
                break;
            case 2:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        throw (i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    // Throws the error for a null constructor argument (0) or a null return value (1).
    public static void reportAnnotatedNull(int i) {
        // For i = 1 the message names AnnotatedImpl.getAnnotations and an IllegalStateException is
        // thrown; any other i gives an IllegalArgumentException naming the 'annotations'
        // constructor parameter.
        String str = i == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[1] = "getAnnotations";
        } else {
            objArr[0] = "annotations";
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        throw i == 1 ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    @Override
    public Annotations getAnnotations() {
        Object obj = this.store;
        // A null store goes to reportAnnotatedNull(1), which throws; a store of another type fails
        // the cast instead.
        if (obj != null) {
            return (Annotations) obj;
        }
        reportAnnotatedNull(1);
        throw null;
    }

    @Override
    public Value getType() {
        Object obj = this.store;
        if (obj != null) {
            return (Value) obj;
        }
        reportReceiverValueNull(1);
        throw null;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    public abstract void addDescriptor(Descriptor descriptor);

    /**
     * Does nothing here; getOrCreateList calls it before inserting a new key, so an override can
     * reject keys.
     */
    public void assertKeyNotNull(String str) {
    }

    /**
     * Does nothing here; put, replace and putAll pass each value to it before storing, so an
     * override can reject values.
     */
    public void assertValueNotNull(String str) {
    }

    public abstract void bindListener(EffectScope effectScope);

    @Override
    public boolean contains(String str) {
        // getClass serves as a null check, throwing NullPointerException for a null name before
        // the lookup.
        str.getClass();
        return ((Map) this.store).containsKey(str);
    }

    public abstract MeasuredItem createInstance(int i, int i2, int i3, long j);

    public abstract SuspendFunction1 findEntry(Descriptor descriptor);

    public abstract void finish();

    public abstract boolean getBoolean(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    @Override
    public List<String> getAll(String str) {
        // Returns the stored list itself, so changes to it alter the map; returns null when the
        // name is absent.
        str.getClass();
        return (List) ((Map) this.store).get(str);
    }

    public List<String> getOrCreateList(String str) {
        // The new list is stored before it is returned, so callers append to the map's own list;
        // e.g. put("a", "x") on an empty map leaves "a" mapped to [x].
        List<String> list = (List) ((Map) this.store).get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        assertKeyNotNull(str);
        ((Map) this.store).put(str, arrayList);
        return arrayList;
    }

    public String getFirstValue(String str) {
        List<String> all = getAll(str);
        if (all != null) {
            return (String) ListUtils.firstOrNull(all);
        }
        return null;
    }

    public List getOrComputeList(MeasurableProvider provider, int i, long j) {
        // A cache hit returns the stored list without measuring again, even when j differs from
        // the value used to fill it.
        IntKeyedMap cache = (IntKeyedMap) this.store;
        List list = (List) cache.get(i);
        if (list != null) {
            return list;
        }
        List measurables = provider.measurablesFor(i);
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((MeasurableItem) measurables.get(i2)).measure(j));
        }
        cache.set(i, arrayList);
        return arrayList;
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.store).isEmpty();
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    @Override
    public void clear() {
        ((Map) this.store).clear();
    }

    @Override
    public void putAll(String str, Iterable iterable) {
        str.getClass();
        iterable.getClass();
        // The list is created before the values are checked, so putAll with an empty iterable
        // still leaves the name mapped to an empty list.
        List orCreateList = getOrCreateList(str);
        for (String str2 : (Iterable<String>) iterable) {
            assertValueNotNull(str2);
        }
        CollectionUtils.addAll(orCreateList, iterable);
    }

    public void throwUnsupportedOperation() {
        throw null;
    }

    public boolean throwUnimplementedFlag() {
        throw null;
    }

    @Override
    public void put(String str, String str2) {
        str.getClass();
        str2.getClass();
        assertValueNotNull(str2);
        getOrCreateList(str).add(str2);
    }

    public void replace(String str, String str2) {
        // Only the value is null-checked; the list is cleared and then refilled, so the name ends
        // with one value.
        str2.getClass();
        assertValueNotNull(str2);
        List<String> orCreateList = getOrCreateList(str);
        orCreateList.clear();
        orCreateList.add(str2);
    }

    @Override
    public Set<String> names() {
        return ((Map) this.store).keySet();
    }

    public abstract Object peekValue();

    public abstract void release();

    public abstract void setTarget(Object obj);

    public abstract Object takeValue();

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        Set<Map.Entry<String, List<String>>> entrySet = ((Map) this.store).entrySet();
        entrySet.getClass();
        // The wrapper blocks adding or removing through the set, but the entries and lists it
        // yields are the map's own.
        Set<Map.Entry<String, List<String>>> unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public void registerWith(ListenerRegistry registry) {
        // Rejects a null registry, then registers a RegistrationCallback built on this object with
        // code 11.
        registry.getClass();
        registry.register(new RegistrationCallback(this, 11));
    }

    public abstract void clearCache();
}
