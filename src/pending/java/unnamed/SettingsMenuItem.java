/*
 * Holds the display data for one settings menu item: leading and trailing icons with colors, a
 * styled title, an optional status label or icon, a pro badge, an action and an optional checked
 * state with its change callback. The constructor resolves defaults from a bitmask, sets the title
 * decoration and label color itself, and rejects a null title, font weight or action. equals and
 * hashCode cover the fields in declaration order, comparing colors through ColorValues.sameColor.
 */
package unnamed;

public final class SettingsMenuItem {

    public final int iconStart;

    public final long iconStartColor;

    public final boolean isIconStartBig;

    /**
     * Optional trailing icon; null when bit 8 of the mask is set, whatever the argument.
     */
    public final Integer iconEnd;

    public final long iconEndColor;

    public final String title;

    public final long titleColor;

    /**
     * Taken from the argument unless bit 128 is set, in which case cs2.x is used.
     */
    public final cs2 titleFontWeight;

    /**
     * Never a constructor argument: at7.b when bit 256 of the mask is set, otherwise at7.d.
     */
    public final at7 titleDecoration;

    /**
     * Always ColorValues.DEFAULT_COLOR; no argument feeds it.
     */
    public final long titleLabelColor;

    public final String statusLabel;

    public final Integer statusIcon;

    public final long statusIconColor;

    public final boolean proBadge;

    /**
     * Required; the constructor rejects null.
     */
    public final Action action;

    /**
     * Three-state: null when bit 65536 is set or when null is passed, otherwise the given true or
     * false.
     */
    public final Boolean isChecked;

    public final SuspendFunction1 onCheckedChange;

