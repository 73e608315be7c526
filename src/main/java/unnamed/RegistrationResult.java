package unnamed;

/**
 * Lists the four results a registration can report.
 */
public enum RegistrationResult {
  SUCCESSFUL,
  REREGISTER,
  CANCELLED,
  ALREADY_SELECTED;

  RegistrationResult() {
  }
}
