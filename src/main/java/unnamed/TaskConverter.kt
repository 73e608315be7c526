package unnamed

/**
 * A dependency that the component hands to the paywall view model (its package repository), to
 * the onboarding and search view models and to the task data source. Only its type is named by
 * the files in the build; what it does is named by its callers out of the build.
 */
class TaskConverter
