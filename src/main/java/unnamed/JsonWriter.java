/*
 * Minimal JSON writer that writes a property name or a boolean value, each call returning a
 * JsonWriter so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter {
    JsonWriter name(String str) throws IOException;

    JsonWriter value(boolean z) throws IOException;
}
