/*
 * Builds a debug menu from composable functions on the composer, plus fourteen static timeline
 * presets and two sample prompts. DebugMenuScreen resolves a DateRangeViewModel, collects three of
 * its flows as state and wraps its methods as remembered function references. It hands all of
 * these to DebugPanelContent, which draws a scaffold and layers a sheet, a dismiss screen or a
 * popup over it whenever the matching nullable state holds a value. Most section functions render
 * one titled row from a SectionConfig, some with a switch-shown body beneath it. Each function
 * that opens a restart group packs per-parameter change bits into an int, skips to the group end
 * when nothing changed, and registers an update object that re-invokes it with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holding only static members; nothing shown here creates an instance.
 */
public abstract class DebugScreens {
    /**
     * Raw list filled once by the static block with fourteen TimelineOption entries, in the array
     * order set there.
     */
    public static final List timelineOptions;
    /**
     * A PendingItem is what DebugPanelContent passes to DebugSheet when its pending state is
     * non-null; this one and the next are built once during class initialisation.
     */
    public static final PendingItem surveyPrompt;
    public static final PendingItem sharingPopupPrompt;

    // Timeline presets offered by the debug menu, plus the two sample prompts it can open.
    static {
        // The array length must equal the number of slots assigned below; a larger size would
        // leave null entries in the list, and a smaller one would throw on the last assignment.
        TimelineOption[] options = new TimelineOption[14];
        // Each option pairs a display label with a TimelineType and an integer that is passed
        // through unchanged. Work Inbox and Study Inbox share the same integer.
        TimelineOption weekTimeline = new TimelineOption("Week Timeline", TimelineType.WeekTimeline, 2131231346);
        TimelineOption workTimeline = new TimelineOption("Work Timeline", TimelineType.WorkTimeline, 2131231277);
        TimelineOption workInbox = new TimelineOption("Work Inbox", TimelineType.WorkInbox, 2131232781);
        TimelineOption studyTimeline = new TimelineOption("Study Timeline", TimelineType.StudyTimeline, 2131233840);
        TimelineOption studyInbox = new TimelineOption("Study Inbox", TimelineType.StudyInbox, 2131232781);
        TimelineOption artistTimeline = new TimelineOption("Artist Timeline", TimelineType.ArtistTimeline, 2131233456);
        TimelineOption parentTimeline = new TimelineOption("Parent Timeline", TimelineType.ParentTimeline, 2131233510);
        TimelineOption athleteTimeline = new TimelineOption("Athlete Timeline", TimelineType.AthleteTimeline, 2131232248);
        TimelineOption teacherTimeline = new TimelineOption("Teacher Timeline", TimelineType.TeacherTimeline, 2131234189);
        TimelineOption entrepreneurTimeline = new TimelineOption("Entrepreneur Timeline", TimelineType.EntrepreneurTimeline, 2131231424);
        TimelineOption doctorTimeline = new TimelineOption("Doctor Timeline", TimelineType.DoctorTimeline, 2131234163);
        TimelineOption travelerTimeline = new TimelineOption("Traveler Timeline", TimelineType.TravelerTimeline, 2131230922);
        TimelineOption chefTimeline = new TimelineOption("Chef Timeline", TimelineType.ChefTimeline, 2131232398);
        TimelineOption retiredTimeline = new TimelineOption("Retired Timeline", TimelineType.RetiredTimeline, 2131232271);
        // The index each option is written to fixes its position in timelineOptions. For example,
        // Week Timeline comes first and Retired Timeline comes last, at index 13.
        options[0] = weekTimeline;
        options[1] = workTimeline;
        options[2] = workInbox;
        options[3] = studyTimeline;
        options[4] = studyInbox;
        options[5] = artistTimeline;
        options[6] = parentTimeline;
        options[7] = athleteTimeline;
        options[8] = teacherTimeline;
        options[9] = entrepreneurTimeline;
        options[10] = doctorTimeline;
        options[11] = travelerTimeline;
        options[12] = chefTimeline;
        options[13] = retiredTimeline;
        // Built only after every slot is set, so the list never exposes a partly filled array.
        timelineOptions = ListUtils.asList(options);
        // The last four strings are a debug key, a link target and a type tag; the sharing prompt
        // below follows the same layout with its own values.
        surveyPrompt = new PendingItem("Help improve Focus Timer", "Why did you stop using it? About 2 minutes.", "Participate",
                "Dismiss", "debug_survey", "https://tally.so/r/BzWW14", "survey");
        sharingPopupPrompt = new PendingItem("Sharing is here", "Share your timeline and tasks with the people you plan with.", "Try Pro",
                "Not Now", "debug_popup", "structured:///list/sales", "popup");
    }

