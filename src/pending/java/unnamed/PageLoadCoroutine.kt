package unnamed

suspend fun PageLoadCoroutine(
    view: TaskContext,
    entity: TimelineTaskViewEntity,
    impl: String
) {
    // The literal 10 is passed through to TaskEntityAction as given.
    val r = TaskEntityAction(entity, view, impl, null, 10)
    // The action runs on the entity's own work context, not the caller's.
    view.runOn(entity.workContext, r)
}
