package unnamed

/**
 * Where the onboarding steps stand: Idle until they run; the finish step reads isComplete and
 * isFirstRun.
 */
open class OnboardingState(@JvmField val isComplete: Boolean, @JvmField val isFirstRun: Boolean) {
    object Idle : OnboardingState(false, false)
}
