/*
 * Decodes single HTML character references. A static initializer loads a name-to-text table from a
 * classpath properties resource into NAMED_ENTITIES. unescapeEntity then resolves numeric
 * references directly and named references through that table.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class HtmlEntities {
    public static final HashMap NAMED_ENTITIES;

    static {
        HashMap map = new HashMap<String, String>();

        String line;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(
                        HtmlEntities.class.getResourceAsStream("/org/commonmark/internal/util/entities.properties"),
                        StandardCharsets.UTF_8))) {
            // Blank lines are skipped, and every other line is split at its first '='. A line with
            // no '=' makes substring throw, and a later duplicate name replaces an earlier one.
            while ((line = reader.readLine()) != null) {
                if (line.length() == 0) {
                    continue;
                }
                int index = line.indexOf("=");
                String entityRef = line.substring(0, index);
                String character = line.substring(index + 1);
                map.put(entityRef, character);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so the class fails to initialize rather than
            // running with a partial table.
            throw new IllegalStateException("Failed reading data for HTML named character references", e);
        }

        // Added after the file is read, so it overrides any NewLine entry there; &NewLine;
        // unescapes to a line feed.
        map.put("NewLine", "\n");

        NAMED_ENTITIES = map;
    }

    public static String unescapeEntity(String s) {
        // Anything not wrapped in & and ; is returned unchanged, and so is a named reference
        // missing from the table.
        if (s.startsWith("&") && s.endsWith(";")) {
            String name = s.substring(1, s.length() - 1);
            if (name.startsWith("#")) {
                String number = name.substring(1);
                int radix;
                // An x or X prefix selects hex. Both &#x41; and &#65; parse to 65, giving "A".
                if (!number.startsWith("x")) {
                    if (!number.startsWith("X")) {
                        radix = 10;
                    } else {
                        number = number.substring(1);
                        radix = 16;
                    }
                } else {
                    number = number.substring(1);
                    radix = 16;
                }
                try {
                    int codePoint = Integer.parseInt(number, radix);
                    // Code point 0 maps to the replacement character
                    return codePoint != 0 ? new String(Character.toChars(codePoint)) : "\uFFFD";
                } catch (IllegalArgumentException e) {
                    // Unparsable or out-of-range code points also yield the replacement character
                    return "\uFFFD";
                }
            } else {
                String value = (String) NAMED_ENTITIES.get(name);
                if (value != null) {
                    return value;
                }
            }
        }
        return s;
    }
}
