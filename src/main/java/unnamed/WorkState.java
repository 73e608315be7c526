/*
 * Declares six work states, from ShutDown to PendingWork, with no fields or methods.
 */
package unnamed;

public enum WorkState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork;
}
