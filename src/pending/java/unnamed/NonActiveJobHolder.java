/*
 * Exposes a job handle as an activity scope that reports itself inactive regardless of the job's
 * own state.
 */
package unnamed;

public final class NonActiveJobHolder implements ActivityScope {
    public final JobHandle job;

    public NonActiveJobHolder(JobHandle job) {
        this.job = job;
    }

    @Override
    public final JobHandle getJob() {
        return this.job;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