    /**
     * Draws an "AI" section: a row naming the selected model, a button whose content lambda gets
     * the model and two callbacks, and a text field only when the model is Custom. The row shows
     * "Automatic" when aiModel is null. label is the text field's value, and edits go to
     * onCustomIdChanged.
     */
    public static final void AiModelSection(AiModel aiModel, String label, boolean enabled, Callback2 onModelSelected, Callback2 onCustomChanged, Callback2 onCustomIdChanged, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(677297874);
        // Each parameter owns a three-bit slot starting at bit 1, in parameter order; a slot gets
        // 4 when the composer reports a change and 2 when it does not. The enum is compared by
        // ordinal, and null maps to -1. With nothing changed the sum is 2+16+128+1024+8192+65536 =
        // 74898.
        int changedFlags = flags | (impl.changed(aiModel == null ? -1 : aiModel.ordinal()) ? 4 : 2) | (impl.changed(label) ? 32 : 16) | (impl.changed(enabled) ? 256 : 128)
                | (impl.changedInstance(onModelSelected) ? 2048 : 1024) | (impl.changedInstance(onCustomChanged) ? 16384 : 8192) | (impl.changedInstance(onCustomIdChanged) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 plus the "unchanged" bit of all six slots. Only when the
        // caller forced nothing and every slot reads 2 does the masked value equal 74898, and then
        // the body is skipped. A single changed parameter clears its bit and forces a full pass.
        if (impl.shouldExecute(changedFlags & 1, (0x12493 & changedFlags) != 74898)) {
            ComposeUtilsKt.SectionTitle(null, "AI", false, impl, 48, 5);
            // Opens the outer layout node with start and centre alignment; the text field further
            // down is emitted inside this same node.
            LayoutHolder layoutHolder = LayoutHelpers.rememberMeasure(Alignments.START, Alignment.CENTER, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
            LayoutModifiers modifierCompanion = LayoutModifiers.base;
            Modifier2 modifier = ComposedModifier.resolve(impl, modifierCompanion);
            Applier.applier.getClass();
            impl.endNode();
            boolean inserting = impl.inserting;
            ComposerKey root = ComposableSingletons.root;
            // On the first pass the node is created; on later passes the existing node at this
            // slot is reused instead.
            if (inserting) {
                impl.createNode(root);
            } else {
                impl.useNode();
            }
            NodeKey constructorKey = ComposeUiNode.Constructor;
            // Runs on every pass, not only on insertion, so a reused node still receives the
            // current measure policy, composition locals, key hash and modifier.
            Updater.set(impl, constructorKey, layoutHolder);
            NodeKey localsKey = ComposeUiNode.SetCompositionLocals;
            Updater.set(impl, localsKey, compositionLocals);
            Integer hashBoxed = compositeKeyHash;
            NodeKey densityKey = ComposeUiNode.SetDensity;
            Updater.set(impl, densityKey, hashBoxed);
            Updater.sync(impl);
            NodeModifierKey modifierKey = ComposeUiNode.SetModifier;
            Updater.set(impl, modifierKey, modifier);
            // A second, nested node with a top-start box measure policy holds the model row and
            // the button. It is closed before the optional text field is added to the outer node.
            MeasurePolicy measurePolicy = BoxMeasure.measure(Alignment.TOP_START, false);
            int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap compositionLocals1 = impl.currentCompositionLocalMap();
            Modifier2 modifier1 = ComposedModifier.resolve(impl, modifierCompanion);
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(root);
            } else {
                impl.useNode();
            }
            Updater.set(impl, constructorKey, measurePolicy);
            Updater.set(impl, localsKey, compositionLocals1);
            // The key hash goes to the inner node through Hashing.update rather than the
            // set-and-sync pair used for the outer node.
            Hashing.update(compositeKeyHash1, impl, densityKey, impl);
            Updater.set(impl, modifierKey, modifier1);
            // Three theme colours are read from the same composition local and copied into the
            // SectionConfig for the row.
            long primary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.primary;
            long secondary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.secondary;
            long surface = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.surface;
            String selectedLabel = aiModel != null ? aiModel.displayName : "Automatic";
            Integer iconRes = 2131233781;
            Integer iconTint = 2131232130;
            // Keeps only onModelSelected's slot, bits 10 to 12. A value of 2048 means the composer
            // saw a new instance, so the remembered callback below is rebuilt.
            int nestedFlags = changedFlags & 0x1c00;
            int changedA = nestedFlags == 2048 ? 1 : 0;
            Object rememberedA = impl.rememberedValue();
            EmptyMarker emptyMarker = Sentinels.EMPTY;
            // The callback is also built on the first pass, when the slot still holds the empty
            // sentinel. Remembered values are read back positionally, so this step must keep its
            // place in the sequence.
            if (changedA != 0 || rememberedA == emptyMarker) {
                rememberedA = new ActionCallback(9, onModelSelected);
                impl.updateRememberedValue(rememberedA);
            }
            ValueProvider onSelectProvider = (ValueProvider) rememberedA;
            // A one-item list is handed to AlertsList: the row titled "AI Model" with
            // selectedLabel as its secondary text and the remembered callback as its action.
            TaskUtils.AlertsList(ListUtils.wrap(new SectionConfig(iconRes, primary, false, iconTint, secondary, "AI Model", surface, null, null, 0L, selectedLabel, null, 0L, null,
                    false, onSelectProvider, null, null, false, 64945208)), null, impl, 0, 2);
            // Uses the same test as the first callback but a separate remembered slot, so the
            // button's action, tagged 10, is cached independently of the row's, tagged 9.
            int changedB = nestedFlags == 2048 ? 1 : 0;
            Object rememberedB = impl.rememberedValue();
            if (changedB != 0 || rememberedB == emptyMarker) {
                rememberedB = new ActionCallback(10, onModelSelected);
                impl.updateRememberedValue(rememberedB);
            }
            // Shifting by 6 and masking with 0xe moves enabled's slot, bits 7 to 9, down to slot
            // 0, which matches enabled as the first argument. For example, 256 (changed) becomes
            // 4.
            ButtonHolder.show(enabled, (ValueProvider) rememberedB, null, 0L, null, null, null, 0L, 0.0F, JsonDates.composableLambda(170049203, new ComposeScreenLambda(aiModel, onCustomChanged, onModelSelected, 13), impl), impl,
                    changedFlags >> 6 & 0xe, 2044);
            // Closes the nested box node; the outer node stays open for the conditional text
            // field.
            impl.endGroup(true);
            // Each branch opens a replaceable group with its own key, so the text field's
            // remembered slots exist only while the Custom branch is active.
            if (aiModel == AiModel.Custom) {
                impl.startReplaceableGroup(-751582010);
                // The flags shift label's slot, bits 4 to 6, down to slot 0 and
                // onCustomIdChanged's slot, bits 16 to 18, down to slot 1, matching the field's
                // first two arguments. For example, 65536 >> 12 gives 16. The field fills the
                // width and is padded by 8.
                LocalDates.showTextField(label, onCustomIdChanged, ListUtil.padding(androidx.compose.foundation.layout.b.f(modifierCompanion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        false, null, ButtonText.accent, null, null, false, null, null, null, true, 0, 0, null, null, impl,
                        changedFlags >> 3 & 0xe | 0x180180 | changedFlags >> 12 & 0x70, 12582912, 8257464);
            } else {
                impl.startReplaceableGroup(-781625350);
            }
            // Closes whichever replaceable group the branch opened; the following call closes the
            // outer layout node.
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            impl.skipToGroupEnd();
        }
        // A scope comes back only when this pass read state that can change. The update object
        // gets the caller's original flags, not the computed ones, so a re-run repeats the call
        // exactly.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AiModelSectionUpdate(aiModel, label, enabled, onModelSelected, onCustomChanged, onCustomIdChanged, flags);
        }
    }

    /**
     * Draws a secondary button labelled with text. enabled only changes the colour:
     * ButtonText.subtle when true and null when false. onClick is passed through in both cases.
     */
    public static final void ActionRow(String text, boolean enabled, ValueProvider onClick, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1614094363);
        // text's slot is checked only when the caller left bits 1 to 2 clear; a caller that
        // already knows the answer can set those bits and skip the comparison.
        int changedFlags = ((flags & 6) == 0 ? flags | (impl.changed(text) ? 4 : 2) : flags) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the "unchanged" bit of the first three slots, and 146 is 2+16+128,
        // the value with no parameter changed.
        if (impl.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            ColorHolder accentColor = enabled ? ButtonText.subtle : null;
            // The shift and mask move onClick's slot, bits 7 to 9, down to slot 1, matching
            // onClick as the button's second argument.
            ButtonHolder.showSecondary(JsonDates.composableLambda(977185355, new StringLambda(text, 5), impl), onClick, null, accentColor, null, false, null, null, impl, changedFlags >> 3 & 0x70 | 6,
                    500);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ActionRowUpdate(text, enabled, onClick, flags, 3);
        }
    }

    /**
     * Draws a "Preview Popup" row whose trailing icon depends on visible, and a switch-shown body
     * listing previews. Tapping the row runs a callback built from onShown and the current visible
     * value; actions inside the list go to onAction.
     */
    public static final void PreviewPopupSection(List previews, boolean visible, Callback2 onShown, Callback2 onAction, Composer composer, int flags) {
        PopupTarget target = PopupTarget.DEFAULT;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-614750079);
        // The constant icon integer, the fixed target and the description string each take a slot
        // of their own, so their comparisons sit alongside the real inputs.
        int changedFlags = flags | (impl.changed(2131231404) ? 32 : 16) | (impl.changedInstance(previews) ? 256 : 128);
        int changedFlags2 = (impl.changedInstance(target) ? 2048 : 1024) | changedFlags | (impl.changed(visible) ? 16384 : 8192) | (impl.changedInstance(onShown) ? 131072 : 65536)
                | (impl.changed("Opens a popup without marking it seen. Sharing is ready is for accounts let in from the waitlist, Sharing is here announces Sharing to accounts with access, and Sharing is coming offers the waitlist to everyone else.")
                ? 8388608 : 4194304);
        // Skips only when bit 0 is clear and every slot tested by 0x492493 reads as unchanged,
        // giving exactly 4793490.
        if (impl.shouldExecute(changedFlags2 & 1, (0x492493 & changedFlags2) != 4793490)) {
            LayoutHolder layoutHolder = LayoutHelpers.rememberMeasure(Alignments.START, Alignment.CENTER, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.resolve(impl, LayoutModifiers.base);
            Applier.applier.getClass();
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(ComposableSingletons.root);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Constructor, layoutHolder);
            Updater.set(impl, ComposeUiNode.SetCompositionLocals, compositionLocals);
            Integer hashBoxed = compositeKeyHash;
            Updater.set(impl, ComposeUiNode.SetDensity, hashBoxed);
            Updater.sync(impl);
            Updater.set(impl, ComposeUiNode.SetModifier, modifier);
            // Chooses between two integers depending on whether the popup body is visible.
            int iconRes = visible ? 2131232832 : 2131232829;
            long primary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.primary;
            long secondary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.secondary;
            long surface = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.surface;
            Integer leadingIcon = 2131231404;
            Integer trailingIcon = iconRes;
            // Rebuild when visible's slot equals 16384 or onShown's slot equals 131072, meaning
            // either one changed.
            int nestedFlags = ((0xe000 & changedFlags2) == 16384 ? 1 : 0) | ((0x70000 & changedFlags2) == 131072 ? 1 : 0);
            Object rememberedA = impl.rememberedValue();
            if (nestedFlags != 0 || rememberedA == Sentinels.EMPTY) {
                // BoolCallback holds the visible value it was built with; without the rebuild a
                // tap after a toggle would act on the old value.
                rememberedA = new BoolCallback(onShown, visible, 3);
                impl.updateRememberedValue(rememberedA);
            }
            ValueProvider onDismiss = (ValueProvider) rememberedA;
            TaskUtils.AlertsList(ListUtils.wrap(new SectionConfig(leadingIcon, primary, false, trailingIcon, secondary, "Preview Popup", surface, null, null, 0L, null, null, 0L,
                    null, false, onDismiss, null, null, false, 65010744)), null, impl, 0, 2);
            // The body lambda receives previews and onAction; the composer keys it by the given
            // integer.
            ColorHolder content = JsonDates.composableLambda(703512271, new ComposeListLambda(previews, onAction), impl);
            // The shift and mask move visible's slot, bits 13 to 15, down to bits 4 to 6, matching
            // visible as the switch's second argument. For example, 16384 >> 9 gives 32.
            SwitchHolder.show(SwitchDefaults.colors, visible, null, null, null, null, content, impl, 0x180006 | changedFlags2 >> 9 & 0x70, 30);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PreviewPopupSectionUpdate(previews, visible, onShown, onAction, flags);
        }
    }

