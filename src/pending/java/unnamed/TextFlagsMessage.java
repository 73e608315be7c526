/*
 * Message type holding a string, two booleans and an int, with bits 1, 2, 4 and 8 of zzb recording
 * which fields have been set. A single default instance, built in the static block and registered
 * through fta.o, backs the builder, the parser and the default lookup returned by s.
 */
package unnamed;

public final class TextFlagsMessage extends fta {
    private static volatile mua PARSER;
    private static final TextFlagsMessage DEFAULT_INSTANCE;
    private int zzb;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    private String zze = "";

    static {
        TextFlagsMessage defaultInstance = new TextFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        fta.o(TextFlagsMessage.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index
    @Override
    public final Object s(int i) {
        // i is shifted by one. i 1 returns the byte 1, i 3 a qua built over the default, i 4 a new
        // empty message, i 5 a builder over the default, i 6 the default itself and i 7 the
        // parser. Any other i, including 2, throws a NullPointerException via throw null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new qua(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new TextFlagsMessage();
            }
            case 4: {
                return new TextFlagsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile and read again inside the lock, so racing threads create at
                // most one parser.
                mua parser = PARSER;
                if (parser == null) {
                    synchronized (TextFlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new eta(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final String getString() {
        return zze;
    }

    public final void setString(String value) {
        // getClass() throws NullPointerException for a null value before the presence bit is set
        // or the field is changed.
        value.getClass();
        zzb |= 1;
        zze = value;
    }

    public final boolean hasBool() {
        return (zzb & 2) != 0;
    }

    public final boolean getBool() {
        return zzf;
    }

    public final boolean hasSecondBool() {
        return (zzb & 4) != 0;
    }

    public final boolean getSecondBool() {
        return zzg;
    }

    public final boolean hasInt() {
        return (zzb & 8) != 0;
    }

    public final int getInt() {
        return zzh;
    }
}
