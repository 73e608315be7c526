/*
 * Stateless singleton that writes a NetworkInfo into an ObjectEncoderContext as two named fields,
 * networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Both casts require an AutoNetworkInfo and an ObjectEncoderContext; any other argument
        // types throw ClassCastException.
        objectEncoderContext.add(networkTypeKey, ((AutoNetworkInfo) networkInfo).networkType);
        objectEncoderContext.add(mobileSubtypeKey, ((AutoNetworkInfo) networkInfo).mobileSubtype);
    }
}
