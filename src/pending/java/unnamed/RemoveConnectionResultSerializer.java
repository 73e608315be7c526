/*
 * kotlinx.serialization serializer for RemoveConnectionResultData, using three string elements:
 * connection_id, other_user_id and removed_at. The single INSTANCE shares a descriptor built once
 * in the static block. childSerializers returns vn8.a for each element, deserialize accepts the
 * elements in any order until the decoder reports the end, and serialize writes them in index
 * order.
 */
package unnamed;

public final class RemoveConnectionResultSerializer implements mo3 {
    public static final RemoveConnectionResultSerializer INSTANCE;
    private static final fr7 descriptor;

    static {
        RemoveConnectionResultSerializer removeConnectionResultSerializer = new RemoveConnectionResultSerializer();
        INSTANCE = removeConnectionResultSerializer;
        ak6 pluginGeneratedSerialDescriptor = new ak6("com.obvanex.core.connections.data.api.RemoveConnectionResult", removeConnectionResultSerializer, 3);
        // The false argument marks each element as not optional, so all three names are required.
        pluginGeneratedSerialDescriptor.j("connection_id", false);
        pluginGeneratedSerialDescriptor.j("other_user_id", false);
        pluginGeneratedSerialDescriptor.j("removed_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final zv4[] childSerializers() {
        vn8 stringSerializer = vn8.a;
        return new zv4[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(y42 decoder) {
        fr7 serialDescriptor = descriptor;
        bg1 compositeDecoder = decoder.c(serialDescriptor);
        boolean z = true;
        String connectionId = null;
        String otherUserId = null;
        String removedAt = null;
        // Bit k is set once element k has been read. Reading all three gives 7, and the data
        // constructor receives this mask along with the values, with any unread value left null.
        int seenFields = 0;
        while (z) {
            int index = compositeDecoder.j(serialDescriptor);
            // -1 means no elements remain, which ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                connectionId = compositeDecoder.n(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                otherUserId = compositeDecoder.n(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 is passed to sh3.d, and no object is returned.
                    sh3.d(index);
                    return null;
                }
                removedAt = compositeDecoder.n(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        // The structure is closed only after the loop has read every element.
        compositeDecoder.a(serialDescriptor);
        return new RemoveConnectionResultData(seenFields, connectionId, otherUserId, removedAt);
    }

    @Override
    public final fr7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(nv2 encoder, Object obj) {
        RemoveConnectionResultData value = (RemoveConnectionResultData) obj;
        fr7 serialDescriptor = descriptor;
        cg1 compositeEncoder = encoder.c(serialDescriptor);
        // Elements are written at indices 0, 1 and 2, matching the order of the names registered
        // in the static block.
        compositeEncoder.x(serialDescriptor, 0, value.connectionId);
        compositeEncoder.x(serialDescriptor, 1, value.otherUserId);
        compositeEncoder.x(serialDescriptor, 2, value.removedAt);
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final zv4[] typeParametersSerializers() {
        return onb.B;
    }
}
