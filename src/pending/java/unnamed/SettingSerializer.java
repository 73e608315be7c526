/*
 * Encodes and decodes mu7 settings in the kotlinx.serialization style, using one descriptor built
 * in the static initializer with eight elements: t, a, p, r, v, i, configSalt and segments.
 * deserialize accepts elements in whatever order the decoder reports them. It records each element
 * it reads as one bit of a mask, which is passed to the mu7 constructor. serialize skips optional
 * elements that still hold their defaults unless composite.f(descriptor) is true.
 */
package unnamed;

public final class SettingSerializer implements mo3 {
   public static final SettingSerializer INSTANCE;
   private static final fr7 descriptor;

   @Override
   public zv4[] childSerializers() {
      // Element serializers follow descriptor order. Elements 1, 2, 3, 5 and 6 are wrapped by
      // o27.x. Element 0 uses fi4.a, element 4 uses pu7.a, and element 7 uses serializers[7]
      // unwrapped.
      zv4[] serializers = mu7.i;
      vn8 stringSerializer = vn8.a;
      zv4 rolloutSerializer = o27.x(stringSerializer);
      zv4 percentageSerializer = o27.x(serializers[2]);
      zv4 targetingSerializer = o27.x(serializers[3]);
      zv4 variationSerializer = o27.x(stringSerializer);
      zv4 saltSerializer = o27.x(stringSerializer);
      zv4 segmentsSerializer = serializers[7];
      return new zv4[]{fi4.a, rolloutSerializer, percentageSerializer, targetingSerializer, pu7.a, variationSerializer, saltSerializer, segmentsSerializer};
   }

   @Override
   public mu7 deserialize(y42 decoder) {
      boolean stop = true;
      i99[] array = null;
      xg6[] xg6Array = null;
      String b = null;
      int value = 0;
      int setting = 0;

      String setting1 = null;

      String setting2 = null;

      su7 setting3 = null;

      ko7[] setting4 = null;
      fr7 descriptor = SettingSerializer.descriptor;

      bg1 composite = decoder.c(descriptor);
      zv4[] serializers = mu7.i;
      // Loops until j returns -1. Each index stores its element and sets bit 1 << index in value.
      while(stop) {
         int index = composite.j(descriptor);
         switch (index) {
            case -1: {
               stop = false;
               break;
            }
            case 0: {
               setting = composite.s(this.getDescriptor(), 0);
               // value is a bitmask of the elements read; for example, reading only elements 0, 1
               // and 4 gives 1 | 2 | 16 = 19.
               value |= 1;
               break;
            }
            case 1: {
               b = (String)composite.x(descriptor, 1, vn8.a, b);
               value |= 2;
               break;
            }
            case 2: {
               Object setting6 = composite.x(descriptor, 2,  serializers[2], xg6Array);
               xg6Array = (xg6[])setting6;
               value |= 4;
               break;
            }
            case 3: {
               array = (i99[])composite.x(descriptor, 3, serializers[3], array);
               value |= 8;
               break;
            }
            case 4: {
               // Elements 4 and 7 are read with r instead of x, matching the two serializers that
               // are not wrapped by o27.x.
               Object setting7 = composite.r(descriptor, 4, pu7.a, setting3);
               su7 decoded = (su7)setting7;
               value |= 16;
               setting3 = decoded;
               break;
            }
            case 5: {
               Object setting8 = composite.x(this.getDescriptor(), 5, vn8.a, setting1);
               setting1 = (String)setting8;
               value |= 32;
               break;
            }
            case 6: {
               Object setting9 = composite.x(descriptor, 6, vn8.a, setting2);
               setting2 = (String)setting9;
               value |= 64;
               break;
            }
            case 7: {
               setting4 = (ko7[])composite.r(descriptor, 7, serializers[7], setting4);
               value |= 128;
               break;
            }
            default: {
               // Any other index is handed to UnknownFieldThrower.d, and null is returned if that
               // call comes back.
               UnknownFieldThrower.d(index);
               return null;
            }
         }
      }

      // Ends the composite decode before the result is built.
      composite.a(descriptor);
      return new mu7(value, setting, b, xg6Array, array, setting3, setting1, setting2, setting4);
   }

   @Override
   public fr7 getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(nv2 encoder, Object value) {
      mu7 setting = (mu7) value;
      i99[] array = setting.d;
      xg6[] setting2 = setting.c;
      String setting3 = setting.b;

      fr7 descriptor = SettingSerializer.descriptor;

      cg1 composite = encoder.c(descriptor);
      zv4[] serializers = mu7.i;
      // -1 counts as the default for element 0, so the element is written only when it differs
      // from -1 or f reports true.
      boolean b = composite.f(descriptor) || setting.a != -1;
      if(b)  {
         composite.v(0, setting.a, descriptor);
      }

      if (composite.f(descriptor) || setting3 != null) {
         composite.A(descriptor, 1, vn8.a, setting3);
      }

      if (composite.f(descriptor) || setting2 != null) {
         composite.A(descriptor, 2, serializers[2], setting2);
      }

      if (composite.f(descriptor) || array != null) {
         composite.A(descriptor, 3, serializers[3], array);
      }

      // Element 4, the only element registered as not optional, is always written.
      composite.o(descriptor, 4, pu7.a, setting.e);

      if (composite.f(descriptor) || setting.f != null) {
         composite.A(descriptor, 5, vn8.a, setting.f);
      }
      if (composite.f(descriptor) || setting.g != null) {
         composite.A(descriptor, 6, vn8.a, setting.g);
      }

      // Segments are skipped when lj4.n finds them matching an empty ko7 array.
      if (composite.f(descriptor) || !lj4.n(setting.h, new ko7[0])) {
         composite.o(descriptor, 7, serializers[7], setting.h);
      }
      composite.a(descriptor);
   }

   @Override
   public zv4[] typeParametersSerializers() {
      return EmptySerializerArray.B;
   }

   static {
     INSTANCE = new SettingSerializer();
      // The last constructor argument is the element count, matching the eight j calls that
      // follow.
      ak6 generatedDescriptor =  new  ak6("com.configcat.model.Setting", INSTANCE,8 );
     generatedDescriptor.j("t",true);
      generatedDescriptor.j("a",true);
      generatedDescriptor.j("p",true);
      generatedDescriptor.j("r",true);
      // Only v is registered with false in the second argument, so it is the one element not
      // marked optional.
      generatedDescriptor.j("v", false);
      generatedDescriptor.j("i", true);
      generatedDescriptor.j("configSalt", true);
      generatedDescriptor.j("segments", true);
      descriptor = generatedDescriptor;
   }
}
