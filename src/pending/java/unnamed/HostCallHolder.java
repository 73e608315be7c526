/*
 * Pairs a DatabaseHost with a fresh HttpCall that each holder builds from fixed arguments.
 */
package unnamed;

public final class HostCallHolder {
    public final HttpCall pipeline;
    public final DatabaseHost source;

    public HostCallHolder(DatabaseHost databaseHost) {
        this.source = databaseHost;
        this.pipeline = new HttpCall(8, new ViewHelper(2), new RemoveFunction(2));
    }
}
