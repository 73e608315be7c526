package unnamed;

/**
 * One object that serves several roles; kind picks the role. The roles stand in
 * TaskRunnerBackend.2.java until the types they name are in the build. RecurringTaskRepository
 * reads a context (the dispatcher its checklist loads run on) and calls a static
 * toChecklistDtos(List) that no role holds yet.
 */
public final class TaskRunnerBackend {
}
