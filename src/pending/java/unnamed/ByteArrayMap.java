/*
 * Insertion-ordered map that can be frozen and that compares byte-array values by content in
 * equals and hashCode. Each mutator first calls checkMutable, which reports through
 * Diagnostics.unsupported when the flag is false. EMPTY is the shared frozen instance. put and
 * putAll call getClass on keys and values so that nulls fail before anything is stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayMap extends LinkedHashMap {
   public static final ByteArrayMap EMPTY;
   /**
    * Both constructors set this true; only the static block sets it false, for EMPTY.
    */
   public boolean mutable;

   static {
      ByteArrayMap emptyMap = new ByteArrayMap();
      EMPTY = emptyMap;
      emptyMap.mutable = false;
   }

   public ByteArrayMap() {
      this.mutable = true;
   }

   public ByteArrayMap(Map map) {
      // Maps copied this way start writable.
      super(map);
      this.mutable = true;
   }

   /**
    * Byte arrays are hashed by content through HashSupport.partialHash seeded with their length,
    * and a result of 0 becomes 1. ProtoEnum values go to Diagnostics.unsupported. Any other value
    * uses its own hashCode.
    */
   public static int hashElement(Object o) {
      if (o instanceof byte[]) {
         byte[] bytes = (byte[])o;
         int length = bytes.length;
         int hash = HashSupport.partialHash(length, 0, length, bytes);
         if (hash == 0) {
            hash = 1;
         }

         return hash;
      } else {
         if (!(o instanceof ProtoEnum)) {
            return o.hashCode();
         }

         Diagnostics.unsupported();
         return 0;
      }
   }

   public final void checkMutable() {
      if (!this.mutable) {
         Diagnostics.unsupported();
      }

   }

   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   public final Set entrySet() {
      // An empty map returns Collections.EMPTY_SET instead of the backing entry view.
      return this.isEmpty() ? Collections.EMPTY_SET : super.entrySet();
   }

   public final boolean equals(Object other) {
      if (other instanceof Map) {
         Map otherMap = (Map)other;
         // The same instance is equal without comparing entries.
         if (this != otherMap) {
            if (this.size() != otherMap.size()) {
               return false;
            } else {
               Iterator entries = this.entrySet().iterator();

               Object value;
               Object otherValue;
               while(true) {
                  if (!entries.hasNext()) {
                     return true;
                  }

                  Map.Entry entry = (Map.Entry)entries.next();
                  if (!otherMap.containsKey(entry.getKey())) {
                     return false;
                  }

                  value = entry.getValue();
                  otherValue = otherMap.get(entry.getKey());
                  // Byte arrays are compared by content.
                  if (value instanceof byte[] && otherValue instanceof byte[]) {
                     if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
                        break;
                     }
                  } else if (!value.equals(otherValue)) {
                     break;
                  }
               }

               // Reached only through a break, which means a value did not match.
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int hash = 0;

      Map.Entry entry;
      // Adds key hash XOR value hash over all entries, so the sum does not depend on insertion
      // order. For example, hashes 3 and 5 give 3 ^ 5 = 6 for that entry.
      for(Iterator entries = this.entrySet().iterator(); entries.hasNext(); hash += hashElement(entry.getKey()) ^ hashElement(entry.getValue())) {
         entry = (Map.Entry)entries.next();
      }

      return hash;
   }

   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = HashSupport.charset;
      // getClass is called only so that a null key or value throws before super.put.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   public final void putAll(Map map) {
      this.checkMutable();
      Iterator keys = map.keySet().iterator();

      // Checks every key and value of the input first, so a null anywhere leaves this map
      // unchanged.
      while(keys.hasNext()) {
         Object key = keys.next();
         Charset charset = HashSupport.charset;
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