    public SettingsMenuItem(int iconStart, long iconStartColor, boolean isIconStartBig, Integer iconEnd, long iconEndColor, String title, long titleColor, cs2 titleFontWeight, String statusLabel, Integer statusIcon, long statusIconColor, boolean proBadge, Action action, Boolean isChecked, SuspendFunction1 onCheckedChange, int defaultsMask) {
        // each set bit in defaultsMask replaces the matching argument with its default
        cs2 fontWeight = (defaultsMask & 128) != 0 ? cs2.x : titleFontWeight;
        at7 decoration = (defaultsMask & 256) != 0 ? at7.b : at7.d;
        long defaultColor = ColorValues.DEFAULT_COLOR;
        // These null checks run after defaults are applied, so a null titleFontWeight passes when
        // bit 128 supplies cs2.x.
        title.getClass();
        fontWeight.getClass();
        action.getClass();
        this.iconStart = iconStart;
        this.iconStartColor = iconStartColor;
        // Example: a mask of 2056 (8 | 2048) keeps every argument except iconEnd and statusLabel,
        // which become null; bits 1, 2, 16, 32, 64, 512, 1024 and 32768 are never read.
        this.isIconStartBig = (defaultsMask & 4) != 0 ? false : isIconStartBig;
        this.iconEnd = (defaultsMask & 8) != 0 ? null : iconEnd;
        this.iconEndColor = iconEndColor;
        this.title = title;
        this.titleColor = titleColor;
        this.titleFontWeight = fontWeight;
        this.titleDecoration = decoration;
        this.titleLabelColor = defaultColor;
        this.statusLabel = (defaultsMask & 2048) != 0 ? null : statusLabel;
        this.statusIcon = (defaultsMask & 4096) != 0 ? null : statusIcon;
        // With bit 8192 the status icon color falls back to the same default color used for
        // titleLabelColor.
        this.statusIconColor = (defaultsMask & 8192) != 0 ? defaultColor : statusIconColor;
        this.proBadge = (defaultsMask & 16384) != 0 ? false : proBadge;
        this.action = action;
        this.isChecked = (65536 & defaultsMask) != 0 ? null : isChecked;
        this.onCheckedChange = (defaultsMask & 131072) != 0 ? null : onCheckedChange;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsMenuItem)) {
            return false;
        }
        SettingsMenuItem settingsMenuItem = (SettingsMenuItem) other;
        
        // Colors are compared with ColorValues.sameColor rather than ==; nullable fields go
        // through Objects2.areEqual.
        return this.iconStart == settingsMenuItem.iconStart && 
        ColorValues.sameColor(this.iconStartColor, settingsMenuItem.iconStartColor) && 
        this.isIconStartBig == settingsMenuItem.isIconStartBig && 
        Objects2.areEqual(this.iconEnd, settingsMenuItem.iconEnd) && 
        ColorValues.sameColor(this.iconEndColor, settingsMenuItem.iconEndColor) && 
        Objects2.areEqual(this.title, settingsMenuItem.title) && 
        ColorValues.sameColor(this.titleColor, settingsMenuItem.titleColor) && 
        Objects2.areEqual(this.titleFontWeight, settingsMenuItem.titleFontWeight) && 
        Objects2.areEqual(this.titleDecoration, settingsMenuItem.titleDecoration) && 
        ColorValues.sameColor(this.titleLabelColor, settingsMenuItem.titleLabelColor) && 
        Objects2.areEqual(this.statusLabel, settingsMenuItem.statusLabel) && 
        Objects2.areEqual(this.statusIcon, settingsMenuItem.statusIcon) && 
        ColorValues.sameColor(this.statusIconColor, settingsMenuItem.statusIconColor) && 
        this.proBadge == settingsMenuItem.proBadge && 
        Objects2.areEqual(this.action, settingsMenuItem.action)&& 
        Objects2.areEqual(this.isChecked, settingsMenuItem.isChecked) && 
        Objects2.areEqual(this.onCheckedChange, settingsMenuItem.onCheckedChange);
    }

    public final int hashCode() {
        // Folds fields in with multiplier 31 in the order equals checks them.
        int result = Integer.hashCode(this.iconStart) * 31;
        int stability = ColorValues.STABILITY;
        result = StringBuilders.hashBoolean(this.isIconStartBig, StringBuilders.hashLong(this.iconStartColor, result, 31), 31);
        Integer iconEnd = this.iconEnd;
        result = StringBuilders.hashLong(this.iconEndColor, (result + (iconEnd == null ? 0 : iconEnd.hashCode())) * 31, 31);
        // 961 = 31 * 31: the title label is always null and adds nothing
        result = ((StringBuilders.hashLong(this.titleColor, StringBuilders.hashString(result, this.title, 31), 31) + this.titleFontWeight.m) * 31 + this.titleDecoration.a) * 961;
        result = StringBuilders.hashLong(this.titleLabelColor, result, 31);
        // statusLabel and statusIcon are nullable, so each contributes 0 when absent before the
        // next multiply by 31.
        String statusLabel = this.statusLabel;
        result = (result + (statusLabel == null ? 0 : statusLabel.hashCode())) * 31;
        Integer statusIcon = this.statusIcon;
        result = (result + (statusIcon == null ? 0 : statusIcon.hashCode())) * 31;
        result = StringBuilders.hashBoolean(this.proBadge, StringBuilders.hashLong(this.statusIconColor, result, 31), 31);
        // action is dereferenced directly because the constructor has already rejected null.
        result = (this.action.hashCode() + result) * 31;
        Boolean isChecked = this.isChecked;
        result = (result + (isChecked == null ? 0 : isChecked.hashCode())) * 31;
        SuspendFunction1 onCheckedChange = this.onCheckedChange;
        // onCheckedChange adds its hash last, with no trailing multiply.
        return result + (onCheckedChange != null ? onCheckedChange.hashCode() : 0);
    }

    public final String toString() {
        // Each color is turned to text with ColorValues.describe before the builder is assembled.
        String iconStartColorText = ColorValues.describe(this.iconStartColor);
        String iconEndColorText = ColorValues.describe(this.iconEndColor);
        String titleColorText = ColorValues.describe(this.titleColor);
        String titleLabelColorText = ColorValues.describe(this.titleLabelColor);
        String statusIconColorText = ColorValues.describe(this.statusIconColor);
        StringBuilder sb = new StringBuilder("SettingsMenuItem(iconStart=");
        sb.append(this.iconStart);
        sb.append(", iconStartColor=");
        sb.append(iconStartColorText);
        sb.append(", isIconStartBig=");
        sb.append(this.isIconStartBig);
        sb.append(", iconEnd=");
        sb.append(this.iconEnd);
        sb.append(", iconEndColor=");
        StringBuilders.appendAll(sb, iconEndColorText, ", title=", this.title, ", titleColor=");
        sb.append(titleColorText);
        sb.append(", titleFontWeight=");
        sb.append(this.titleFontWeight);
        sb.append(", titleDecoration=");
        sb.append(this.titleDecoration);
        sb.append(", titleLabel=");
        // titleLabel is not a field; it always prints as null.
        sb.append((Object) null);
        sb.append(", titleLabelColor=");
        sb.append(titleLabelColorText);
        sb.append(", statusLabel=");
        sb.append(this.statusLabel);
        sb.append(", statusIcon=");
        sb.append(this.statusIcon);
        sb.append(", statusIconColor=");
        sb.append(statusIconColorText);
        sb.append(", proBadge=");
        sb.append(this.proBadge);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", onCheckedChange=");
        sb.append(this.onCheckedChange);
        sb.append(")");
        return sb.toString();
    }
}
