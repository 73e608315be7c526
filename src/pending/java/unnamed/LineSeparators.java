/*
 * Builds a padding string from repeated "H", plus a block that passes two copies of it with a
 * newline separator to MessageFormatter.join, both once at class load.
 */
package unnamed;

public abstract class LineSeparators {
    public static final String padding = StringQueryKt.repeat(10, "H");
    public static final String paddingBlock = MessageFormatter.join('\n', LineSeparators.padding, LineSeparators.padding);
}
