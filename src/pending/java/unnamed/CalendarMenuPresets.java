/*
 * Builds three fixed lists of calendar menu items once, when the class is first loaded, each item
 * holding a boolean flag and two integer ids. alternateItems repeats the two entries of
 * primaryItems, with the flag set only on its second entry; mainItems holds six entries, all with
 * the flag cleared.
 */
package unnamed;

import java.util.List;

/**
 * Holds only static lists and is abstract, so it is never instantiated; callers read the three
 * fields directly.
 */
public abstract class CalendarMenuPresets {
    public static final List<CalendarMenuItem> alternateItems;
    public static final List<CalendarMenuItem> mainItems;
    public static final List<CalendarMenuItem> primaryItems;

    static {
        mainItems = zt0.K(new CalendarMenuItem[]{
            new CalendarMenuItem(false, 2131231434, 2131821147),
            new CalendarMenuItem(false, 2131233370, 2131821148),
            new CalendarMenuItem(false, 2131231342, 2131821358),
            new CalendarMenuItem(false, 2131233731, 2131821371),
            new CalendarMenuItem(false, 2131233904, 2131821389),
            new CalendarMenuItem(false, 2131230976, 2131821146)
        });
        primaryItems = zt0.K(new CalendarMenuItem[]{
            new CalendarMenuItem(false, 2131233370, 2131821145),
            new CalendarMenuItem(false, 2131231434, 2131821144)
        });
        alternateItems = zt0.K(new CalendarMenuItem[]{
            new CalendarMenuItem(false, 2131233370, 2131821145),
            new CalendarMenuItem(true, 2131231434, 2131821144)
        });
    }
}
