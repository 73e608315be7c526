/*
 * Restart callback that calls FlagContent again with the captured enabled flag, content and flags,
 * passing the given composer and ignoring the integer argument.
 */
package unnamed;

public final class FlagContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public FlagContentLambda(boolean z, Function2 function2, int i) {
        super(2);
        this.enabled = z;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags runs.
        int updateChangedFlags = ChunkedQuery.updateChangedFlags(this.flags | 1);
        TimelineLayoutKt.FlagContent(this.enabled, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
