package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends FormatterBase {

  public final DateTimeSpec conversion;

  public DateTimeConversion(FormatSpec fs, int index, DateTimeSpec dt) {
    super(fs, index);
    conversion = dt;

    // Builds the format pattern once; the result is not kept.
    StringBuilder s = new StringBuilder("%");
    fs.appendFlags(s);
    s.append(fs.isUpperCase() ? 'T' : 't').append(conversion.symbol);
  }

  @Override
  public final void print(FormatOutput fop, Object arg) {
    FormatSpec fs = (FormatSpec) spec;
    StringBuilder sb = (StringBuilder) fop.appendable;

    // Dates, calendars and longs are formatted by String.format; anything else is appended as a fallback.
    if (arg instanceof Date || arg instanceof Calendar || arg instanceof Long) {
      // The pattern is "%", then the flags, then 't' or 'T', then the symbol. 'T' uppercases the
      // output. For example, symbol 'd' gives "%td", a two-digit day of month.
      StringBuilder pattern = new StringBuilder("%");
      fs.appendFlags(pattern);
      sb.append(
          String.format(
              LocaleHolder.LOCALE,
              pattern
                  .append(fs.isUpperCase() ? 'T' : 't')
                  .append(conversion.symbol)
                  .toString(),
              arg));
    } else {
      // The fallback pattern keeps neither the flags nor the case.
      FormatOutput.appendFallback(sb, arg, new StringBuilder("%t").append(conversion.symbol).toString());
    }
  }
}
