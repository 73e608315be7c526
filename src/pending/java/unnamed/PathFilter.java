/*
 * Single-method filter that decides whether a ContentType is accepted.
 */
package unnamed;

public interface PathFilter {
    boolean accept(ContentType contentType);
}
