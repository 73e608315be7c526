/*
 * Single access point for a clock, dispatchers and a logger.
 */
package unnamed;

public interface ComponentProvider {
    Clock getClock();

    Dispatchers getDispatchers();

    Logger getLogger();
}
