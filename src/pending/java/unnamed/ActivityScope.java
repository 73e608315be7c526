/*
 * Exposes a job object and whether the scope is still active.
 */
package unnamed;

public interface ActivityScope {
    k15 getJob();

    boolean isActive();
}
