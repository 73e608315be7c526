/*
 * Caches serializers per class and creates them through a stored factory function. serializerFor
 * calls the factory as a one-argument function of the class, and parameterizedSerializerFor calls
 * it as a two-argument function of the class and its type-argument list. Each class maps to a
 * CacheEntry from ClassValueCache, whose softly referenced value is rebuilt under the entry's lock
 * once cleared. Which constructor was used decides which method can run, since each method casts
 * factory to its own function type.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache implements SerializerProvider, SerializerFactory {
    public final FunctionBase factory;
    public final ClassValueCache cache;

    public SerializerCache(SuspendFunction1 function1) {
        super();
        this.factory = function1;
        this.cache = new ClassValueCache();
    }

    public SerializerCache(SuspendFunction2 function2) {
        super();
        this.factory = function2;
        this.cache = new ClassValueCache();
    }

    @Override
    public ChildSerializer serializerFor(ClassDescriptor clazz) {
        Object object = this.cache.get(Channel.toJavaClass(clazz));
        // getClass() throws NullPointerException if the cache yields no entry.
        object.getClass();
        CacheEntry entry = (CacheEntry)object;
        object = entry.ref.get();
        if(object == null) {
            // double-checked creation of the soft-referenced serializer
            synchronized(entry) {
                // Re-reading under the lock means two threads that both saw null create only one
                // value.
                object = entry.ref.get();
                if(object == null) {
                    object = new CacheValue(((ChildSerializer)((SuspendFunction1)this.factory).invoke(clazz)));
                    entry.ref = new SoftReference<>(object);
                }
            }
        }
        return ((CacheValue)object).serializer;
    }

    @Override
    public Object parameterizedSerializerFor(ClassDescriptor clazz, ArrayList list) {
        Object object = this.cache.get(Channel.toJavaClass(clazz));
        object.getClass();
        CacheEntry entry = (CacheEntry)object;
        object = entry.ref.get();
        if(object == null) {
            synchronized(entry) {
                object = entry.ref.get();
                if(object == null) {
                    // A per-class map from type-argument key lists to results, held softly like
                    // the plain serializer.
                    object = new ConcurrentCache();
                    entry.ref = new SoftReference<>(object);
                }
            }
        }
        ConcurrentCache concurrentCache = (ConcurrentCache)object;
        // The key holds one TypeKey per type argument, in order, so argument lists that differ
        // only in order map to different entries.
        ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for(TypeRef typeRef : (ArrayList<TypeRef>) list) {
            keys.add(new TypeKey(typeRef));
        }
        ConcurrentHashMap map = concurrentCache.map;
        Object cached = map.get(keys);
        if(cached == null) {
            Object created;
            try {
                created = (ChildSerializer)((SuspendFunction2)this.factory).invoke(clazz, list);
            }
            catch(Throwable throwable) {
                // A throwing factory is stored as a Failure, so later lookups with the same
                // arguments get the cached error instead of rerunning the factory.
                created = new Failure(throwable);
            }
            UserResult userResult = new UserResult(created);
            // putIfAbsent keeps the first stored result when threads race; the thread that lost
            // the race drops its own result and returns the winner's.
            cached = map.putIfAbsent(keys, userResult);
            if(cached == null) {
                cached = userResult;
            }
        }
        // Returns either the created serializer or the stored Failure.
        return ((UserResult)cached).value;
    }
}
