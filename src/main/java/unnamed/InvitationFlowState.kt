package unnamed

/** Where an invitation flow stands, and which attempt it is (the saved attempt id). */
data class InvitationFlowState(val phase: InvitationPhase, val attemptId: Int)

enum class InvitationPhase {
    IDLE,
}

/** The invitation screen's state: the account's setup status, and whether it is the initial value. */
data class InvitationUiState(val status: SetupStatus, val isInitial: Boolean)
