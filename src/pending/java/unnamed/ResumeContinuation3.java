/*
 * Keeps the saved state of TaskTimelineViewModel.updateTaskDate between suspensions. The fields
 * hold its locals, and invokeSuspend stores the resumed value, sets the top bit of flags, and
 * calls updateTaskDate again with null arguments and this object.
 */
package unnamed;

import org.joda.time.DateTime;

public final class ResumeContinuation3 extends b81
{
    public TimelineTaskViewEntity handler;
    public nm7                   stateA;
    public nm7                   stateB;
    public Object                result;
    public final TaskTimelineViewModel owner;
    public int                         flags;
    public int                         index;
    public DateTime                    startTime;
    
    public ResumeContinuation3(final TaskTimelineViewModel owner, final b81 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateTaskDate(null, null, this);
    }
}
