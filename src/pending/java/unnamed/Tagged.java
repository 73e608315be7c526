/*
 * Serializable interface exposing one string value; TaggedSerializer handles its encoding.
 */
package unnamed;

@SerializableType(with = TaggedSerializer.class)
public interface Tagged {
    TaggedCompanion Companion = TaggedCompanion.INSTANCE;

    String value();
}
