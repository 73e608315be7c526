/*
 * Enumerates three constants whose ordinals are 0 InboxTab, 1 TimelineTab and 2 WeekDay.
 */
package unnamed;

public enum HomeSection {
   InboxTab,
   TimelineTab,
   WeekDay;
}
