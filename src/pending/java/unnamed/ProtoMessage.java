/*
 * Declares a message class whose single default instance is registered with ProtoBase when the
 * class loads. Its method s maps a method code to a matching object, such as a new instance, a
 * builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase {
    private static volatile ProtoParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        ProtoBase.o(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private String name = "";
    private String title = "";
    private int bitField;
    private Payload payload;

        @Override
        public final Object s(int method) {
            ProtoParser parser;
            // The code is shifted down by one, so method 1 returns the byte 1 and method 7 returns
            // the parser. Method 2 and any code outside 1 to 7 reach throw null, which raises
            // NullPointerException.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    Object[] objects = {"", "", "", ""};
                    return new qua(DEFAULT_INSTANCE, "", objects);
                case 3:
                    ProtoMessage newInstance = new ProtoMessage();
                    return newInstance;
                case 4:
                    MessageBuilderImpl builder = new MessageBuilderImpl(DEFAULT_INSTANCE);

                    return builder;
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // The volatile read skips the lock once PARSER is set, and the second read
                        // under the class lock stops concurrent first calls from each creating a
                        // parser.
                        synchronized (ProtoMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                PARSER = parser;

                            }
                        }
                    }
                    return parser;
                default:
            }
            throw null;
        }


}
