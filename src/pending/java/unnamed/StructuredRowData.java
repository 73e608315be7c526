/*
 * Immutable description of one list row. It covers a start icon with its avatar, container and
 * badge, an end icon, title and subtitle text with their colors, a pro badge, a click action, and
 * an optional checked state with its change callback. The constructor resolves defaults from the
 * bit mask. equals and hashCode cover all 28 fields in declaration order, and toString prints them
 * as name=value pairs.
 */
package unnamed;

public final class StructuredRowData {
    public final Integer iconStart;
    /**
     * Colors are packed into longs; they are compared with Color2.colorEquals and printed with
     * Color2.colorToString rather than as raw numbers.
     */
    public final long iconStartColor;
    public final boolean isIconStartBig;
    public final RowAvatar startAvatar;
    public final long iconStartContainerColor;

    public final ContainerShape iconStartContainerShape;

    public final RowBadge iconStartBadge;

    public final Integer iconEnd;
    public final long iconEndColor;

    public final String title;
    public final AnnotatedText styledTitle;
    /**
     * Only mask bit 0x800 sets this: the value is 1 when the bit is set and Integer.MAX_VALUE
     * otherwise, and no argument feeds it.
     */
    public final int titleMaxLines;
    public final long titleColor;
    public final TextWeight titleFontWeight;
    /**
     * Always TextDecorationStyle.DEFAULT, because the constructor has no argument for it.
     */
    public final TextDecorationStyle titleDecoration;
    public final String subtitle;
    public final long subtitleColor;
    /**
     * This color and the two status colors always hold the all-zero-component color, whatever the
     * mask.
     */
    public final long titleBadgeColor;
    public final long statusTextColor;
    public final long statusIconColor;
    public final boolean proBadge;
    public final Callback0 action;
    public final Boolean isChecked;
    public final Callback2 onCheckedChange;
    public final boolean enabled;
    /**
     * Always 2, while the title's line limit depends on the mask.
     */
    public final int subtitleMaxLines;
    public final Integer subtitleIcon;
    public final String iconEndContentDescription;

