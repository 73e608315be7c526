/*
 * Draws one icon-plus-label row whose icon and text depend on variant, reading the theme's icon
 * and text colors from the composer on each invocation. Every branch uses the same icon size 24,
 * padding 8 and a TextSize built from 14; only the drawable, the strings and the trailing flag
 * passed to renderIcon differ. The scope and flags arguments are not read, and every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;

public final class IconTextBlockContent implements ComposeLambda3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own rows, and any other value, negative
     * ones included, falls to the default row.
     */
    public final int variant;
    public final Resources resources;

    public IconTextBlockContent(Resources resources, int variant) {
        this.variant = variant;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                // The composer must actually be a UiComposerImpl, since theme colors are read
                // through that cast; anything else throws ClassCastException.
                UiComposer currentComposer = (UiComposer) composer;
                // The local-timezone label string is passed both to the icon call and to the text
                // row.
                ReceiptParser.renderIcon(new ImageResource(R.drawable.ic_info), this.resources.getString(R.string.recreate_task_local_timezone_label), SizeModifiers.size(24.0f), 0, new TintedColor(new ColorValue(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).iconColor)), currentComposer, 32768);
                ComposableHelpers.renderLabeledItem(this.resources.getString(R.string.recreate_task_local_timezone_label), TimelineLayoutKt.padding(Dimens.INSTANCE, 8.0f), new TextSpec(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).textColor, new TextSize(ComposeUtils.packInt(14)), null, new TextStyleOverride(), null, 108), 0, currentComposer, 0, 8);
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer currentComposer = (UiComposer) composer;
                // Unlike the other branches, the icon call gets an empty string here, and the
                // copy-button text is used only for the label row.
                ReceiptParser.renderIcon(new ImageResource(R.drawable.icon_copy), "", SizeModifiers.size(24.0f), 0, new TintedColor(new ColorValue(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).iconColor)), currentComposer, 32816);
                ComposableHelpers.renderLabeledItem(this.resources.getString(R.string.task_details_copy_button), TimelineLayoutKt.padding(Dimens.INSTANCE, 8.0f), new TextSpec(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).textColor, new TextSize(ComposeUtils.packInt(14)), null, new TextStyleOverride(), null, 108), 0, currentComposer, 0, 8);
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer currentComposer = (UiComposer) composer;
                // Variant 2 and the default share the dropdown arrow drawable and differ only in
                // which label string they show.
                ReceiptParser.renderIcon(new ImageResource(R.drawable.dropdown_arrow), this.resources.getString(R.string.recreate_task_timezone_label), SizeModifiers.size(24.0f), 0, new TintedColor(new ColorValue(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).iconColor)), currentComposer, 32768);
                ComposableHelpers.renderLabeledItem(this.resources.getString(R.string.recreate_task_timezone_label), TimelineLayoutKt.padding(Dimens.INSTANCE, 8.0f), new TextSpec(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).textColor, new TextSize(ComposeUtils.packInt(14)), null, new TextStyleOverride(), null, 108), 0, currentComposer, 0, 8);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer currentComposer = (UiComposer) composer;
                ReceiptParser.renderIcon(new ImageResource(R.drawable.dropdown_arrow), this.resources.getString(R.string.recreate_task_previous_offset_label), SizeModifiers.size(24.0f), 0, new TintedColor(new ColorValue(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).iconColor)), currentComposer, 32768);
                ComposableHelpers.renderLabeledItem(this.resources.getString(R.string.recreate_task_previous_offset_label), TimelineLayoutKt.padding(Dimens.INSTANCE, 8.0f), new TextSpec(((AppColors) ((UiComposerImpl) currentComposer).consume(ThemeLocals.LOCAL_COLORS)).textColor, new TextSize(ComposeUtils.packInt(14)), null, new TextStyleOverride(), null, 108), 0, currentComposer, 0, 8);
                return UnitValue.INSTANCE;
            }
        }
    }
}
