/*
 * Lite protobuf message with a string, a boolean, a repeated list and a kind case, tracking field
 * presence in bitField0. The runtime reaches its metadata, instances, builder and parser through
 * dynamicMethod. The static block registers the default instance with ProtoBase; this works
 * because DEFAULT_INSTANCE is initialized earlier in textual order.
 */
package unnamed;

public final class ProtoMessageLite extends ProtoBase {
    private int bitField0;
    private int kindCase;
    private String text;
    private boolean enabled;
    private ProtoList items;
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private static volatile ProtoParser PARSER;

    /**
     * Starts with an empty string and the shared empty list rather than nulls.
     */
    public ProtoMessageLite() {
        this.text = "";
        this.items = EmptyProtoList.INSTANCE;
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps kindCase 0 to 6 onto 1 to 7, and any other value onto 0, which is then returned as 1.
     * So kindCase 3 gives 4, and kindCase 9 gives 1.
     */
    public final int getKindNumber() {
        int number;
        switch (kindCase) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            default:
                number = 0;
                break;
        }
        if (number == 0) {
            return 1;
        }
        return number;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object properties;
        // Shifted by one: method 1 returns byte 1, method 3 the message info, 4 a new empty
        // message, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any other
        // value throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
                
            case 2:
                properties = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoFields.KIND_VERIFIER, "", "", "" });
                break;
                
            case 3:
                properties = new ProtoMessageLite();
                break;
                
            case 4:
                properties = new MessageBuilderImpl(DEFAULT_INSTANCE);
                break;
                
            case 5:
                properties = DEFAULT_INSTANCE;
                break;
                
            case 6:
                // Double-checked locking on the class: PARSER is volatile, and rereading it inside
                // the lock makes concurrent first calls share one parser.
                final ProtoParser parser = PARSER;
                if (parser == null) {
                    final Class class1 = ProtoMessageLite.class;
                    synchronized (class1) {
                        ProtoParser protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = (PARSER = new LazyMessageParser(DEFAULT_INSTANCE));
                        }
                        return protoParser;
                    }
                }
                return parser;
                
            default:
                throw null;
        }
        return properties;
    }

    /**
     * Presence bits are 0x1 for kind, 0x2 for text and 0x4 for enabled; items has no presence bit.
     */
    public final boolean hasKind() {
        return (bitField0 & 0x1) != 0;
    }
    public final boolean hasText() {
        return (bitField0 & 0x2) != 0;
    }
    public final String getText() {
        return this.text;
    }
    public final boolean hasEnabled() {
        return (bitField0 & 0x4) != 0;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
    public final ProtoList getItems() {
        return this.items;
    }
    public final int getItemsCount() {
        return this.items.size();
    }
    
    static {
        ProtoBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }
}
