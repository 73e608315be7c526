/*
 * Resumes TaskApi.editTask. invokeSuspend stores the incoming result, sets the sign bit of
 * resumeLabel, and calls editTask again with null arguments and this object.
 */
package unnamed;

public final class TaskApiContinuation extends aq1 {
    public Object result;
    public final TaskApi api;
    public String name;
    public EditSource source;
    public String tag;
    public Task task;
    public int resumeLabel;

    public TaskApiContinuation(TaskApi api, aq1 completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.resumeLabel |= 0x80000000;
        return this.api.editTask(null, null, null, this);
    }
}
