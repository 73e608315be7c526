/*
 * Message type with a single int value and a presence bit, whose builder and instances derive from
 * a default instance registered in the static initializer.
 */
package unnamed;

public final class SyncStatusMessage extends GeneratedMessageBase {
    private static final SyncStatusMessage DEFAULT_INSTANCE = new SyncStatusMessage();
    private int bitField0_;
    private int value_;

    static {
        GeneratedMessageBase.registerDefaultInstance(SyncStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static SyncStatusMessageBuilder newBuilder() {
        return (SyncStatusMessageBuilder)SyncStatusMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setValue(SyncStatusMessage message, int value) {
        // Stores the value minus one and sets presence bit 1; for example, setValue(m, 3) stores
        // 2.
        message.value_ = value - 1;
        message.bitField0_ |= 1;
    }

    // The operation arrives one-based.
    @Override
    public final Object dynamicMethod(int method) {
        // After the shift, 0 gives byte 1, 2 the message info, 3 a new instance, 4 a builder and 5
        // the default instance. 1 and any other value throw NullPointerException through throw
        // null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", FieldInfos.INSTANCE};
                return new RawMessageInfo(SyncStatusMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SyncStatusMessage();
            }
            case 4: {
                return new SyncStatusMessageBuilder(SyncStatusMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SyncStatusMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
