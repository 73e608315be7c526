/*
 * Two-argument composable body whose kind field picks one of four UI fragments, each toggled by
 * the active flag. Every branch reads the second argument as an Integer of change bits and asks
 * the composer whether to execute; if not, it skips to the group end. Groups started inside a
 * branch are closed before the unit result is returned. Kind 0 shows a progress indicator or a
 * close icon, and kind 1 crossfades keyed on active. Kind 2 optionally shows an icon, and any
 * other kind optionally lays out a row holding two weighted texts.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ComposableLambdaFunction implements SuspendFunction2 {
    public final int kind;
    public final boolean active;

    public ComposableLambdaFunction(boolean z, int i) {
        this.kind = i;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        FillModifier fillModifier = FillModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        boolean z = this.active;
        switch (kind) {
            case 0: {
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                // The low two bits equal to 2 give changed false, and bit 0 is passed along
                // separately; shouldExecute receives both. Example: a value of 2 gives changed
                // false and 0, while a value of 3 gives changed true and 1.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldExecute(forced, changed)) {
                    // Each alternative uses a distinct replace-group key, so toggling active swaps
                    // the group instead of updating it in place.
                    if (z) {
                        composer.startReplaceGroup(-500024978);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(fillModifier, 20.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-499907333);
                        Modifier3 sizeModifier = androidx.compose.foundation.layout.b.n(fillModifier, 22.0f);
                        // The tint is read from the color scheme provided under ColorSchemeKey in
                        // the current composition, not from a fixed value.
                        IconContent.icon(ComposeHelpers.painterResource(R.drawable.ic_apphud_clear, 0, composer), TextResources.stringResource(composer, R.string.apphud_close), sizeModifier, ((ColorSchemeHolder) composer.consume(ColorSchemeKey.KEY)).colors.iconTint, composer, 392, 0);
                        composer.endGroup(false);
                    }
                } else {
                    // Skipping leaves the content emitted earlier in place without re-running this
                    // body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldExecute(forced, changed)) {
                    // Crossfade switches between contents that fabIconContent produces for the old
                    // and new active value, with a tween of 300 as its animation spec and
                    // "FabIconTransform" as its label.
                    ComposeHelpers.crossfade(z, null, Objects2.tween(300, 0, null, 6), "FabIconTransform", AuthApiUtils.fabIconContent, composer, 28032);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldExecute(forced, changed)) {
                    if (z) {
                        composer.startReplaceGroup(1051508820);
                        Modifier3 sizeModifier = androidx.compose.foundation.layout.b.n(fillModifier, 18.0f);
                        // The icon is given null as its content description and a size of 18.
                        IconContent.icon(ComposeHelpers.painterResource(R.drawable.ic_apphud_new, 0, composer), null, sizeModifier, 0L, composer, 440, 8);
                    } else {
                        // An empty group with its own key keeps the group structure the same shape
                        // when active is false, and the endGroup below closes either branch.
                        composer.startReplaceGroup(1044285882);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer2 composer = (Composer2) composerScope;
                if (composer.shouldExecute(forced, changed)) {
                    if (z) {
                        composer.startReplaceGroup(1201812471);
                        // Builds the row node by hand. The node is created when the composer is
                        // inserting and reused otherwise, and each setter is applied only when its
                        // value has changed.
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        VerticalAlignment alignment = Defaults.CENTER_VERTICALLY;
                        RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        TextInputState localMap = composer.currentLocalMap();
                        Modifier3 rowModifier = Flows.materializeModifier(composer, fillElement);
                        ComposeNodeFactory.Companion.getClass();
                        ComposeNodeApplier constructor = ComposeNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_LOCAL_MAP, localMap);
                        Integer keyHash = hashCode;
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_KEY_HASH, keyHash);
                        SharedUtils.recordInitializer(composer, ComposeNodeSetters.KEY_HASH_INITIALIZER);
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MODIFIER, rowModifier);
                        float f = 1.0f;
                        // A weight of 1 passes the positive check and is below the clamp, so the
                        // two texts get equal shares of the row's width.
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // Padding of 16 is given as the third of the four side values; the other
                        // three are 0.
                        Modifier3 hourModifier = Paddings.padding(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                        CompositionKey key = ColorSchemeKey.KEY;
                        long hourColor = ((ColorSchemeHolder) composer.consume(key)).colors.textColor;
                        TextStyleSpec hourStyle = ((ColorSchemeHolder) composer.consume(key)).typography.bodyStyle;
                        // Text color and body style both come from the same composition-local
                        // scheme, read separately for each text.
                        TextContent.text("h", hourModifier, hourColor, 0L, null, null, 0L, null, new AlignValue(6), 0L, 0, false, 0, 0, null, hourStyle, composer, 6, 0, 130040);
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        Modifier3 minuteModifier = Paddings.padding(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                        long minuteColor = ((ColorSchemeHolder) composer.consume(key)).colors.textColor;
                        TextStyleSpec minuteStyle = ((ColorSchemeHolder) composer.consume(key)).typography.bodyStyle;
                        TextContent.text("m", minuteModifier, minuteColor, 0L, null, null, 0L, null, new AlignValue(6), 0L, 0, false, 0, 0, null, minuteStyle, composer, 6, 0, 130040);
                        // endGroup(true) closes the reusable node started above, and the outer
                        // replace group is closed separately below.
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceGroup(1198742541);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
