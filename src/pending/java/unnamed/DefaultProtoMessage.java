/*
 * Message type with two int fields. When the class loads it creates a single default instance and
 * registers it with u29, and it answers u29's numbered requests through j.
 */
package unnamed;

public final class DefaultProtoMessage extends u29 {

    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;

    static {
        DEFAULT_INSTANCE = new DefaultProtoMessage();

        u29.f(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object j(int required) {
        // The request number is shifted down by one. Request 1 yields (byte) 1, 3 yields a k49
        // built on the default instance, 4 a new empty instance, 5 a q19 wrapping the default, and
        // 6 the default itself. Request 2 and any other value throw NullPointerException.
        switch (required - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return new k49(
            DefaultProtoMessage.DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", b29.i});
        case 3:
            return new DefaultProtoMessage();
        case 4:
            return new q19(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        default:
        throw new NullPointerException();
        }
    }


    public static DefaultProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


}
