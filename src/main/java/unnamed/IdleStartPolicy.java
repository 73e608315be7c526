/*
 * Declares three policy constants, StartIfIdle, Stop and Preserve, with no data or behaviour of
 * their own.
 */
package unnamed;

public enum IdleStartPolicy {

   StartIfIdle, Stop, Preserve;


   private IdleStartPolicy() {
   }
}
