package unnamed;

/**
 * The task editor's route as the screens hand it to the navigation (NavigationActionHandler mode
 * 3): the task's id (null: a new task), the editor's status, the analytics source, the selected
 * day, the two flags, the start time and the order index. It is named nowhere else in the
 * fragment; its fields are the ones that the navigation reads.
 */
public final class EditorRoute {
    public final String id;
    public final EditorStatus status;
    public final EditorSource source;
    public final String selectedDay;
    public final boolean loadAiTask;
    public final boolean openTaskDetailsDirectly;
    public final Float startTime;
    public final Integer orderIndex;

    public EditorRoute(String id, EditorStatus status, EditorSource source, String selectedDay, boolean loadAiTask,
                       boolean openTaskDetailsDirectly, Float startTime, Integer orderIndex) {
        this.id = id;
        this.status = status;
        this.source = source;
        this.selectedDay = selectedDay;
        this.loadAiTask = loadAiTask;
        this.openTaskDetailsDirectly = openTaskDetailsDirectly;
        this.startTime = startTime;
        this.orderIndex = orderIndex;
    }
}
