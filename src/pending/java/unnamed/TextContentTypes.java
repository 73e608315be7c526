/*
 * Builds nine m71 values at class load, each with main type "text" and parameters x82.m. The
 * subtypes are *, plain, css, csv, html, javascript, vcard, xml and event-stream, and only the
 * plain one is kept in a field.
 */
package unnamed;

public abstract class TextContentTypes {

    static public final m71 PLAIN_TEXT;

    static {
        new m71(
                "text",
                "*",
                x82.m
        );

        // Any first access to PLAIN_TEXT runs the whole static block, so all nine constructors
        // have run by the time it is read.
        PLAIN_TEXT = new m71(
                "text",
                "plain",
                x82.m
        );

        new m71(
                "text",
                "css",
                x82.m
        );

        new m71(
                "text",
                "csv",
                x82.m
        );

        new m71(
                "text",
                "html",
                x82.m
        );

        new m71(
                "text",
                "javascript",
                x82.m
        );

        new m71(
                "text",
                "vcard",
                x82.m
        );

        new m71(
                "text",
                "xml",
                x82.m
        );

        new m71(
                "text",
                "event-stream",
                x82.m
        );
    }

}
