/*
 * Four constants with ordinals 0 to 3, from ENABLED through SHARING_UPDATES_OFF.
 */
package unnamed;

public enum NotificationBlockState {
   ENABLED,
   APP_BLOCKED,
   CHANNEL_BLOCKED,
   SHARING_UPDATES_OFF;
}
