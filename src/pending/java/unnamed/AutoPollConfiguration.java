/*
 * Mutable pair of long durations, a polling interval and a maximum initial wait time. Equality
 * goes through ConfigUtil.areEqual, and toString prints both values through
 * ConfigUtil.formatMillis.
 */
package unnamed;

public final class AutoPollConfiguration
{
    public long pollingInterval;
    public long maxInitWaitTime;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPollConfiguration)) {
            return false;
        }
        final AutoPollConfiguration autoPolling = (AutoPollConfiguration)o;
        return ConfigUtil.areEqual(this.pollingInterval, autoPolling.pollingInterval) && ConfigUtil.areEqual(this.maxInitWaitTime, autoPolling.maxInitWaitTime);
    }
    
    @Override
    public final int hashCode() {
        final long pollingInterval = this.pollingInterval;
        final ConfigUtilCompanion instance = ConfigUtil.INSTANCE;
        // Weights the polling interval by 31 and adds the wait time's hash, so swapping the two
        // values usually changes the hash.
        return Long.hashCode(this.maxInitWaitTime) + Long.hashCode(pollingInterval) * 31;
    }
    
    @Override
    public final String toString() {
        return "AutoPollConfiguration(pollingInterval=" + ConfigUtil.formatMillis(this.pollingInterval) + ", maxInitWaitTime=" + ConfigUtil.formatMillis(this.maxInitWaitTime) + ")";
    }
}
