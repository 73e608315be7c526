/*
 * Prints a date-time field value with a pad width, for both full instants and partials, handing
 * the value and width to ns2.a. When the value cannot be obtained, or a partial lacks the field,
 * lq1.q is called with the same width instead, so output is still produced.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

public class PaddedNumberPrinter extends ki1 {
    public final int padWidth;

    /**
     * fieldType, maxDigits and signed go to the superclass; padWidth is kept here and used by both
     * printing paths.
     */
    public PaddedNumberPrinter(DateTimeFieldType fieldType, int maxDigits, boolean signed, int padWidth) {
        super(fieldType, maxDigits, signed);
        this.padWidth = padWidth;
    }

    @Override
    public final void b(Appendable appendable, long instant, kq0 chronology, int displayOffset, DateTimeZone dateTimeZone,
            Locale locale) throws IOException {
        int padWidth = this.padWidth;
        try {
            // The value comes from m.b(chronology).c(instant). A RuntimeException there or inside
            // ns2.a switches to the lq1.q output.
            ns2.a(appendable, m.b(chronology).c(instant), padWidth);
            return;
        } catch (RuntimeException unused) {
            lq1.q(appendable, padWidth);
            return;
        }
    }

    @Override
    public final void c(StringBuilder sb, q70 partial, Locale locale) throws IOException {
        DateTimeFieldType dateTimeFieldType = this.m;
        boolean supported = partial.j(dateTimeFieldType);
        int padWidth = this.padWidth;
        // A partial that does not support the field goes straight to the lq1.q output instead of
        // throwing.
        if (supported) {
            try {
                ns2.a(sb, partial.b(dateTimeFieldType), padWidth);
                return;
            } catch (RuntimeException unused) {
                lq1.q(sb, padWidth);
                return;
            }
        }
        lq1.q(sb, padWidth);
    }

    @Override
    public final int e() {
        return this.n;
    }
}
