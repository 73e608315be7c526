/*
 * Recognises HTML character references in inline text and turns each one into a text node holding
 * its unescaped text. tryParse steps over the current character and then accepts three shapes,
 * each ending in ';': '#x' or '#X' followed by 1 to 6 hex digits, '#' followed by 1 to 7 decimal
 * digits, or a letter followed by any letters and digits. On a match, parseEntity unescapes the
 * whole span from the start position. Any other input returns null. The four character sets are
 * built once, in the static block.
 */
package unnamed;

import java.util.BitSet;

public final class EntityDecoder implements InlineContentHandler {

  public static final AppEnvironment hexSet;
  public static final AppEnvironment decimalSet;
  public static final AppEnvironment alnumSet;
  public static final AppEnvironment letterSet;

  static {
    MatcherBuilder hexBuilder = AppEnvironment.builder();
    hexBuilder.range('0', '9');
    hexBuilder.range('A', 'F');
    hexBuilder.range('a', 'f');
    hexSet = new AppEnvironment(hexBuilder);
    MatcherBuilder decimalBuilder = AppEnvironment.builder();
    decimalBuilder.range('0', '9');
    decimalSet = new AppEnvironment(decimalBuilder);
    MatcherBuilder letters = AppEnvironment.builder();
    letters.range('A', 'Z');
    letters.range('a', 'z');

    letterSet = new AppEnvironment(letters);
    MatcherBuilder alnumBuilder = letterSet.newBuilder();
    alnumBuilder.range('0', '9');
    alnumSet = new AppEnvironment(alnumBuilder);
  }

  public static TaggedHolder parseEntity(TextScanner reader, Position start) {
    // The span runs from the character skipped by tryParse through the ';', for example "&amp;".
    // unescapeEntity receives exactly that text.
    String entityName = reader.source(start, reader.position()).content();
    TextNode holder = new TextNode(HtmlEntities.unescapeEntity(entityName));
    Position end = reader.position();
    return new TaggedHolder(14, holder, end);
  }

  @Override
  public final TaggedHolder tryParse(ParserState ctx) {
    TextScanner reader = ctx.scanner;
    Position start = reader.position();
    reader.advance();
    char ch = reader.peek();
    if (ch == '#') {
      reader.advance();
      if (reader.consume('x') || reader.consume('X')) {
        int count = reader.matchCount(hexSet);
        // Five hex digits, as in "#x1F600;", pass this check; seven hex digits fail it.
        if (1 <= count && count <= 6) {
          if (reader.consume(';')) {
            return parseEntity(reader, start);
          }
        }
      } else {
        int count = reader.matchCount(decimalSet);
        if (1 <= count && count <= 7) {
          if (reader.consume(';')) {
            return parseEntity(reader, start);
          }
        }
      }
    } else {
      AppEnvironment master = letterSet;
      BitSet flags = (BitSet) master.bits;
      if (flags.get(ch)) {
          // The count is ignored, so a single letter such as "&a;" still reaches the ';' check.
          reader.matchCount(alnumSet);
          if (reader.consume(';')) {
              return parseEntity(reader, start);
          }
      }
    }

    return null;
  }
}
