/*
 * Enumerates four redirect results: none, cancelled, redirected, or redirect cancelled.
 */
package unnamed;

public enum RedirectOutcome {
  None,
  Cancelled,
  Redirected,
  RedirectCancelled;
}
