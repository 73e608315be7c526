/*
 * Read-only view of integer index, start, end and span values plus a fixed flag.
 */
package unnamed;

public interface LayoutMetrics {
   int getEnd();

   int getIndex();

   int getSpan();

   int getStart();

   boolean isFixed();
}
