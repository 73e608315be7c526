/*
 * Message-style class whose shared default instance is registered with u29 when the class loads.
 * Its j method answers numbered requests for that default, a new instance, a builder, or a k49
 * built from the default.
 */
package unnamed;

public final class TimeSlotConfig extends u29 {
    private static final TimeSlotConfig DEFAULT_INSTANCE = new TimeSlotConfig();
    private int bitFlags;
    private a29 firstList;
    private a29 secondList;
    private int kind;

    static {
        u29.f(TimeSlotConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object j(int methodToInvoke) {
        // Requests are numbered from 1, so case 0 answers request 1 with the byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new k49(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", b29.b});
            case 3:
                return new TimeSlotConfig();
            case 4:
                return new TimeSlotConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
