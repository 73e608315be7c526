/*
 * Message class with a name string and a list of ConfigItem entries, whose runtime reaches all
 * per-class behaviour through dynamicMethod. The static block builds and registers the shared
 * default instance before any dispatch can return it. Getters expose the fields directly.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage extends ProtoBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;
    private int bitField;
    private ProtoList items;
    private String name;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    /**
     * Fields start at empty defaults, so a fresh message has a non-null name and list.
     */
    public ConfigMessage() {
        super();
        this.name = "";
        this.items = EmptyProtoList.EMPTY;
    }

    @Override  // unnamed.ProtoBase
    public final Object dynamicMethod(int minVersion) {
        switch(minVersion - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigItem.class});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new MessageBuilderImpl(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock and
                // then rechecked under the class lock, so only one LazyMessageParser is ever
                // published.
                ProtoParser parser = ConfigMessage.parser;
                if(parser == null) {
                    synchronized(ConfigMessage.class) {
                        parser = ConfigMessage.parser;
                        if(parser == null) {
                            parser = new LazyMessageParser(ConfigMessage.DEFAULT_INSTANCE);
                            ConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }
}
