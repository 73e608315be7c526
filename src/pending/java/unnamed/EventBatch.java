/*
 * Message class with two flags, a count, packed ints, repeated TagEntry tags, a title and a
 * BatchHeader. The static block registers its default instance, which dynamicMethod serves to the
 * runtime together with schemas, builders and new instances.
 */
package unnamed;

public final class EventBatch extends LiteMessage {
    private static final EventBatch DEFAULT_INSTANCE;
    private boolean archived;
    private int count;
    private boolean enabled;
    private IntValues entries;
    private MessageList tags;
    private String title;
    private int bitField;
    private BatchHeader header;

    static {
        EventBatch defaultInstance = new EventBatch();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(EventBatch.class, defaultInstance);
    }

    /**
     * Title and both lists start at empty defaults rather than null.
     */
    public EventBatch() {
        super();
        this.title = "";
        this.entries = PackedIntList.EMPTY_LIST;
        this.tags = MessageArrayStore.EMPTY_LIST;
    }

    @Override  // unnamed.LiteMessage
    public final Object dynamicMethod(int methodId) {
        switch(methodId - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", ValueVerifiers.COUNT_VERIFIER, "", ValueVerifiers.ENTRIES_VERIFIER, "", TagEntry.class, "", "", ""};
                return new RawSchemaInfo(EventBatch.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EventBatch();
            }
            case 4: {
                return new LiteMessageBuilder(EventBatch.DEFAULT_INSTANCE);
            }
            case 5: {
                return EventBatch.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