    /**
     * Draws a titled row showing labelOf(selected), followed by a switch-shown list of items with
     * an extra null entry at the front. The row is tinted and switched by enabled. Tapping the row
     * runs a callback built from onSelect and enabled, and the list content also receives
     * subtitle, selected, labelOf and onClear.
     */
    public static final void TimelineSection(String title, int iconRes, List items, Object selected, Callback2 labelOf, boolean enabled, Callback2 onSelect, Callback2 onClear, String subtitle,
            Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1204407100);
        int changedFlags = flags | (impl.changed(iconRes) ? 32 : 16) | (impl.changedInstance(items) ? 256 : 128) | (impl.changed(selected) ? 2048 : 1024)
                | (impl.changed(enabled) ? 131072 : 65536) | (impl.changedInstance(onSelect) ? 1048576 : 524288) | (impl.changedInstance(onClear) ? 8388608 : 4194304);
        // subtitle fills slot 8 at bits 25 to 27, so its bits are added after the first seven
        // checks.
        int changedFlags2 = (impl.changed(subtitle) ? 67108864 : 33554432) | changedFlags;
        if (impl.shouldExecute(changedFlags2 & 1, (0x2492493 & changedFlags2) != 38347922)) {
            // Prepends a single null to items, so the list passed to the body holds items.size() +
            // 1 entries. labelOf must accept null, both for this entry and for an unset selected
            // value.
            ArrayList listWithNull = CollectionUtils.plus(ListUtils.wrap(null), items);
            // Padding of 8 is applied to the column modifier before the node is configured.
            Modifier2 paddedModifier = ListUtil.padding(LayoutModifiers.base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            LayoutHolder layoutHolder = LayoutHelpers.rememberMeasure(Alignments.START, Alignment.CENTER, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.resolve(impl, paddedModifier);
            Applier.applier.getClass();
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(ComposableSingletons.root);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Constructor, layoutHolder);
            Updater.set(impl, ComposeUiNode.SetCompositionLocals, compositionLocals);
            Integer hashBoxed = compositeKeyHash;
            Updater.set(impl, ComposeUiNode.SetDensity, hashBoxed);
            Updater.sync(impl);
            Updater.set(impl, ComposeUiNode.SetModifier, modifier);
            int iconTint = enabled ? 2131232832 : 2131232829;
            long primary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.primary;
            long secondary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.secondary;
            long surface = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.surface;
            // The label is computed on every pass that executes, so a changed selected value or
            // labelOf shows up in the row immediately.
            String selectedLabel = (String) labelOf.invoke(selected);
            Integer iconBoxed = iconRes;
            Integer tintBoxed = iconTint;
            // Rebuild when enabled's slot is 131072 or onSelect's slot is 1048576, because the
            // callback captures both.
            int nestedFlags = ((0x70000 & changedFlags2) == 131072 ? 1 : 0) | ((0x380000 & changedFlags2) == 1048576 ? 1 : 0);
            Object rememberedA = impl.rememberedValue();
            if (nestedFlags != 0 || rememberedA == Sentinels.EMPTY) {
                rememberedA = new BoolCallback(onSelect, enabled, 2);
                impl.updateRememberedValue(rememberedA);
            }
            ValueProvider onAction = (ValueProvider) rememberedA;
            TaskUtils.AlertsList(ListUtils.wrap(new SectionConfig(iconBoxed, primary, false, tintBoxed, secondary, title, surface, null, null, 0L, selectedLabel, null, 0L, null, false, onAction,
                    null, null, false, 64945208)), null, impl, 0, 2);
            ColorHolder content = JsonDates.composableLambda(-1369641070, new TimelineSectionLambda(listWithNull, subtitle, selected, labelOf, onClear), impl);
            // The shift and mask move enabled's slot, bits 16 to 18, down to bits 4 to 6, the
            // switch's visibility argument. For example, 131072 >> 12 gives 32.
            SwitchHolder.show(SwitchDefaults.colors, enabled, null, null, null, null, content, impl, 0x180006 | changedFlags2 >> 12 & 0x70, 30);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TimelineSectionUpdate(title, iconRes, items, selected, labelOf, enabled, onSelect, onClear, subtitle, flags);
        }
    }

