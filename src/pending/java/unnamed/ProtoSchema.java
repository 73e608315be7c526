/*
 * Implements the rua schema interface for fta messages whose extra fields live in an ava set
 * stored in zzc. It pairs a ue8 factory with a default instance. a() produces a message from the
 * default instance. e() computes the serialized size of the field set and caches it in the set.
 * j() and k() hash and compare messages by that field set alone, and d() delegates merging to
 * sua.b. Methods c, f, g, h and i end by throwing.
 */
package unnamed;

public final class ProtoSchema implements rua {
   public final ue8 factory;
   public final hsa defaultInstance;

   public ProtoSchema(ue8 messageInfoFactory, hsa defaultInstance) {
      mqa schema = zsa.a;

      this.factory = messageInfoFactory;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public fta a() {
      hsa defInstance = this.defaultInstance;
      // When the default instance is an fta, its i() supplies the returned message.
      if (defInstance instanceof fta) {
         return ((fta) defInstance).i();
      } else {
         dta mBuilder = (dta) ((fta) defInstance).s(5);
         boolean needsFinish = mBuilder.w.g();
         fta instance = mBuilder.w;
         // If g() is false, the builder's message is returned as is. Otherwise the schema that
         // oua.c finds for its class runs c() on it, then h() is called before returning.
         if (!needsFinish) {
            return instance;
         }
         oua.c.a(instance.getClass()).c(instance);
         instance.h();
         return mBuilder.w;
      }
   }

   @Override
   public void c(Object message) {
         factory.getClass();

         fta ftaMessage = (fta) message;
         ava fields = ftaMessage.zzc;
         // Clears the e flag on the field set before throwing.
         if (fields.e) {
            fields.e = false;
         }
         mqa schema = zsa.a;
         throw CompositionKeys.k(message);
   }

   @Override
   public void d(Object message, Object other) {
         sua.b(message, other);
   }

   @Override
   public int e(hsa message) {
         fta ftaMessage = (fta) message;
         ava fields = ftaMessage.zzc;

         int messageSize = fields.d;
         // d holds -1 until the size is computed. Once it is stored, later calls return the cached
         // size without walking the entries again.
         if (messageSize == -1) {
            messageSize = 0;
            for(int i = 0; i < fields.a; ++i) {
               int currentFieldsTagAsVal = fields.b[i];
               // Shifting the stored tag right by 3 drops its low three bits; for example, tag 42
               // gives field index 5.
               int fieldIndex = currentFieldsTagAsVal >>> 3;
               osa value = (osa) fields.c[i];
               // xsa.a is applied to 8, 16 and 24, which are 1, 2 and 3 shifted left by 3, the
               // same shift undone above.
               int fieldNumberAsTagSize = xsa.a( 8);
               int fieldIndexAsTagSize = xsa.a(16);
               int valueLengthAsTagSize = xsa.a(24);
               int varIntValueLength = value.c();

               // Each entry adds the first size twice, then the second size plus the size of the
               // field index, then a ListHashing.f result built from the value's c() length and
               // the third size.
               messageSize += fieldNumberAsTagSize + fieldNumberAsTagSize + (fieldIndexAsTagSize + xsa.a( fieldIndex)) + ListHashing.f( varIntValueLength,
                  varIntValueLength,
                  valueLengthAsTagSize);
            }

            fields.d = messageSize;
         }

         return messageSize;
   }

   @Override
   public boolean f(Object message) {
      throw CompositionKeys.k(message);
   }

   @Override
   public void g(Object message, ks6 writer) {
      throw CompositionKeys.k(message);
   }

   @Override
   public void h(Object message, ty0 reader, ysa extensionRegistryLite) {
      factory.getClass();

      ue8.q(message);
      throw new ClassCastException();
   }

   @Override
   public void i(Object message, byte[] bytes, int start, int end, ksa registry) {

         fta lite = (fta) message;
         // A message still holding the shared ava.f set is given its own set from ava.a() before
         // the throw.
         if (lite.zzc == ava.f) {
            lite.zzc = ava.a();
         }
         throw CompositionKeys.k(message);
   }

   @Override
   public int j(fta fta) {
         // Hashes only the field set, so messages that k() reports equal also get equal hashes.
         return fta.zzc.hashCode();
   }

   @Override
   public boolean k(fta message, fta other) {

         ava arrayBasedSet = message.zzc;
         ava otherSet = other.zzc;
         return arrayBasedSet.equals(otherSet);
   }

}
