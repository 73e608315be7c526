/*
 * Contract extending ProducerBase that maps a Request to a result object.
 */
package unnamed;

public interface Producer extends ProducerBase {
    Object produce(Request request);
}
