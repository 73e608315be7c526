/*
 * Creates an invitation through the manager's client and maps the unwrapped response to an
 * InvitationResult; updating an invitation delegates straight to the manager.
 */
package unnamed

suspend fun acceptInvitationFlow(manager: OverviewSyncManager, enabled: Boolean, mode: DisplayMode): InvitationResult {
  val response = try {
    val client = manager.client
    val request = CreateInvitationRequest(enabled, manager.settingsFor(mode))
    client.request(ApiResponse.serializer(InvitationDto.serializer())) { client.send(request) }
  } catch (e: WebError) {
    // Only the structured_pro_required code becomes a StructuredProException, with the WebError
    // kept as its cause; any other WebError is rethrown unchanged.
    if (e.code == "structured_pro_required") {
      throw StructuredProException("Structured Pro is required to create an invitation.", e)
    } else {
      throw e
    }
  }
  val invitation = manager.unwrap(response)
  return InvitationResult(invitation.id, invitation.code, invitation.url, invitation.expiresAt)
}

suspend fun updateInvitationResult(viewModel: InvitationViewModel, invitationId: String, enabled: Boolean, mode: DisplayMode) =
  viewModel.manager.updateInvitation(invitationId, enabled, mode)