    // Each set bit of mask replaces the matching argument with its default value.
    public StructuredRowData(Integer iconStart, long iconStartColor, RowAvatar startAvatar, long iconStartContainerColor,
            BasicShape iconStartContainerShape, RowBadge iconStartBadge, Integer iconEnd, long iconEndColor, String title,
            AnnotatedText styledTitle, long titleColor, TextWeight titleFontWeight, String subtitle, long subtitleColor,
            boolean proBadge, Callback0 action, Boolean isChecked, Callback2 onCheckedChange, boolean enabled,
            Integer subtitleIcon, String iconEndContentDescription, int mask) {
        // Bit 0x2, and likewise bits 0x10, 0x100 and 0x10000 below, swaps the color argument for
        // one built from four zero components in the default color space; bit 0x20 swaps the shape
        // for RectangleShape.INSTANCE.
        long startColor = (mask & 2) != 0 ? ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT_SPACE) : iconStartColor;
        long containerColor = (mask & 0x10) != 0 ? ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT_SPACE) : iconStartContainerColor;
        BasicShape containerShape = (mask & 0x20) != 0 ? RectangleShape.INSTANCE : iconStartContainerShape;
        long endColor = (mask & 0x100) != 0 ? ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT_SPACE) : iconEndColor;
        // The title limit ignores every argument: a mask with 0x800 gives 1, and any mask without
        // that bit gives Integer.MAX_VALUE.
        int maxLines = (mask & 0x800) != 0 ? 1 : Integer.MAX_VALUE;
        String subtitleText = (mask & 0x8000) != 0 ? null : subtitle;
        // Bit 0x10000 overwrites the subtitleColor parameter in place, and that parameter is then
        // stored directly.
        if ((mask & 0x10000) != 0) {
            subtitleColor = ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT_SPACE);
        }
        // The three colors below ignore the mask entirely.
        ColorSpaceModel space = ColorSpaceRegistry.DEFAULT_SPACE;
        long badgeColor = ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, space);
        long statusColor = ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, space);
        long statusIconTint = ColorBuilder.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, space);
        // No argument sets this flag. Bit 0x4 set makes it false and clear makes it true, so mask
        // 0 gives a big start icon and mask 4 gives a small one.
        boolean iconBig = (mask & 4) == 0;
        // Bits 0x8, 0x40, 0x80 and 0x400 null out the avatar, the badge, the end icon and the
        // styled title, as bit 0x8000 does for the subtitle.
        RowAvatar avatar = (mask & 8) != 0 ? null : startAvatar;
        RowBadge badge = (mask & 0x40) != 0 ? null : iconStartBadge;
        Integer endIcon = (mask & 0x80) != 0 ? null : iconEnd;
        AnnotatedText styled = (mask & 0x400) != 0 ? null : styledTitle;
        // Bits 0x800000, 0x2000000, 0x4000000, 0x20000000 and 0x40000000 reset proBadge to false
        // and reset isChecked, onCheckedChange, subtitleIcon and the content description to null.
        boolean showProBadge = (mask & 0x800000) != 0 ? false : proBadge;
        Boolean checked = (mask & 0x2000000) != 0 ? null : isChecked;
        Callback2 checkedChange = (mask & 0x4000000) != 0 ? null : onCheckedChange;
        // Bit 0x8000000 forces enabled to true rather than clearing it.
        boolean isEnabled = (mask & 0x8000000) != 0 ? true : enabled;
        Integer subtitleIconValue = (mask & 0x20000000) != 0 ? null : subtitleIcon;
        String contentDescription = (mask & 0x40000000) != 0 ? null : iconEndContentDescription;
        // iconStart is resolved directly in the assignment. For example, mask 0x41 stores null for
        // both iconStart and iconStartBadge and keeps every other argument.
        this.iconStart = (mask & 1) != 0 ? null : iconStart;
        this.iconStartColor = startColor;
        this.isIconStartBig = iconBig;
        this.startAvatar = avatar;
        this.iconStartContainerColor = containerColor;
        this.iconStartContainerShape = containerShape;
        this.iconStartBadge = badge;
        this.iconEnd = endIcon;
        this.iconEndColor = endColor;
        // title, titleColor, titleFontWeight and action have no mask bit and are always stored as
        // passed.
        this.title = title;
        this.styledTitle = styled;
        this.titleMaxLines = maxLines;
        this.titleColor = titleColor;
        this.titleFontWeight = titleFontWeight;
        this.titleDecoration = TextDecorationStyle.DEFAULT;
        this.subtitle = subtitleText;
        this.subtitleColor = subtitleColor;
        this.titleBadgeColor = badgeColor;
        this.statusTextColor = statusColor;
        this.statusIconColor = statusIconTint;
        this.proBadge = showProBadge;
        this.action = action;
        this.isChecked = checked;
        this.onCheckedChange = checkedChange;
        this.enabled = isEnabled;
        this.subtitleMaxLines = 2;
        this.subtitleIcon = subtitleIconValue;
        this.iconEndContentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StructuredRowData) {
            StructuredRowData other = (StructuredRowData) obj;
            // Colors use Color2.colorEquals and references use Equality.areEqual, and the chain
            // stops at the first mismatch. Two rows built from equal arguments and the same mask
            // are therefore equal only if their callbacks also compare equal.
            return Equality.areEqual(this.iconStart, other.iconStart) && Color2.colorEquals(this.iconStartColor, other.iconStartColor)
                    && this.isIconStartBig == other.isIconStartBig && Equality.areEqual(this.startAvatar, other.startAvatar)
                    && Color2.colorEquals(this.iconStartContainerColor, other.iconStartContainerColor)
                    && Equality.areEqual(this.iconStartContainerShape, other.iconStartContainerShape)
                    && Equality.areEqual(this.iconStartBadge, other.iconStartBadge) && Equality.areEqual(this.iconEnd, other.iconEnd)
                    && Color2.colorEquals(this.iconEndColor, other.iconEndColor) && Equality.areEqual(this.title, other.title)
                    && Equality.areEqual(this.styledTitle, other.styledTitle) && this.titleMaxLines == other.titleMaxLines
                    && Color2.colorEquals(this.titleColor, other.titleColor) && Equality.areEqual(this.titleFontWeight, other.titleFontWeight)
                    && Equality.areEqual(this.titleDecoration, other.titleDecoration) && Equality.areEqual(this.subtitle, other.subtitle)
                    && Color2.colorEquals(this.subtitleColor, other.subtitleColor) && Color2.colorEquals(this.titleBadgeColor, other.titleBadgeColor)
                    && Color2.colorEquals(this.statusTextColor, other.statusTextColor) && Color2.colorEquals(this.statusIconColor, other.statusIconColor)
                    && this.proBadge == other.proBadge && Equality.areEqual(this.action, other.action)
                    && Equality.areEqual(this.isChecked, other.isChecked) && Equality.areEqual(this.onCheckedChange, other.onCheckedChange)
                    && this.enabled == other.enabled && this.subtitleMaxLines == other.subtitleMaxLines
                    && Equality.areEqual(this.subtitleIcon, other.subtitleIcon)
                    && Equality.areEqual(this.iconEndContentDescription, other.iconEndContentDescription);
        }
        return false;
    }

    /**
     * Mirrors equals field by field, so rows that are equal also hash alike.
     */
    @Override
    public final int hashCode() {
        // fallback stays 0 and serves as the hash contribution of a null final field.
        int fallback = 0;
        Integer iconStart = this.iconStart;
        // Each nullable field adds 0 when it is null, and then the running sum is multiplied by
        // 31.
        int result = (iconStart == null ? 0 : iconStart.hashCode()) * 31;
        result = HashMix.mixLong(this.iconStartColor, result, 31);
        result = DataHelpers.mixBoolean(this.isIconStartBig, result, 31);
        RowAvatar startAvatar = this.startAvatar;
        result = (result + (startAvatar == null ? 0 : startAvatar.hashCode())) * 31;
        result = HashMix.mixLong(this.iconStartContainerColor, result, 31);
        // Shape, font weight and decoration are read without null checks, so they must be non-null
        // for hashing to succeed.
        result = (this.iconStartContainerShape.hashCode() + result) * 31;
        RowBadge iconStartBadge = this.iconStartBadge;
        result = (result + (iconStartBadge == null ? 0 : iconStartBadge.hashCode())) * 31;
        Integer iconEnd = this.iconEnd;
        result = (result + (iconEnd == null ? 0 : iconEnd.hashCode())) * 31;
        result = HashMix.mixString(HashMix.mixLong(this.iconEndColor, result, 31), this.title, 31);
        AnnotatedText styledTitle = this.styledTitle;
        result = (result + (styledTitle == null ? 0 : styledTitle.hashCode())) * 31;
        result = IntMix.mixInt(this.titleMaxLines, result, 31);
        // Font weight adds its weight number and decoration adds its mask, in place of their own
        // hashCode values.
        result = ((HashMix.mixLong(this.titleColor, result, 31) + this.titleFontWeight.weight) * 31 + this.titleDecoration.mask) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        // These three steps multiply by 961, which is 31 squared, rather than by 31.
        result = HashMix.mixLong(this.subtitleColor, result, 961);
        result = HashMix.mixLong(this.titleBadgeColor, result, 961);
        result = HashMix.mixLong(this.statusTextColor, result, 961);
        result = HashMix.mixLong(this.statusIconColor, result, 31);
        result = DataHelpers.mixBoolean(this.proBadge, result, 31);
        Callback0 action = this.action;
        result = (result + (action == null ? 0 : action.hashCode())) * 31;
        Boolean isChecked = this.isChecked;
        result = (result + (isChecked == null ? 0 : isChecked.hashCode())) * 31;
        Callback2 onCheckedChange = this.onCheckedChange;
        result = (result + (onCheckedChange == null ? 0 : onCheckedChange.hashCode())) * 31;
        result = DataHelpers.mixBoolean(this.enabled, result, 31);
        result = IntMix.mixInt(this.subtitleMaxLines, result, 31);
        Integer subtitleIcon = this.subtitleIcon;
        result = (result + (subtitleIcon == null ? 0 : subtitleIcon.hashCode())) * 31;
        String contentDescription = this.iconEndContentDescription;
        // The last field is added without a trailing multiplication.
        return result + (contentDescription != null ? contentDescription.hashCode() : fallback);
    }

    @Override
    public final String toString() {
        // Each color is formatted through Color2.colorToString first rather than being printed as
        // a raw long.
        String iconStartColorText = Color2.colorToString(this.iconStartColor);
        String containerColorText = Color2.colorToString(this.iconStartContainerColor);
        String iconEndColorText = Color2.colorToString(this.iconEndColor);
        String titleColorText = Color2.colorToString(this.titleColor);
        String subtitleColorText = Color2.colorToString(this.subtitleColor);
        String titleBadgeColorText = Color2.colorToString(this.titleBadgeColor);
        String statusTextColorText = Color2.colorToString(this.statusTextColor);
        String statusIconColorText = Color2.colorToString(this.statusIconColor);
        // Fields print in declaration order as name=value pairs, and null references print as
        // null.
        StringBuilder sb = new StringBuilder("StructuredRowData(iconStart=");
        sb.append(this.iconStart);
        sb.append(", iconStartColor=");
        sb.append(iconStartColorText);
        sb.append(", isIconStartBig=");
        sb.append(this.isIconStartBig);
        sb.append(", startAvatar=");
        sb.append(this.startAvatar);
        sb.append(", iconStartContainerColor=");
        sb.append(containerColorText);
        sb.append(", iconStartContainerShape=");
        sb.append(this.iconStartContainerShape);
        sb.append(", iconStartBadge=");
        sb.append(this.iconStartBadge);
        sb.append(", iconEnd=");
        sb.append(this.iconEnd);
        sb.append(", iconEndColor=");
        DataHelpers.appendAll(sb, iconEndColorText, ", title=", this.title, ", styledTitle=");
        sb.append((Object) this.styledTitle);
        sb.append(", titleMaxLines=");
        sb.append(this.titleMaxLines);
        sb.append(", titleColor=");
        sb.append(titleColorText);
        sb.append(", titleFontWeight=");
        sb.append(this.titleFontWeight);
        sb.append(", titleDecoration=");
        sb.append(this.titleDecoration);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", subtitleColor=");
        // titleBadge, statusText and statusIcon appear only as fixed "=null" text; the class has
        // no such fields.
        DataHelpers.appendAll(sb, subtitleColorText, ", titleBadge=null, titleBadgeColor=", titleBadgeColorText, ", statusText=null, statusTextColor=");
        DataHelpers.appendAll(sb, statusTextColorText, ", statusIcon=null, statusIconColor=", statusIconColorText, ", proBadge=");
        sb.append(this.proBadge);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", onCheckedChange=");
        sb.append(this.onCheckedChange);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", subtitleMaxLines=");
        sb.append(this.subtitleMaxLines);
        sb.append(", subtitleIcon=");
        sb.append(this.subtitleIcon);
        sb.append(", iconEndContentDescription=");
        sb.append(this.iconEndContentDescription);
        sb.append(")");
        return sb.toString();
    }
}
