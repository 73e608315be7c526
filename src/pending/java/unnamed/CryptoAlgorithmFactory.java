/*
 * One object implementing several unrelated callback interfaces, with classId choosing the
 * behavior of createAlgorithm and getType. It builds JCA engine objects for a fixed algorithm name
 * and installs an AlgorithmHolder into a pipeline. It also adapts an EventBatch to an Iterable and
 * provides a static helper that turns a type reference into a NotNullType when its nullability
 * allows.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class CryptoAlgorithmFactory implements AlgorithmConfigurer, IterableAdapter, ProviderFactory, KeyedType, Collector2 {
   public final int classId;

   public CryptoAlgorithmFactory(int classId) {
      this.classId = classId;
   }

   public static Locale getDefaultLocale() {
      Locale locale = Locale.getDefault();
      return locale;
   }

   /**
    * Returns the type itself when it is already a NotNullType. Otherwise it returns a new
    * NotNullType over the type's constructor with nullability removed, or null when the checks
    * below rule that out.
    */
   public static NotNullType toPlainTypeOrNull(TypeRef type, boolean useCorrectedNullability) {
      if (type instanceof NotNullType) {
         return (NotNullType)type;
      }

      type.unwrap();
      boolean makeNotNull;
      // Only type-variable descriptors and TypeWrapper instances are candidates; every other type
      // yields null.
      if (!(type.unwrap().getDescriptor() instanceof TypeVariableDescriptor) && !(type instanceof TypeWrapper)) {
         makeNotNull = false;
      } else {
         TypeBuilder descriptor = type.unwrap().getDescriptor();
         TypeDescriptorImpl descriptorImpl;
         if (descriptor instanceof TypeDescriptorImpl) {
            descriptorImpl = (TypeDescriptorImpl)descriptor;
         } else {
            descriptorImpl = null;
         }

         makeNotNull = true;
         // A descriptor that is not a TypeDescriptorImpl, or is one marked definitelyNotNull, gets
         // a second test, while an unmarked TypeDescriptorImpl stays a candidate. With
         // useCorrectedNullability and a type variable, the test is TypeChecker.isNullableOrAny;
         // otherwise it is the negated TypeComparisons.isSameType check.
         if (descriptorImpl == null || descriptorImpl.definitelyNotNull) {
            makeNotNull = useCorrectedNullability && type.unwrap().getDescriptor() instanceof TypeVariableDescriptor
                  ? TypeChecker.isNullableOrAny(type)
                  : !TypeComparisons.isSameType(Dispatchers2.DEFAULT.getTypeSystem(), ComposeHelpersKt.getTypeConstructor(type), TypeEqualityMode.STRICT);
         }
      }

      if (makeNotNull) {
         if (type instanceof FlexibleTypePair) {
            FlexibleTypePair pair = (FlexibleTypePair)type;
            Objects2.equalValues(pair.lowerBound.unwrap(), pair.upperBound.unwrap());
         }

         return new NotNullType(ComposeHelpersKt.getTypeConstructor(type).withNullability(false), useCorrectedNullability);
      }

      return null;
   }

   @Override
   public void configure(Object feature, PluginHost host) {
      AlgorithmHolder holder = (AlgorithmHolder)feature;
      // Registers a ResultMapper wrapping the holder in the MAIN phase of the host pipeline.
      host.pipeline.intercept(PipelinePhases.MAIN, new ResultMapper(holder, null));
   }

   public Object createAlgorithm(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      // classId picks the JCA engine: 16 Cipher, 17 KeyAgreement, 18 KeyFactory, 19
      // KeyPairGenerator, 20 Mac, 21 MessageDigest and any other value Signature. A null provider
      // uses the default provider search, otherwise the lookup is bound to that provider; an
      // unsupported name throws.
      switch(this.classId) {
      case 16:
         return provider == null ? Cipher.getInstance("SHA-512") : Cipher.getInstance("SHA-512", provider);
      case 17:
         return provider == null ? KeyAgreement.getInstance("SHA-512") : KeyAgreement.getInstance("SHA-512", provider);
      case 18:
         return provider == null ? KeyFactory.getInstance("SHA-512") : KeyFactory.getInstance("SHA-512", provider);
      case 19:
         return provider == null ? KeyPairGenerator.getInstance("SHA-512") : KeyPairGenerator.getInstance("SHA-512", provider);
      case 20:
         return provider == null ? Mac.getInstance("SHA-512") : Mac.getInstance("SHA-512", provider);
      case 21:
         return provider == null ? MessageDigest.getInstance("SHA-512") : MessageDigest.getInstance("SHA-512", provider);
      default:
         return provider == null ? Signature.getInstance("SHA-512") : Signature.getInstance("SHA-512", provider);
      }
   }

   @Override
   public Iterable toIterable(Object value) {
      EventBatch batch = (EventBatch)value;
      if (batch != null) {
         Collection items = batch.getItems();
         if (items != null) {
            return (Iterable)items;
         }
      }

      // A null batch and a batch with null items both yield the shared empty iterable, so callers
      // never receive null.
      return EmptyIterable.INSTANCE;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public Object create(SuspendFunction1 block) {
      return new AlgorithmHolder(block);
   }

   @Override
   public AlgorithmKey getKey() {
      return AlgorithmHolder.KEY;
   }

   @Override
   public TypeShape getType() {
      // Every classId, whether 9, 10 or any other, throws IllegalStateException.
      switch(this.classId) {
      case 9:
         throw new IllegalStateException("This method should not be called");
      case 10:
         throw new IllegalStateException("This method should not be called");
      default:
         throw new IllegalStateException("This method should not be called");
      }
   }

   @Override
   public void populate(ScreenStatus coordinates, ArrayList positions) {
   }

   @Override
   public void dispatch(EventBatch descriptor) {
      // Only a null argument is rejected, with IllegalArgumentException; a non-null one returns
      // without doing anything.
      if (descriptor == null) {
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public void shutdown() {
   }
}
