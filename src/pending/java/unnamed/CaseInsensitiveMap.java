/*
 * Map whose entries live in a LinkedHashMap keyed by CaseInsensitiveKey wrappers around String
 * keys, so iteration follows insertion order. Each key-taking method wraps the caller's String
 * before it touches the delegate, and reads with a non-String key answer false or null instead of
 * failing. The entry and key views are MappedSet adapters over the delegate's own views that
 * convert between wrapped and plain forms, while values() hands back the delegate's collection
 * directly.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveMap implements Map, MutableMapMarker {
   /**
    * Holds wrapped keys only, so any code that writes to it directly must wrap keys the same way.
    */
   public final LinkedHashMap delegate = new LinkedHashMap();

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      if(!(key instanceof String)) {
         return false;
      }

      return this.delegate.containsKey(new CaseInsensitiveKey((String)key));
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean contains;
      // A null value is reported as absent even if put stored one.
      if(value == null) {
         contains = false;
      } else {
         contains = this.delegate.containsValue(value);
      }

      return contains;
   }

   @Override
   public final Set entrySet() {
      Set entries = this.delegate.entrySet();
      MapEntryLambda toEntry = new MapEntryLambda(27);
      MapEntryLambda fromEntry = new MapEntryLambda(28);
      return new MappedSet(entries, toEntry, fromEntry);
   }

   @Override
   public final boolean equals(Object other) {
      // Only another CaseInsensitiveMap can be equal; a plain Map with the same entries compares
      // false.
      if(other != null && other instanceof CaseInsensitiveMap) {
         return Objects2.areEqual(((CaseInsensitiveMap)other).delegate, this.delegate);
      }

      return false;
   }

   @Override
   public final Object get(Object key) {
      Object value;
      if(key instanceof String) {
         value = this.delegate.get(new CaseInsensitiveKey((String)key));
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Set keySet() {
      Set keys = this.delegate.keySet();
      MapEntryLambda toKey = new MapEntryLambda(29);
      KeyWrapLambda fromKey = new KeyWrapLambda(0);
      return new MappedSet(keys, toKey, fromKey);
   }

   @Override
   public final Object put(Object key, Object value) {
      // Keys must be Strings, because a non-String key fails this cast with ClassCastException.
      String name = (String)key;
      return this.delegate.put(new CaseInsensitiveKey(name), value);
   }

   @Override
   public final void putAll(Map map) {
      // Entries are copied one at a time through the same wrapping, so a later key equal to an
      // existing wrapped key overwrites its value.
      for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         this.delegate.put(new CaseInsensitiveKey(key), value);
      }

   }

   @Override
   public final Object remove(Object key) {
      Object value;
      if(key instanceof String) {
         value = this.delegate.remove(new CaseInsensitiveKey((String)key));
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Collection values() {
      return this.delegate.values();
   }
}
