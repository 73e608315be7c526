/*
 * Defines an androidx Navigation argument type for arrays whose elements are of a Serializable
 * class. The array is stored in a Bundle with putSerializable and read back with get. The
 * constructor derives the array class from the element class, and that array class then drives the
 * type name, the cast check in put, and equality and hashing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayNavType extends NavType {
   public final Class arrayClass;

   public SerializableArrayNavType(Class serializableClass) {
      // Passing true to the NavType constructor allows null values for this argument type.
      super(true);
      if(Serializable.class.isAssignableFrom(serializableClass)) {
         Class arrayClass1;
         try {
            // Builds the JVM array descriptor from the element name; for example, element class
            // com.x.Item gives "[Lcom.x.Item;", the class of Item[].
            arrayClass1 = Class.forName("[L" + serializableClass.getName() + ";");
         } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
         }
         this.arrayClass = arrayClass1;
      } else {
         throw new IllegalArgumentException(serializableClass + " does not implement Serializable.");
      }
   }

   @Override
   public Object get(Bundle bundle, String s) {
      return (Serializable[]) bundle.get(s);
   }

   @Override
   public String getName() {
      return this.arrayClass.getName();
   }

   @Override
   public Object parseValue(String value) {
      // Array values cannot be parsed from a string, so parseValue always throws.
      throw new UnsupportedOperationException("Arrays don\'t support default values.");
   }

   @Override
   public void put(Bundle bundle, String key, Object value) {
      Serializable[] values = (Serializable[]) value;
      // Throws ClassCastException if the array's runtime class is not the expected array class;
      // the return value is discarded.
      this.arrayClass.cast(values);
      bundle.putSerializable(key, values);
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && SerializableArrayNavType.class.equals(obj.getClass())) {
         SerializableArrayNavType other = (SerializableArrayNavType)obj;
         // Two instances are equal only when they were built for the same array class.
         return Intrinsics.areEqual(this.arrayClass, other.arrayClass);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.arrayClass.hashCode();
   }
}
