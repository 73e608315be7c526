/*
 * Mutable state holder for a view: an item store, a mode, a value, a config holder, an attribute
 * map and metadata. setAttribute stores or removes the single TYPE_INFO attribute. copyFrom
 * overwrites this instance from another one: it assigns fields by reference, copies the store
 * contents, appends the metadata and puts every attribute of the other instance.
 */
package unnamed;

import java.util.List;

public final class ViewState implements MetadataOwner {
    public final ItemStore store = new ItemStore();
    public b44 mode = b44.b;
    public final MetadataBuilder metadata = new MetadataBuilder(0);
    public Object value = EmptyValue.INSTANCE;
    public ConfigHolder config = ComposeUtilsKt2.createEmptyHolder();
    public final AttributeMap attributes = new AttributeMap();

    @Override
    public final MetadataBuilder getMetadata() {
        return metadata;
    }

    public final void setAttribute(TypeInfoHolder attribute) {
        AttributeMap attributes = this.attributes;
        // A null attribute removes the TYPE_INFO entry rather than storing null.
        if (attribute != null) {
            attributes.put(AttributeKeys.TYPE_INFO, attribute);
        } else {
            ContentTypeHolder key = AttributeKeys.TYPE_INFO;
            attributes.getClass();
            key.getClass();
            attributes.asMap().remove(key);
        }
    }

    public final void setMode(b44 mode) {
        mode.getClass();
        this.mode = mode;
    }

    public final void copyFrom(ViewState other) {
        other.getClass();
        // config, mode and value are assigned by reference, so both instances share these objects
        // afterwards.
        config = other.config;
        mode = other.mode;
        value = other.value;
        AttributeMap otherAttributes = other.attributes;
        TypeInfoHolder attribute = (TypeInfoHolder) otherAttributes.getOrNull(AttributeKeys.TYPE_INFO);
        // Going through setAttribute means that a source without TYPE_INFO clears this instance's
        // entry.
        setAttribute(attribute);
        ItemStore otherStore = other.store;
        ItemStore store = this.store;
        TextUtils2.copyInto(store, otherStore);
        List items = store.items;
        items.getClass();
        store.items = items;
        // Metadata is appended rather than replaced, so entries already present here are kept.
        MetadataUtils.appendAll(this.metadata, other.metadata);
        AttributeMap targetAttributes = this.attributes;
        targetAttributes.getClass();
        otherAttributes.getClass();
        // Keys are first copied into a list and then put one by one, overwriting matching keys;
        // attributes found only here survive, so apart from TYPE_INFO this is a merge.
        for (ContentTypeHolder key : (List<ContentTypeHolder>) CollectionUtils.toList((Iterable) otherAttributes.asMap().keySet())) {
            key.getClass();
            targetAttributes.put(key, otherAttributes.get(key));
        }
    }
}