    /**
     * Lays out the whole debug panel. flags covers parameters 0 to 9, flags1 covers 10 to 19,
     * flags2 covers 20 to 23, and flags3 holds one default bit per parameter index. It also owns
     * the panel's remembered UI state and the three overlays drawn above the scaffold.
     */
    public static final void DebugPanelContent(DebugPanelState state, ValueProvider onOpenPopup, ValueProvider onPreview, ValueProvider onDismiss, ValueProvider onReset, Callback2 onSetState,
            ValueProvider onForceFree, ValueProvider onForcePro, ValueProvider onRealSub, Callback2 onSharingOverride,
            ValueProvider onResetPopups, Callback2 onAnnouncement, Callback2 onParticipants, String survey, ValueProvider onForgetSurvey, Callback2 onLanding, SyncConnectivityOverride syncOverride, Callback2 onSyncConnectivity, Callback2 onOffer, Callback2 onAiModel, Callback2 onAiCustom, Callback2 onShowcaseDay, Callback2 onGenerate,
            ValueProvider onClose, Composer composer, int flags, int flags1, int flags2, int flags3) {
        // getClass on null throws NullPointerException, so these checks reject a null for every
        // parameter that has no default. The seven defaultable parameters are left out.
        state.getClass();
        onOpenPopup.getClass();
        onPreview.getClass();
        onDismiss.getClass();
        onReset.getClass();
        onSetState.getClass();
        onForceFree.getClass();
        onForcePro.getClass();
        onRealSub.getClass();
        onSharingOverride.getClass();
        onLanding.getClass();
        onOffer.getClass();
        onAiModel.getClass();
        onAiCustom.getClass();
        onShowcaseDay.getClass();
        onGenerate.getClass();
        onClose.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1491088383);
        int changedA;
        // Each slot is compared only when the caller left it clear, so a known-changed or
        // known-static argument skips the comparison entirely.
        if ((flags & 6) == 0) {
            changedA = (impl.changedInstance(state) ? 4 : 2) | flags;
        } else {
            changedA = flags;
        }
        if ((flags & 0x30) == 0) {
            changedA |= impl.changedInstance(onOpenPopup) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changedA |= impl.changedInstance(onPreview) ? 256 : 128;
        }
        // These locals are the "unchanged" value of a slot and are reused when later words are
        // filled.
        int unchanged1024 = 1024;
        if ((flags & 0xc00) == 0) {
            changedA |= impl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((flags & 0x6000) == 0) {
            changedA |= impl.changedInstance(onReset) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            changedA |= impl.changedInstance(onSetState) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((flags & 0x180000) == 0) {
            changedA |= impl.changedInstance(onForceFree) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((flags & 0xc00000) == 0) {
            changedA |= impl.changedInstance(onForcePro) ? 8388608 : 4194304;
        }
        int unchanged33554432 = 33554432;
        if ((flags & 0x6000000) == 0) {
            changedA |= impl.changedInstance(onRealSub) ? 67108864 : 33554432;
        }
        int unchanged268435456 = 268435456;
        int changedB = (flags & 0x30000000) == 0 ? changedA | (impl.changedInstance(onSharingOverride) ? 536870912 : 268435456) : changedA;
        // Bits in flags3 mark parameters that fall back to their defaults.
        int defaultResetPopups = flags3 & 0x400;
        int flags4;
        ValueProvider onResetPopupsResolved;
        if (defaultResetPopups != 0) {
            // A defaulted parameter's slot is filled with 6. Because that includes bit 1, the one
            // the skip mask tests, a defaulted parameter never forces a re-run on its own. For
            // example, flags3 = 0x400 defaults only onResetPopups.
            flags4 = flags1 | 6;
            // The caller's value is kept for now and replaced by the remembered default only when
            // the body executes, so a skipped pass still hands the original argument to the update
            // object.
            onResetPopupsResolved = onResetPopups;
        } else {
            onResetPopupsResolved = onResetPopups;
            flags4 = flags1 | (impl.changedInstance(onResetPopups) ? 4 : 2);
        }
        int defaultAnnouncement = flags3 & 0x800;
        int flags5;
        if (defaultAnnouncement != 0) {
            flags5 = flags4 | 0x30;
        } else {
            flags5 = flags4 | (impl.changedInstance(onAnnouncement) ? 32 : 16);
        }
        int defaultParticipants = flags3 & 0x1000;
        int flags6;
        if (defaultParticipants != 0) {
            flags6 = flags5 | 0x180;
        } else {
            flags6 = flags5 | (impl.changedInstance(onParticipants) ? 256 : 128);
        }
        int defaultSurvey = flags3 & 0x2000;
        int flags7;
        if (defaultSurvey != 0) {
            flags7 = flags6 | 0xc00;
        } else {
            flags7 = flags6 | (impl.changed(survey) ? 2048 : 1024);
        }
        int defaultForgetSurvey = flags3 & 0x4000;
        int flags8;
        if (defaultForgetSurvey != 0) {
            flags8 = flags7 | 0x6000;
        } else {
            flags8 = flags7 | (impl.changedInstance(onForgetSurvey) ? 16384 : unchanged8192);
        }
        // onLanding is parameter 15 and has no default bit, so it is compared whenever the caller
        // left its slot clear.
        if ((flags1 & 0x30000) == 0) {
            flags8 |= impl.changedInstance(onLanding) ? 131072 : 65536;
        }
        int defaultSyncOverride = flags3 & 0x10000;
        int flags9;
        if (defaultSyncOverride != 0) {
            flags9 = flags8 | 0x180000;
        } else {
            // The enum is compared by ordinal, with null mapped to -1; a defaulted syncOverride
            // gets the filled slot instead.
            flags9 = flags8 | (impl.changed(syncOverride == null ? -1 : syncOverride.ordinal()) ? 1048576 : unchanged524288);
        }
        int defaultSyncConnectivity = flags3 & 0x20000;
        int flags10;
        if (defaultSyncConnectivity != 0) {
            flags10 = flags9 | 0xc00000;
        } else {
            flags10 = flags9 | (impl.changedInstance(onSyncConnectivity) ? 8388608 : unchanged4194304);
        }
        if ((flags1 & 0x6000000) == 0) {
            flags10 |= impl.changedInstance(onOffer) ? 67108864 : unchanged33554432;
        }
        if ((flags1 & 0x30000000) == 0) {
            flags10 |= impl.changedInstance(onAiModel) ? 536870912 : unchanged268435456;
        }
        int flags11;
        // flags2 covers onAiCustom, onShowcaseDay, onGenerate and onClose, in slots 0 to 3.
        if ((flags2 & 6) == 0) {
            flags11 = flags2 | (impl.changedInstance(onAiCustom) ? 4 : 2);
        } else {
            flags11 = flags2;
        }
        if ((flags2 & 0x30) == 0) {
            flags11 |= impl.changedInstance(onShowcaseDay) ? 32 : 16;
        }
        if ((flags2 & 0x180) == 0) {
            flags11 |= impl.changedInstance(onGenerate) ? 256 : 128;
        }
        int flags12 = (flags2 & 0xc00) == 0 ? flags11 | (impl.changedInstance(onClose) ? 2048 : unchanged1024) : flags11;
        boolean flagTrue = true;
        Callback2 onAnnouncementResolved;
        Callback2 onParticipantsResolved;
        ValueProvider onForgetSurveyResolved;
        Callback2 onSyncConnectivityResolved;
        SyncConnectivityOverride syncOverrideResolved;
        String surveyResolved;
        // All three words must show "unchanged" to skip. 306783378 covers ten slots and 1170 =
        // 2+16+128+1024 covers four. Any one differing word makes the body execute.
        if (impl.shouldExecute(changedB & 1, (changedB & 0x12492493) != 306783378 || (flags10 & 0x12492493) != 306783378 || (flags12 & 0x493) != 1170)) {
            EmptyMarker emptyMarker = Sentinels.EMPTY;
            // Defaults are created once and remembered, so a defaulted parameter keeps the same
            // instance from one pass to the next instead of getting a fresh object each time.
            if (defaultResetPopups != 0) {
                Object defaultValue = impl.rememberedValue();
                if (defaultValue == emptyMarker) {
                    defaultValue = new StateFactory(20);
                    impl.updateRememberedValue(defaultValue);
                }
                onResetPopupsResolved = (ValueProvider) defaultValue;
            }
            if (defaultAnnouncement != 0) {
                Object defaultValue = impl.rememberedValue();
                if (defaultValue == emptyMarker) {
                    defaultValue = new CallbackFactory(9);
                    impl.updateRememberedValue(defaultValue);
                }
                onAnnouncementResolved = (Callback2) defaultValue;
            } else {
                onAnnouncementResolved = onAnnouncement;
            }
            if (defaultParticipants != 0) {
                Object defaultValue = impl.rememberedValue();
                if (defaultValue == emptyMarker) {
                    defaultValue = new CallbackFactory(9);
                    impl.updateRememberedValue(defaultValue);
                }
                onParticipantsResolved = (Callback2) defaultValue;
            } else {
                onParticipantsResolved = onParticipants;
            }
            // A defaulted survey is null rather than a remembered object.
            if (defaultSurvey != 0) {
                surveyResolved = null;
            } else {
                surveyResolved = survey;
            }
            // This default uses the same factory tag as the onResetPopups default, but sits in its
            // own remembered slot.
            if (defaultForgetSurvey != 0) {
                Object defaultValue = impl.rememberedValue();
                if (defaultValue == emptyMarker) {
                    defaultValue = new StateFactory(20);
                    impl.updateRememberedValue(defaultValue);
                }
                onForgetSurveyResolved = (ValueProvider) defaultValue;
            } else {
                onForgetSurveyResolved = onForgetSurvey;
            }
            // A defaulted sync override is null, which the panel receives as an absent override.
            if (defaultSyncOverride != 0) {
                syncOverrideResolved = null;
            } else {
                syncOverrideResolved = syncOverride;
            }
            if (defaultSyncConnectivity != 0) {
                Object defaultValue = impl.rememberedValue();
                if (defaultValue == emptyMarker) {
                    defaultValue = new CallbackFactory(10);
                    impl.updateRememberedValue(defaultValue);
                }
                onSyncConnectivityResolved = (Callback2) defaultValue;
            } else {
                onSyncConnectivityResolved = onSyncConnectivity;
            }
            // Eight panel states are each created by their own factory tag. The empty key arrays
            // give the helper no inputs to compare, so none of these arguments can replace a
            // stored value.
            Object[] keys1 = new Object[0];
            Object factory1 = impl.rememberedValue();
            if (factory1 == emptyMarker) {
                factory1 = new StateFactory(17);
                impl.updateRememberedValue(factory1);
            }
            MutableState savedState1 = (MutableState) AppHelpers.rememberValueWithKeys(keys1, (ValueProvider) factory1, impl, 48);
            Object[] keys2 = new Object[0];
            Object factory2 = impl.rememberedValue();
            if (factory2 == emptyMarker) {
                factory2 = new StateFactory(18);
                impl.updateRememberedValue(factory2);
            }
            MutableState savedState2 = (MutableState) AppHelpers.rememberValueWithKeys(keys2, (ValueProvider) factory2, impl, 48);
            Object[] keys3 = new Object[0];
            Object factory3 = impl.rememberedValue();
            if (factory3 == emptyMarker) {
                factory3 = new StateFactory(19);
                impl.updateRememberedValue(factory3);
            }
            MutableState savedState3 = (MutableState) AppHelpers.rememberValueWithKeys(keys3, (ValueProvider) factory3, impl, 48);
            Object[] keys4 = new Object[0];
            Object factory4 = impl.rememberedValue();
            if (factory4 == emptyMarker) {
                factory4 = new StateFactory(21);
                impl.updateRememberedValue(factory4);
            }
            MutableState savedState4 = (MutableState) AppHelpers.rememberValueWithKeys(keys4, (ValueProvider) factory4, impl, 48);
            Object[] keys5 = new Object[0];
            Object factory5 = impl.rememberedValue();
            if (factory5 == emptyMarker) {
                factory5 = new StateFactory(22);
                impl.updateRememberedValue(factory5);
            }
            MutableState savedState5 = (MutableState) AppHelpers.rememberValueWithKeys(keys5, (ValueProvider) factory5, impl, 48);
            Object[] keys6 = new Object[0];
            Object factory6 = impl.rememberedValue();
            if (factory6 == emptyMarker) {
                factory6 = new StateFactory(23);
                impl.updateRememberedValue(factory6);
            }
            MutableState savedState6 = (MutableState) AppHelpers.rememberValueWithKeys(keys6, (ValueProvider) factory6, impl, 48);
            Object[] keys7 = new Object[0];
            Object factory7 = impl.rememberedValue();
            if (factory7 == emptyMarker) {
                factory7 = new StateFactory(27);
                impl.updateRememberedValue(factory7);
            }
            MutableState savedState7 = (MutableState) AppHelpers.rememberValueWithKeys(keys7, (ValueProvider) factory7, impl, 48);
            Object[] keys8 = new Object[0];
            Object factory8 = impl.rememberedValue();
            if (factory8 == emptyMarker) {
                factory8 = new StateFactory(28);
                impl.updateRememberedValue(factory8);
            }
            // The eighth state is read as a Boolean below to decide whether the dialog effect
            // runs.
            MutableState dialogVisible = (MutableState) AppHelpers.rememberValueWithKeys(keys8, (ValueProvider) factory8, impl, 48);
            // These three states start at null and are handed to the panel lambda. Each non-null
            // value makes one of the overlays below appear.
            Object popupHolder = impl.rememberedValue();
            if (popupHolder == emptyMarker) {
                popupHolder = ComposeUtilsKt2.mutableStateOf(null);
                impl.updateRememberedValue(popupHolder);
            }
            MutableState popupState = (MutableState) popupHolder;
            Object profileHolder = impl.rememberedValue();
            if (profileHolder == emptyMarker) {
                profileHolder = ComposeUtilsKt2.mutableStateOf(null);
                impl.updateRememberedValue(profileHolder);
            }
            MutableState profileState = (MutableState) profileHolder;
            Object pendingHolder = impl.rememberedValue();
            if (pendingHolder == emptyMarker) {
                pendingHolder = ComposeUtilsKt2.mutableStateOf(null);
                impl.updateRememberedValue(pendingHolder);
            }
            MutableState pendingState = (MutableState) pendingHolder;
            Object hostRemembered = impl.rememberedValue();
            // Reuses the stored host or asks IntHashing.rememberHost for one; the result is only
            // needed by DebugSheet.
            StateHost host = (StateHost) (hostRemembered == emptyMarker ? IntHashing.rememberHost(impl) : hostRemembered);
            long background = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.background;
            // The scaffold's first lambda wraps onClose and its body lambda receives every
            // callback and state. The states are passed in the order 8, 4, 6, 2, 3, 5, 7, 1, and
            // that positional order is what connects each one to its control.
            Scaffold.create(null, JsonDates.composableLambda(1906452163, new LambdaWrapper(13, onClose), impl), null, null, null, 0, background, 0L, null,
                    JsonDates.composableLambda(749412366,
                    new DebugPanelLambda(state, onOpenPopup, onPreview, onDismiss, onReset, onResetPopupsResolved, onForgetSurveyResolved, onForceFree, onForcePro,
                    onRealSub, onParticipantsResolved, onSyncConnectivityResolved, onAnnouncementResolved, onSharingOverride, onLanding, onOffer, onAiModel, onAiCustom, onShowcaseDay,
                    onGenerate, onSetState, dialogVisible, savedState4, savedState6, savedState2, savedState3, savedState5, savedState7, savedState1, popupState, profileState, pendingState, syncOverrideResolved, surveyResolved), impl), impl,
                    805306416, 445);
            // While dialogVisible is true, a binder over that state is given to EffectHolder. The
            // binder is rebuilt whenever the state object itself compares as changed.
            if ((Boolean) dialogVisible.getValue()) {
                impl.startReplaceableGroup(-1811100058);
                boolean dialogChanged = impl.changed(dialogVisible);
                Object onDialogDismiss = impl.rememberedValue();
                if (dialogChanged || onDialogDismiss == emptyMarker) {
                    onDialogDismiss = new ValueBinder(dialogVisible, 25);
                    impl.updateRememberedValue(onDialogDismiss);
                }
                EffectHolder.run((ValueProvider) onDialogDismiss, impl, 0);
            } else {
                impl.startReplaceableGroup(-1837559581);
            }
            impl.endGroup(false);
            // The two branches use different group keys, so when pendingItem goes from null to a
            // value the sheet group is freshly inserted and its visibility state starts again at
            // TRUE.
            PendingItem pendingItem = (PendingItem) pendingState.getValue();
            if (pendingItem == null) {
                impl.startReplaceableGroup(-1810794213);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1810794212);
                boolean enabled = state.settings.enabled;
                Object sheetRemembered = impl.rememberedValue();
                if (sheetRemembered == emptyMarker) {
                    sheetRemembered = ComposeUtilsKt2.mutableStateOf(Boolean.TRUE);
                    impl.updateRememberedValue(sheetRemembered);
                }
                MutableState sheetVisible = (MutableState) sheetRemembered;
                // onSetState occupies slot 5, bits 16 to 18, of the first word; 131072 means a new
                // instance, so the event mapper is rebuilt.
                int setStateChanged = (changedB & 0x70000) == 131072 ? 1 : 0;
                Object mapperRemembered = impl.rememberedValue();
                if (setStateChanged != 0 || mapperRemembered == emptyMarker) {
                    mapperRemembered = new EventMapper(10, onSetState);
                    impl.updateRememberedValue(mapperRemembered);
                }
                Callback2 onChanged = (Callback2) mapperRemembered;
                Object dismissRemembered = impl.rememberedValue();
                if (dismissRemembered == emptyMarker) {
                    // Built once, since pendingState is the same remembered object on every pass;
                    // it is the sheet's dismiss action.
                    dismissRemembered = new ValueBinder(pendingState, 26);
                    impl.updateRememberedValue(dismissRemembered);
                }
                // The sheet gets the item, the "debug" source string, the settings' enabled flag,
                // its own visibility state, the host and the mapped onSetState.
                DebugSheet.show(pendingItem, "debug", enabled, sheetVisible, host, onChanged, 0L, (ValueProvider) dismissRemembered, impl, 12610608);
                impl.endGroup(false);
            }
            // Same pattern as the sheet, with mapper tag 9 and a binder over profileState as the
            // dismiss action.
            ProfileState profile = (ProfileState) profileState.getValue();
            if (profile == null) {
                impl.startReplaceableGroup(-1810179855);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1810179854);
                int setStateChanged = (changedB & 0x70000) == 131072 ? 1 : 0;
                Object mapperRemembered = impl.rememberedValue();
                if (setStateChanged != 0 || mapperRemembered == emptyMarker) {
                    mapperRemembered = new EventMapper(9, onSetState);
                    impl.updateRememberedValue(mapperRemembered);
                }
                Callback2 onChanged = (Callback2) mapperRemembered;
                Object dismissRemembered = impl.rememberedValue();
                if (dismissRemembered == emptyMarker) {
                    dismissRemembered = new ValueBinder(profileState, 15);
                    impl.updateRememberedValue(dismissRemembered);
                }
                DismissScreen.show(profile, onChanged, (ValueProvider) dismissRemembered, impl, 384);
                impl.endGroup(false);
            }
            PopupState popup = (PopupState) popupState.getValue();
            if (popup == null) {
                impl.startReplaceableGroup(-1809789906);
            } else {
                impl.startReplaceableGroup(-1809789905);
                // Rebuilt when the popup value changes or onSetState's slot reports a new
                // instance, because the callback captures both.
                boolean actionChanged = impl.changed(popup) | ((changedB & 0x70000) != 131072 ? false : flagTrue);
                Object actionRemembered = impl.rememberedValue();
                if (actionChanged || actionRemembered == emptyMarker) {
                    actionRemembered = new PopupActionCallback(27, popup, onSetState);
                    impl.updateRememberedValue(actionRemembered);
                }
                ValueProvider onPopupAction = (ValueProvider) actionRemembered;
                Object dismissRemembered = impl.rememberedValue();
                if (dismissRemembered == emptyMarker) {
                    dismissRemembered = new ValueBinder(popupState, 16);
                    impl.updateRememberedValue(dismissRemembered);
                }
                // Both the action and dismiss providers are remembered, so they keep their
                // identity while the popup value and onSetState stay the same.
                ComposeUtilsKt.ActionRow(popup, onPopupAction, (ValueProvider) dismissRemembered, impl, 384);
            }
            // Closes whichever group the popup branch opened; unlike the two overlays above, both
            // branches share this one closing call.
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
            // On a skip the resolved values fall back to the caller's arguments. flags3 travels
            // with the update object, so defaults are applied again on a re-run.
            onAnnouncementResolved = onAnnouncement;
            onParticipantsResolved = onParticipants;
            surveyResolved = survey;
            syncOverrideResolved = syncOverride;
            onSyncConnectivityResolved = onSyncConnectivity;
            onForgetSurveyResolved = onForgetSurvey;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DebugPanelContentUpdate(state, onOpenPopup, onPreview, onDismiss, onReset, onSetState, onForceFree, onForcePro, onRealSub, onSharingOverride, onResetPopupsResolved, onAnnouncementResolved, onParticipantsResolved, surveyResolved, onForgetSurveyResolved, onLanding, syncOverrideResolved, onSyncConnectivityResolved, onOffer, onAiModel, onAiCustom, onShowcaseDay, onGenerate, onClose, flags, flags1, flags2, flags3);
        }
    }

