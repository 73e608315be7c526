/*
 * Abstract named timer whose subclasses supply computeTime. cachedTime starts at -1, a null name
 * makes the constructor throw NullPointerException, and toString returns the name.
 */
package unnamed;

public abstract class NamedTimer {
    public long cachedTime;
    public final boolean enabled;
    public final String name;
    public TimerQueue parent;

    public abstract long computeTime();

    public NamedTimer(String name, boolean enabled) {
        this.cachedTime = -1L;
        if (name != null) {
            this.name = name;
            this.enabled = enabled;
            return;
        }
        throw null;
    }

    public final String toString() {
        return this.name;
    }
}
