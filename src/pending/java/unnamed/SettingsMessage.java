/*
 * Message type with two flags whose default instance is registered with u29.f at class load; j
 * serves objects by request code.
 */
package unnamed;

public final class SettingsMessage extends u29 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        u29.f(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object j(int methodToInvoke) {
        // Codes are shifted down by one: 1 yields byte 1, 4 a new instance, 6 the default; 2 and
        // unmatched codes reach throw null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] defaults = {"", "", ""};
                return new k49(SettingsMessage.DEFAULT_INSTANCE, "", defaults);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new q19(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