    /**
     * Resolves a DateRangeViewModel, collects three of its flows and turns its methods into
     * remembered callbacks, then passes all of them with the caller's own callbacks to
     * DebugPanelContent.
     */
    public static final void DebugMenuScreen(DateRangeViewModel viewModel, DebugMenuConfig config, ValueProvider onA, ValueProvider onB, ValueProvider onC, Callback2 onD, ValueProvider onE, Composer composer, int flags) {
        onA.getClass();
        onB.getClass();
        onC.getClass();
        onD.getClass();
        onE.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-854545200);
        // OR-ing in 2 marks viewModel's slot as unchanged before any comparison, so only config
        // and the five callbacks are compared.
        int changedFlags = flags | 2 | (impl.changedInstance(config) ? 32 : 16) | (impl.changedInstance(onA) ? 256 : 128) | (impl.changedInstance(onB) ? 2048 : 1024)
                | (impl.changedInstance(onC) ? 16384 : 8192) | (impl.changedInstance(onD) ? 131072 : 65536) | (impl.changedInstance(onE) ? 1048576 : 524288);
        DateRangeViewModel vm;
        if (impl.shouldExecute(changedFlags & 1, (0x92493 & changedFlags) != 599186)) {
            impl.startDefaults();
            int flags2;
            // The passed viewModel is used only on a forced re-run whose defaults are still valid.
            // Otherwise one is resolved from the current ViewModelStoreOwner, even if an argument
            // was given.
            if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags2 = changedFlags & ~0xe;
                vm = viewModel;
            } else {
                impl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreProvider.current(impl);
                if (owner == null) {
                    // With no owner the problem is reported first and then an
                    // IllegalStateException is thrown with the same message, so the screen cannot
                    // compose without an owner.
                    ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactoryHolder factory = ViewModelFactories.create(owner, impl);
                impl.startReplaceGroup(1729797275);
                // Owners that supply default creation extras have those used; any other owner gets
                // the EMPTY holder.
                CreationExtras extras = owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasHolder.EMPTY;
                BaseViewModel resolved = ViewModelResolver.get(DateRangeViewModel.class, owner, factory, extras, impl);
                impl.endGroup(false);
                impl.endGroup(false);
                vm = (DateRangeViewModel) resolved;
                flags2 = changedFlags & ~0xe;
            }
            impl.endDefaults();
            // The three flows feed the panel: summaryFlow gives the DebugPanelState, pendingAction
            // is later cast to SyncConnectivityOverride, and lastFetchState is read as the survey
            // string.
            TextState summaryState = ListUtil.collectAsState(vm.summaryFlow, impl, 0);
            TextState syncOverrideState = ListUtil.collectAsState(vm.pendingAction, impl, 0);
            TextState surveyState = ListUtil.collectAsState(vm.lastFetchState, impl, 0);
            DebugPanelState panelState = (DebugPanelState) summaryState.getValue();
            // Each function reference is rebuilt only when the view model instance changes, so the
            // callbacks passed down keep their identity from pass to pass and do not force the
            // panel to re-run.
            boolean realSubChanged = impl.changedInstance(vm);
            Object realSubRef = impl.rememberedValue();
            EmptyMarker emptyMarker = Sentinels.EMPTY;
            if (realSubChanged || realSubRef == emptyMarker) {
                FunctionReference reference = new FunctionReference(0, vm, DateRangeViewModel.class, "useRealSubscription", "useRealSubscription()V", 0, 15);
                impl.updateRememberedValue(reference);
                realSubRef = reference;
            }
            ValueProvider useRealSubscription = (ValueProvider) (KCallable) realSubRef;
            boolean forceProChanged = impl.changedInstance(vm);
            Object forceProRef = impl.rememberedValue();
            if (forceProChanged || forceProRef == emptyMarker) {
                FunctionReference reference = new FunctionReference(0, vm, DateRangeViewModel.class, "forcePro", "forcePro()V", 0, 16);
                impl.updateRememberedValue(reference);
                forceProRef = reference;
            }
            ValueProvider forcePro = (ValueProvider) (KCallable) forceProRef;
            boolean forceFreeChanged = impl.changedInstance(vm);
            Object forceFreeRef = impl.rememberedValue();
            if (forceFreeChanged || forceFreeRef == emptyMarker) {
                FunctionReference reference = new FunctionReference(0, vm, DateRangeViewModel.class, "forceFree", "forceFree()V", 0, 17);
                impl.updateRememberedValue(reference);
                forceFreeRef = reference;
            }
            ValueProvider forceFree = (ValueProvider) (KCallable) forceFreeRef;
            boolean availabilityChanged = impl.changedInstance(vm);
            Object availabilityRef = impl.rememberedValue();
            if (availabilityChanged || availabilityRef == emptyMarker) {
                // The one-argument references wrap setters on the view model; the trailing integer
                // only tells the reference objects apart.
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "setSharingAvailabilityOverride",
                        "setSharingAvailabilityOverride(Lcom/obvanex/preferences/SharingAvailabilityOverride;)V", 0,
                        29);
                impl.updateRememberedValue(reference);
                availabilityRef = reference;
            }
            Callback2 setSharingAvailability = (Callback2) (KCallable) availabilityRef;
            boolean resetPopupsChanged = impl.changedInstance(vm);
            Object resetPopupsRef = impl.rememberedValue();
            if (resetPopupsChanged || resetPopupsRef == emptyMarker) {
                FunctionReference reference = new FunctionReference(0, vm, DateRangeViewModel.class, "resetSharingPopups", "resetSharingPopups()V", 0, 18);
                impl.updateRememberedValue(reference);
                resetPopupsRef = reference;
            }
            ValueProvider resetSharingPopups = (ValueProvider) (KCallable) resetPopupsRef;
            boolean announcementChanged = impl.changedInstance(vm);
            Object announcementRef = impl.rememberedValue();
            if (announcementChanged || announcementRef == emptyMarker) {
                BooleanFunctionReference reference = new BooleanFunctionReference(1, vm, DateRangeViewModel.class, "setSharingAnnouncementForced", "setSharingAnnouncementForced(Z)V", 0,
                        0);
                impl.updateRememberedValue(reference);
                announcementRef = reference;
            }
            Callback2 setAnnouncementForced = (Callback2) (KCallable) announcementRef;
            boolean participantsChanged = impl.changedInstance(vm);
            Object participantsRef = impl.rememberedValue();
            if (participantsChanged || participantsRef == emptyMarker) {
                BooleanFunctionReference reference = new BooleanFunctionReference(1, vm, DateRangeViewModel.class, "setEditorParticipantsHidden", "setEditorParticipantsHidden(Z)V", 0,
                        1);
                impl.updateRememberedValue(reference);
                participantsRef = reference;
            }
            Callback2 setParticipantsHidden = (Callback2) (KCallable) participantsRef;
            // The collected survey string is passed through as is and may be null.
            String currentSurvey = (String) surveyState.getValue();
            boolean forgetSurveyChanged = impl.changedInstance(vm);
            Object forgetSurveyRef = impl.rememberedValue();
            if (forgetSurveyChanged || forgetSurveyRef == emptyMarker) {
                FunctionReference reference = new FunctionReference(0, vm, DateRangeViewModel.class, "forgetCurrentSurvey", "forgetCurrentSurvey()V", 0, 19);
                impl.updateRememberedValue(reference);
                forgetSurveyRef = reference;
            }
            ValueProvider forgetCurrentSurvey = (ValueProvider) (KCallable) forgetSurveyRef;
            boolean landingChanged = impl.changedInstance(vm);
            Object landingRef = impl.rememberedValue();
            if (landingChanged || landingRef == emptyMarker) {
                BooleanFunctionReference reference = new BooleanFunctionReference(1, vm, DateRangeViewModel.class, "setSharingLandingOverride",
                        "setSharingLandingOverride(Lcom/obvanex/preferences/SharingLandingOverride;)V", 0, 2);
                impl.updateRememberedValue(reference);
                landingRef = reference;
            }
            Callback2 setSharingLanding = (Callback2) (KCallable) landingRef;
            SyncConnectivityOverride syncOverride = (SyncConnectivityOverride) syncOverrideState.getValue();
            boolean connectivityChanged = impl.changedInstance(vm);
            Object connectivityRef = impl.rememberedValue();
            if (connectivityChanged || connectivityRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "setSyncConnectivityOverride",
                        "setSyncConnectivityOverride(Lcom/obvanex/debugmenu/SyncConnectivityOverride;)V", 0, 23);
                impl.updateRememberedValue(reference);
                connectivityRef = reference;
            }
            Callback2 setSyncConnectivity = (Callback2) (KCallable) connectivityRef;
            boolean offerChanged = impl.changedInstance(vm);
            Object offerRef = impl.rememberedValue();
            if (offerChanged || offerRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "setSharingOfferOverride",
                        "setSharingOfferOverride(Lcom/obvanex/preferences/SharingOfferOverride;)V", 0, 24);
                impl.updateRememberedValue(reference);
                offerRef = reference;
            }
            Callback2 setSharingOffer = (Callback2) (KCallable) offerRef;
            boolean aiModelChanged = impl.changedInstance(vm);
            Object aiModelRef = impl.rememberedValue();
            if (aiModelChanged || aiModelRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "setAiModelOverride",
                        "setAiModelOverride(Lcom/obvanex/preferences/AiModelOverride;)V", 0, 25);
                impl.updateRememberedValue(reference);
                aiModelRef = reference;
            }
            Callback2 setAiModel = (Callback2) (KCallable) aiModelRef;
            boolean customModelChanged = impl.changedInstance(vm);
            Object customModelRef = impl.rememberedValue();
            if (customModelChanged || customModelRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "setAiCustomModelId", "setAiCustomModelId(Ljava/lang/String;)V", 0, 26);
                impl.updateRememberedValue(reference);
                customModelRef = reference;
            }
            Callback2 setAiCustomModelId = (Callback2) (KCallable) customModelRef;
            boolean showcaseDayChanged = impl.changedInstance(vm);
            Object showcaseDayRef = impl.rememberedValue();
            if (showcaseDayChanged || showcaseDayRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "selectShowcaseDay", "selectShowcaseDay(J)V", 0, 27);
                impl.updateRememberedValue(reference);
                showcaseDayRef = reference;
            }
            Callback2 selectShowcaseDay = (Callback2) (KCallable) showcaseDayRef;
            boolean generateChanged = impl.changedInstance(vm);
            Object generateRef = impl.rememberedValue();
            if (generateChanged || generateRef == emptyMarker) {
                ObjectFunctionReference reference = new ObjectFunctionReference(1, vm, DateRangeViewModel.class, "generateShowcase",
                        "generateShowcase$app(Lcom/obvanex/debugmenu/TaskShowcaseAction;)V", 0, 28);
                impl.updateRememberedValue(reference);
                generateRef = reference;
            }
            // The mask 0x7fff0 keeps the slots for config through onD, which line up with slots 1
            // to 5 of the panel's first word. onE's slot, bits 19 to 21, is shifted to bits 10 to
            // 12, the onClose slot. For example, 1048576 >> 9 gives 2048. Zero default bits mean
            // every parameter is passed explicitly.
            DebugPanelContent(panelState, config, onA, onB, onC, onD, useRealSubscription, forcePro, forceFree, setSharingAvailability, resetSharingPopups, setAnnouncementForced, setParticipantsHidden, currentSurvey, forgetCurrentSurvey, setSharingLanding, syncOverride, setSyncConnectivity, setSharingOffer, setAiModel,
                    setAiCustomModelId, selectShowcaseDay, (Callback2) (KCallable) generateRef, onE, impl, flags2 & 0x7fff0, 0, flags2 >> 9 & 0x1c00, 0);
        } else {
            impl.skipToGroupEnd();
            // On a skip the argument is kept so the update object re-runs with the same view
            // model.
            vm = viewModel;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DebugMenuScreenUpdate(vm, config, onA, onB, onC, onD, onE, flags, 1);
        }
    }

    /**
     * Draws a "Features" title, a "Tasks" row that toggles a switch-shown body built from
     * featureState, and a dropdown keyed by featureState.timestamp. Choices in the dropdown go
     * through a callback that combines onToggle with the dropdown's state; onChange reaches only
     * the body.
     */
    public static final void FeaturesSection(FeatureState featureState, Callback2 onToggle, Callback2 onChange, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2022100895);
        int changedFlags = flags | (impl.changed(featureState) ? 4 : 2) | (impl.changedInstance(onToggle) ? 32 : 16) | (impl.changedInstance(onChange) ? 256 : 128);
        if (impl.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            // Three remembered states, created by factory tags 24, 25 and 26, track whether the
            // tasks body is open, the body's detail state and the dropdown's open flag.
            Object[] tasksKeys = new Object[0];
            Object tasksFactory = impl.rememberedValue();
            EmptyMarker emptyMarker = Sentinels.EMPTY;
            if (tasksFactory == emptyMarker) {
                tasksFactory = new StateFactory(24);
                impl.updateRememberedValue(tasksFactory);
            }
            MutableState tasksExpanded = (MutableState) AppHelpers.rememberValueWithKeys(tasksKeys, (ValueProvider) tasksFactory, impl, 48);
            Object[] detailKeys = new Object[0];
            Object detailFactory = impl.rememberedValue();
            if (detailFactory == emptyMarker) {
                detailFactory = new StateFactory(25);
                impl.updateRememberedValue(detailFactory);
            }
            MutableState detailState = (MutableState) AppHelpers.rememberValueWithKeys(detailKeys, (ValueProvider) detailFactory, impl, 48);
            Object[] dropdownKeys = new Object[0];
            Object dropdownFactory = impl.rememberedValue();
            if (dropdownFactory == emptyMarker) {
                dropdownFactory = new StateFactory(26);
                impl.updateRememberedValue(dropdownFactory);
            }
            MutableState dropdownSource = (MutableState) AppHelpers.rememberValueWithKeys(dropdownKeys, (ValueProvider) dropdownFactory, impl, 48);
            ComposeUtilsKt.SectionTitle(null, "Features", false, impl, 48, 5);
            LayoutHolder layoutHolder = LayoutHelpers.rememberMeasure(Alignments.START, Alignment.CENTER, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.resolve(impl, LayoutModifiers.base);
            Applier.applier.getClass();
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(ComposableSingletons.root);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.Constructor, layoutHolder);
            Updater.set(impl, ComposeUiNode.SetCompositionLocals, compositionLocals);
            Integer hashBoxed = compositeKeyHash;
            Updater.set(impl, ComposeUiNode.SetDensity, hashBoxed);
            Updater.sync(impl);
            Updater.set(impl, ComposeUiNode.SetModifier, modifier);
            boolean tasksOpen = (Boolean) tasksExpanded.getValue();
            boolean tasksChanged = impl.changed(tasksExpanded);
            // Rebuilt when the tasks state object compares as changed; the binder is what the
            // Tasks row runs on tap.
            Object onTasksClick = impl.rememberedValue();
            if (tasksChanged || onTasksClick == emptyMarker) {
                onTasksClick = new ValueBinder(tasksExpanded, 17);
                impl.updateRememberedValue(onTasksClick);
            }
            // Passing 8 as flags makes buildFeatureRow ignore its subtitle argument and use null.
            TaskUtils.AlertsList(ListUtils.wrap(buildFeatureRow("Tasks", 2131231441, tasksOpen, null, (ValueProvider) onTasksClick, impl, 8)), null, impl, 0, 2);
            boolean tasksVisible = (Boolean) tasksExpanded.getValue();
            MutableState dropdownState;
            // The third state is assigned to dropdownState inline here, and the dropdown code
            // after the row is closed reads it.
            ColorHolder content = JsonDates.composableLambda(1797447215, new FeaturesLambda(featureState, detailState, dropdownState = dropdownSource, onChange, 9), impl);
            SwitchHolder.show(SwitchDefaults.colors, tasksVisible, null, null, null, null, content, impl, 1572870, 30);
            // Closes the row node, so the dropdown that follows is emitted outside it.
            impl.endGroup(true);
            boolean dropdownOpen = (Boolean) dropdownState.getValue();
            Long timestamp = featureState.timestamp;
            // onToggle's slot is bits 4 to 6; 32 means a new instance, so the dropdown's select
            // callback must be rebuilt.
            boolean toggleChanged = (changedFlags & 0x70) == 32;
            boolean dismissChanged = impl.changed(dropdownState) | toggleChanged;
            Object dismissRemembered = impl.rememberedValue();
            if (dismissChanged || dismissRemembered == emptyMarker) {
                dismissRemembered = new DismissCallback(onToggle, dropdownState, 4);
                impl.updateRememberedValue(dismissRemembered);
            }
            Callback2 onDropdownSelect = (Callback2) dismissRemembered;
            boolean dropdownChanged = impl.changed(dropdownState);
            Object closeRemembered = impl.rememberedValue();
            if (dropdownChanged || closeRemembered == emptyMarker) {
                closeRemembered = new ValueBinder(dropdownState, 18);
                impl.updateRememberedValue(closeRemembered);
            }
            // The dropdown's open flag, the timestamp and both callbacks are all read fresh on
            // each executing pass.
            MathUtils.showDropdown(dropdownOpen, timestamp, onDropdownSelect, (ValueProvider) closeRemembered, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The update object takes the original flags and a tag of 19 first, then the three
            // arguments.
            scope.updateScope = new FeaturesSectionUpdate(flags, 19, featureState, onToggle, onChange);
        }
    }

    /**
     * Builds one SectionConfig for a feature row without opening a group of its own, so it must be
     * called from inside a composable. Bit 8 of flags defaults subtitle to null, and enabled
     * chooses between two integers for the row.
     */
    public static final SectionConfig buildFeatureRow(String title, int iconRes, boolean enabled, String subtitle, ValueProvider onClick, Composer composer, int flags) {
        String subtitleResolved = (flags & 8) != 0 ? null : subtitle;
        int iconTint = enabled ? 2131232832 : 2131232829;
        EmptyTextStyle theme = TextStyles.current;
        ComposerImpl impl = (ComposerImpl) composer;
        long primary = ((MaterialTheme) impl.consume(theme)).scheme.primary;
        long secondary = ((MaterialTheme) impl.consume(theme)).scheme.secondary;
        long surface = ((MaterialTheme) impl.consume(theme)).scheme.surface;
        return new SectionConfig(iconRes, primary, false, iconTint, secondary, title, surface, null, null, 0L, subtitleResolved, null, 0L, null, false, onClick, null, null, false,
                64945208);
    }

    /**
     * Returns the theme's primary colour when enabled, otherwise 0L. Each branch opens its own
     * replaceable group with a distinct key, so the theme read exists only in the enabled branch's
     * slots and switching branches replaces the group.
     */
    public static final long selectedColor(boolean enabled, Composer composer) {
        if (enabled) {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceableGroup(898993810);
            long primary = ((MaterialTheme) impl.consume(TextStyles.current)).scheme.primary;
            impl.endGroup(false);
            return primary;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(899047812);
        impl.endGroup(false);
        return 0L;
    }
}
