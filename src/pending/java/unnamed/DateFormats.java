/*
 * Holds three shared ListCache instances built once at class load, plus a helper that parses a
 * string into a ZoneOffset with a caller-supplied formatter.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class DateFormats {
  public static final ListCache OFFSET_PARSER_A;

  public static final ListCache OFFSET_PARSER_B;

  public static final ListCache OFFSET_PARSER_C;

  static {
    OFFSET_PARSER_A = (new ListCache((OffsetFormat)OffsetFormat.DEFAULT));
    OFFSET_PARSER_B = (new ListCache((OffsetType)OffsetType.UTC));
    OFFSET_PARSER_C = (new ListCache((OffsetType)OffsetType.NONE));
  }

  public static final ParsedOffset parseOffset(String str, DateTimeFormatter formatter) {
    try {
      OffsetQuery query = new OffsetQuery();
      Object obj = formatter.parse(str, query);
      return new ParsedOffset((ZoneOffset)obj);
    } catch (DateTimeException e) {
      throw new ParseFailure(e);
    }
  }
}
