package unnamed

/**
 * The onboarding's task templates, handed to OnboardingViewModel; nothing is read from it yet.
 */
class TaskTemplates
