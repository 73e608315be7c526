/*
 * Hands out ChatGptResultTask's serializer: every call returns the same shared
 * ChatGptResultTaskSerializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** ChatGptResultTask's companion: its serializer. */
public final class ChatGptResultTaskCompanion {
    public final KSerializer<ChatGptResultTask> serializer() {
        return ChatGptResultTaskSerializer.INSTANCE;
    }
}
