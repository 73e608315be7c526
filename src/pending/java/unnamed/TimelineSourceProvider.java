/*
 * Supplies a resolved source on demand: flags 0 resolves the captured source's primary value with
 * the default resolver, and any other value resolves its secondary value.
 */
package unnamed;

public final class TimelineSourceProvider implements Lambda0 {
    public final int flags;
    public final TimelineSource source;

    public TimelineSourceProvider(TimelineSource timelineSource, int flags) {
        this.flags = flags;
        this.source = timelineSource;
    }

    @Override
    public final Object invoke() {
        int flags = this.flags;
        TimelineSource source = this.source;
        switch (flags) {
            case 0 -> {
                return SourceResolvers.DEFAULT.resolve(source.primary);
            }
            default -> {
                return SourceResolvers.DEFAULT.resolve(source.secondary);
            }
        }
    }
}
