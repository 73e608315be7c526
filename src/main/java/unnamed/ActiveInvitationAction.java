package unnamed;

/** The invitation action in progress on the sharing screen (none while idle), as SharingSettingsUiState holds it; its callers call no member of it. */
public interface ActiveInvitationAction {
}
