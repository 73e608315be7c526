/*
 * Two-argument callback whose branch is picked by kind; each branch casts its arguments, hands the
 * work to the task timeline view model and returns te8.a.
 */
package unnamed;

public final class ActionHandler implements dv2 {
    public final int kind;
    public final TaskTimelineViewModel target;

    public ActionHandler(TaskTimelineViewModel taskTimelineViewModel, int i) {
        this.kind = i;
        this.target = taskTimelineViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        TaskTimelineViewModel taskTimelineViewModel = this.target;
        te8 unit = te8.a;
        switch (i) {
            // Kind 0: a task and a boolean become a TaskToggleInteraction sent through
            // launchInteraction.
            case 0:
                TimelineTaskViewEntity timelineTaskViewEntity = (TimelineTaskViewEntity) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                timelineTaskViewEntity.getClass();
                taskTimelineViewModel.launchInteraction(new TaskToggleInteraction(timelineTaskViewEntity, booleanValue));
                return unit;
            case 1:
                TimelineTaskViewEntity task = (TimelineTaskViewEntity) obj;
                boolean checked = ((Boolean) obj2).booleanValue();
                task.getClass();
                TaskTimelineViewModel viewModel = this.target;
                // Kind 1 bypasses launchInteraction and starts a SuspendTask directly in the view
                // model's scope.
                xp3.y(ViewModelScopes.of(viewModel), null, null, new SuspendTask(viewModel, task, checked, null, 8), 3);
                return unit;
            default:
                String str = (String) obj;
                int intValue = ((Integer) obj2).intValue();
                // Any other kind: the date string is parsed by timeZoneProvider, which must be a
                // TimeFormatter, and paired with the integer.
                taskTimelineViewModel.launchInteraction(new DateSelectedInteraction(((TimeFormatter) taskTimelineViewModel.timeZoneProvider).parseDate(str), intValue));
                return unit;
        }
    }
}
