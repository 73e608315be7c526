/*
 * Builds the Compose UI for timeline columns and sections of task entries, choosing per input
 * among LoadingIndicator items, one visible entry with a count of hidden ones, or a scrolling lazy
 * row with gradient boxes drawn after it. renderDayContent and renderDaySection are the
 * dispatchers: the first picks renderSpacers, renderDayColumn or renderDropTargetRow from the
 * column's state, the second picks renderEmptyDropTarget, renderDraggableRow or
 * renderItemsWithPlaceholder from the task list and a flag. Single entries go through
 * renderEventItem or renderItem, hidden counts through renderOverflowCount, and both lazy rows
 * call drawDropIndicators. Each method packs a per-parameter flag word, most forward shifted
 * slices of it to callees, and each ends by giving the scope returned by v(), when there is one, a
 * restart lambda built from its own arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static composables and the two float constants; being abstract it cannot be
 * instantiated directly.
 */
public abstract class PlaceholderComposables {

    /**
     * The trailing 0.0f adds nothing, so spacing is DefaultInset plus 8; renderDropTargetRow
     * passes it first to ListUtil.o, and renderSpacers passes it to ListUtil.Z when a column is
     * expanded.
     */
    public static final float spacing = ParticipantPickerKt.DefaultInset + 8.0f + 0.0f;
    public static final float smallSpacing = 8.0f;

    /**
     * Draws up to two gradient boxes, one per true flag, each from b.c and b.t with 24.0f over a
     * brush of two stops taken from the theme color j. The past box goes from j to the color
     * Color2.c derives from j with 0.0f, and the future box lists the same two stops in reverse,
     * so the pair mirror each other. With both flags false only the empty-branch keys are recorded
     * and nothing is drawn.
     */
    public static final void drawDropIndicators(boolean isLoadingExtendedPast, boolean isLoadingExtendedFuture, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(625894207);
        // Each flag gets its own slot: the first adds 32 or 16 depending on g, the second 256 or
        // 128, ORed onto the caller's i. Example: both lazy rows call this with i = 6, and if g
        // reports false for both flags, i3 = 6 | 16 | 128 = 150.
        int i3 = (composerImpl.g(isLoadingExtendedPast) ? 32 : 16) | i | (composerImpl.g(isLoadingExtendedFuture) ? 256 : 128);
        // 0x93 keeps bit 0, bit 1 and the low-value bits 16 and 128, so the second argument is
        // false only when bit 0 is clear, bit 1 is set and both flags hold their low value.
        // Continuing the example, 150 & 0x93 = 146, so V gets false; if either g check is true,
        // its high value replaces the low one and the comparison no longer matches.
        if (composerImpl.V(i3 & 1, (i3 & 0x93) != 146)) {
            // The color is read once and shared by both branches, so both gradients start or end
            // at the same base color.
            long j = ((MaterialTheme) composerImpl.j(TextStyles.a)).a.j;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Alpha alpha = Alpha.a;
            if (isLoadingExtendedPast) {
                // Each drawing branch passes its own key to f0, while both empty branches pass the
                // same key 1537600835; the q(false) after each if runs whichever branch was taken.
                composerImpl.f0(1561509709);
                Modifier2 modifierC = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.t(alpha.a(modifierCompanion, Alignment.B), 24.0f), 1.0f);
                BrushFactory brushFactory = BrushCompanion.Companion;
                Color2[] color2Arr = new Color2[2];
                color2Arr[0] = new Color2(j);
                long jC = Color2.c(0.0f, j);
                color2Arr[1] = new Color2(jC);
                // The two-stop array goes through ListUtils.O before BrushFactory.a builds the
                // brush, and Background.A attaches it to the box's modifier.
                BoxMeasure.a(Background.A(modifierC, BrushFactory.a(brushFactory, ListUtils.O(color2Arr)), null, 6), composerImpl, 0);
            } else {
                composerImpl.f0(1537600835);
            }
            composerImpl.q(false);
            if (isLoadingExtendedFuture) {
                composerImpl.f0(1561938191);
                Modifier2 modifierC2 = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.t(alpha.a(modifierCompanion, Alignment.D), 24.0f), 1.0f);
                BrushFactory brushFactory2 = BrushCompanion.Companion;
                Color2[] color2Arr2 = new Color2[2];
                // The stops are reversed relative to the past branch: the derived color comes
                // first, then j.
                long jC2 = Color2.c(0.0f, j);
                color2Arr2[0] = new Color2(jC2);
                color2Arr2[1] = new Color2(j);
                BoxMeasure.a(Background.A(modifierC2, BrushFactory.a(brushFactory2, ListUtils.O(color2Arr2)), null, 6), composerImpl, 0);
            } else {
                composerImpl.f0(1537600835);
            }
            composerImpl.q(false);
        } else {
            // When V returns false, no box is built for either flag and Y runs instead; the
            // restart lambda below is still attached.
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            // The lambda receives the caller's original i, not the combined i3, along with both
            // flags.
            recomposeScopeV.d = new DropIndicatorsRestartLambda(i, isLoadingExtendedPast, isLoadingExtendedFuture);
        }
    }


    /**
     * Renders one collapsed column as a box whose modifier goes through b.h with 104.0f. The box
     * holds at most the first entry of column.allDayTasks and, when more entries exist, an
     * overflow count. The link provider reaches renderEventItem only when the column has two or
     * more entries; with a single entry null is passed, so renderEventItem decides clickability
     * from column.tappableTaskIds itself.
     */
    public static final void renderDayColumn(final Modifier2 modifier, final boolean z, final TimelineSharingColumnUiState column, final List tasks, final List activeAssistantTaskIds, final float f, final ValueProvider valueProvider, final Callback2 onEvent, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(215723219);
        // The slots for z, column, tasks, activeAssistantTaskIds and f are always computed, each
        // adding its high or low bit value; modifier has no check here, so its bits come only from
        // the caller's i.
        int i3 = i | (composerImpl.g(z) ? 32 : 16) | (composerImpl.h(column) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(activeAssistantTaskIds) ? 16384 : 8192) | (composerImpl.c(f) ? 131072 : 65536);
        ValueProvider valueProvider1;
        // The valueProvider and onEvent slots are computed only when the caller left them at zero;
        // renderDayContent always passes them non-zero, because its own slots for those two values
        // are always filled before being shifted down.
        if ((i & 0x180000) == 0) {
            valueProvider1 = valueProvider;
            i3 |= composerImpl.h(valueProvider) ? 1048576 : 524288;
        } else {
            valueProvider1 = valueProvider;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composerImpl.h(onEvent) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the low-value bit of each three-bit slot, so the second
        // argument is false only when the result equals 4793490, meaning bit 0 is clear and every
        // slot holds its low value.
        if (composerImpl.V(i3 & 1, (0x492493 & i3) != 4793490)) {
            // The same 104.0f through b.h recurs in renderDropTargetRow, renderSpacers and
            // renderPlaceholderGroup.
            Modifier2 modifierH = androidx.compose.foundation.layout.b.h(modifier, 104.0f);
            MeasurePolicy measurePolicyD = BoxMeasure.d(Alignment.y, false);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier2K = ComposedModifier.K(composerImpl, modifierH);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            // The node is set up from the measure policy, the local map, the boxed hash of U and
            // the composed modifier, in the same order in every box and row built in this class.
            Updater.h(composerImpl, ComposeUiNodeSetters.H, measurePolicyD);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier2K);
            composerImpl.f0(553470015);
            List list = column.allDayTasks;
            TimelineTaskViewEntity timelineTaskViewEntity = (TimelineTaskViewEntity) CollectionUtils.D0(list);
            // When D0 yields null for allDayTasks, the box closes with no children, and a single
            // q(false) is enough because the overflow branch never opened.
            if (timelineTaskViewEntity == null) {
                composerImpl.q(false);
            } else {
                ModifierCompanion modifierCompanion = ModifierCompanion.b;
                // The entry's modifier passes f to ViewHelper.B and 2.0f to ModifierLayers.m; the
                // count below passes 36.0f + f and 1.0f instead, so its first value is always 36
                // more than the entry's.
                Modifier2 modifierM = ModifierLayers.m(ViewHelper.B(modifierCompanion, f, 0.0f, 2), 2.0f);
                // The color style is derived from the shown entity, the whole column, the full
                // tasks list and activeAssistantTaskIds.
                TimelineEntryColorStyle timelineEntryColorStyle = ConnectionFactory.X(timelineTaskViewEntity, column, tasks, activeAssistantTaskIds);
                Set set = column.tappableTaskIds;
                ValueProvider valueProvider2 = list.size() > 1 ? valueProvider1 : null;
                int i4 = i3 >> 3;
                // i4 = i3 >> 3 moves z's slot from bits 4-6 to bits 1-3 (mask 0xe) and onEvent's
                // from bits 22-24 to 19-21 (mask 0x380000), matching renderEventItem's layout.
                // 0x6000 fills the z2 slot for the literal false, and 0x40 sets the bit that makes
                // renderEventItem check entity with h rather than f; the remaining slots stay
                // zero, so renderEventItem computes them itself.
                renderEventItem(z, timelineTaskViewEntity, timelineEntryColorStyle, set, false, valueProvider2, onEvent, modifierM, composerImpl, i4 & 0x380000 | (i4 & 0xe | 0x6040), 0);
                // size counts the entries that are not shown: with three all-day tasks one entry
                // is drawn and renderOverflowCount gets 2, while with one task size is 0 and only
                // the empty key 531001865 is recorded.
                int size = list.size() - 1;
                if (size > 0) {
                    composerImpl.f0(554296474);
                    renderOverflowCount(ModifierLayers.m(ViewHelper.B(modifierCompanion, 36.0f + f + 0.0f, 0.0f, 2), 1.0f), composerImpl, size, 0);
                } else {
                    composerImpl.f0(531001865);
                }
                // The first q(false) follows the overflow branch's f0, and the second follows the
                // f0(553470015) opened before the list was read.
                composerImpl.q(false);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            // The lambda gets the same eight values plus the original i.
            recomposeScopeV.d = new DayColumnRestartLambda(modifier, z, column, tasks, activeAssistantTaskIds, f, valueProvider, onEvent, i);
        }
    }


    /**
     * Renders one section box showing a single entry plus a count of the rest. The shown entry is
     * the first task whose id matches "placeholder" or "reorder_placeholder" under Intrinsics.n,
     * otherwise the first task, and the count leaves out those ids only when such an entry was
     * found. Example: tasks A, placeholder, B shows the placeholder with count 2; tasks A, B, C
     * shows A with count 2; an empty list draws nothing inside the box.
     */
    public static final void renderItemsWithPlaceholder(final Modifier2 modifier, final String title, final boolean z, final List tasks, final TimelineSharingColumnUiState column, final List activeAssistantTaskIds, final List tappableTaskIds, final float f, final SectionLabelColorStyle sectionLabelColorStyle, final ValueProvider valueProvider, final Callback2 onEvent, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1767014045);
        boolean zF = composerImpl.f(modifier);
        // The slots run modifier in bits 1-3, title 4-6, z 7-9, tasks 10-12, column 13-15,
        // activeAssistantTaskIds 16-18 and tappableTaskIds 19-21. f, sectionLabelColorStyle and
        // valueProvider follow in bits 22-30, and each is computed only when the caller left its
        // slot empty.
        int i3 = i | (zF ? 4 : 2) | (composerImpl.f(title) ? 32 : 16) | (composerImpl.g(z) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(column) ? 16384 : 8192) | (composerImpl.h(activeAssistantTaskIds) ? 131072 : 65536) | (composerImpl.h(tappableTaskIds) ? 1048576 : 524288);
        if ((i & 0xc00000) == 0) {
            i3 |= composerImpl.c(f) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i3 |= composerImpl.f(sectionLabelColorStyle) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i3 |= composerImpl.h(valueProvider) ? 536870912 : 268435456;
        }
        // onEvent does not fit in the first word, so its slot lives in bits 1-3 of a second word
        // built from i2.
        int i4 = (i2 & 6) == 0 ? i2 | (composerImpl.h(onEvent) ? 4 : 2) : i2;
        // The second argument is false only when bit 0 of i3 is clear with every low-value bit
        // set, and onEvent's slot in i4 reads exactly 2 in its two lowest bits.
        if (composerImpl.V(i3 & 1, (i3 & 0x12492493) != 306783378 || (i4 & 3) != 2)) {
            MeasurePolicy measurePolicyD = BoxMeasure.d(Alignment.y, false);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier2K = ComposedModifier.K(composerImpl, modifier);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            Updater.h(composerImpl, ComposeUiNodeSetters.H, measurePolicyD);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier2K);
            composerImpl.f0(523112373);
            // Prefer a placeholder entry; otherwise the first task is shown.
            Iterator iterator = tasks.iterator();
            Object next;
            String taskId;
            // next holds the current task while its id is checked and becomes null only when the
            // iterator runs out, so after the loop it is either the first matching task or null.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                taskId = ((TimelineTaskViewEntity) next).taskId;
            } while (!Intrinsics.n(taskId, "placeholder") && !Intrinsics.n(taskId, "reorder_placeholder"));
            TimelineTaskViewEntity placeholderEntity = (TimelineTaskViewEntity) next;
            // The labeled block lets the empty-list case leave after its single q(false) without
            // reaching the count or render steps.
            content: {
                TimelineTaskViewEntity timelineTaskViewEntity2;
                if (placeholderEntity == null) {
                    timelineTaskViewEntity2 = (TimelineTaskViewEntity) CollectionUtils.D0(tasks);
                    if (timelineTaskViewEntity2 == null) {
                        composerImpl.q(false);
                        break content;
                    }
                } else {
                    timelineTaskViewEntity2 = placeholderEntity;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.b;
                Modifier2 modifierM = ModifierLayers.m(ViewHelper.B(modifierCompanion, f, 0.0f, 2), 2.0f);
                int i8;
                // With no placeholder, every task except the shown first one counts. With a
                // placeholder, only tasks whose id matches neither literal count, so all
                // placeholder-id entries are excluded, not just the shown one.
                if (placeholderEntity == null) {
                    i8 = tasks.size() - 1;
                } else if (tasks.isEmpty()) {
                    i8 = 0;
                } else {
                    Iterator iterator1 = tasks.iterator();
                    i8 = 0;
                    while (iterator1.hasNext()) {
                        String otherTaskId = ((TimelineTaskViewEntity) iterator1.next()).taskId;
                        // The ++i8 < 0 test is true only if the count wraps past
                        // Integer.MAX_VALUE; ListUtils.Z then runs, and throw null raises a
                        // NullPointerException.
                        if (!Intrinsics.n(otherTaskId, "placeholder") && !Intrinsics.n(otherTaskId, "reorder_placeholder") && ++i8 < 0) {
                            ListUtils.Z();
                            throw null;
                        }
                    }
                }
                // Here the style is derived from the chosen entity, the column and the two id
                // lists, with the tasks list not passed.
                TimelineEntryColorStyle timelineEntryColorStyle = ConnectionFactory.X(timelineTaskViewEntity2, column, activeAssistantTaskIds, tappableTaskIds);
                Callback2 itemCallback;
                // When entries are hidden, the entry gets a CallbackAdapterLambda over
                // valueProvider instead of onEvent; with nothing hidden it gets onEvent directly.
                if (i8 > 0) {
                    composerImpl.f0(524025322);
                    // z2 is true when valueProvider's slot (bits 28-30) equals 536870912, the high
                    // value from the h check above. In that case, or when Q returns the
                    // ComposerSlots.a marker, a new adapter is built and passed to p0; otherwise
                    // the object from Q is reused.
                    boolean z2 = (i3 & 0x70000000) == 536870912;
                    Object objQ = composerImpl.Q();
                    if (z2 || objQ == ComposerSlots.a) {
                        objQ = new CallbackAdapterLambda(15, valueProvider);
                        composerImpl.p0(objQ);
                    }
                    itemCallback = (Callback2) objQ;
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(524089306);
                    composerImpl.q(false);
                    itemCallback = onEvent;
                }
                int i9 = i3 >> 3;
                // i9 = i3 >> 3 moves title (bits 4-6) and z (bits 7-9) into renderItem's first two
                // slots, and i3 >> 9 moves sectionLabelColorStyle from bits 25-27 to 16-18. 0x200
                // makes renderItem check entity with h, and 0x6000 fills the z2 slot for the
                // literal false; the entity, color style, callback and modifier slots are left for
                // renderItem to compute.
                renderItem(title, z, timelineTaskViewEntity2, timelineEntryColorStyle, false, sectionLabelColorStyle, itemCallback, modifierM, composerImpl, i9 & 0x70 | (i9 & 0xe | 0x6000) | 0x200 | i3 >> 9 & 0x70000, 0);
                if (i8 > 0) {
                    composerImpl.f0(524190614);
                    // The count passed is i8 from the tally above, with the same 36.0f + f
                    // placement as the count in renderDayColumn.
                    renderOverflowCount(ModifierLayers.m(ViewHelper.B(modifierCompanion, 36.0f + f + 0.0f, 0.0f, 2), 1.0f), composerImpl, i8, 0);
                } else {
                    composerImpl.f0(508704037);
                }
                composerImpl.q(false);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ItemsWithPlaceholderRestartLambda(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, f, sectionLabelColorStyle, valueProvider, onEvent, i, i2);
        }
    }

    /**
     * Renders one entry through Background.c, with the modifier passed through b.t with 60.0f,
     * after working out its click provider. A supplied linkProvider wins; without one, an entity
     * whose taskId is in tappableTaskIds gets a TaskCallbackLambda over onEvent, and otherwise the
     * provider stays null. Bits 32 and 128 of i2 mark linkProvider and modifier as omitted,
     * replacing them with null and ModifierCompanion.b.
     */
    public static final void renderEventItem(final boolean z, final TimelineTaskViewEntity entity, final TimelineEntryColorStyle timelineEntryColorStyle, final Set tappableTaskIds, final boolean z2, final ValueProvider linkProvider, final Callback2 onEvent, final Modifier2 modifier, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1780575155);
        int i3;
        // Each slot is computed only when the caller left it at zero, so a caller that pre-fills a
        // slot, as renderDayColumn does for z2, skips that check.
        if ((i & 6) == 0) {
            i3 = (composerImpl.g(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i selects h instead of f for the entity check; renderDayColumn sets it.
            i3 |= ((i & 64) == 0 ? composerImpl.f(entity) : composerImpl.h(entity)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? composerImpl.f(timelineEntryColorStyle) : composerImpl.h(timelineEntryColorStyle)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.h(tappableTaskIds) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.g(z2) ? 16384 : 8192;
        }
        int i4 = i2 & 32;
        ValueProvider valueProvider;
        if (i4 != 0) {
            // An omitted linkProvider fills its slot with 196608, so no check runs, and the value
            // is replaced by null once V lets the body run.
            i3 |= 196608;
            valueProvider = linkProvider;
        } else if ((196608 & i) == 0) {
            valueProvider = linkProvider;
            i3 |= composerImpl.h(linkProvider) ? 131072 : 65536;
        } else {
            valueProvider = linkProvider;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerImpl.h(onEvent) ? 1048576 : 524288;
        }
        int i5 = i2 & 128;
        Modifier2 modifier2;
        if (i5 != 0) {
            i3 |= 12582912;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i & 12582912) == 0) {
                i3 |= composerImpl.f(modifier) ? 8388608 : 4194304;
            }
        }
        if (composerImpl.V(i3 & 1, (i3 & 0x492493) != 4793490)) {
            ValueProvider clickProvider = null;
            if (i4 != 0) {
                valueProvider = null;
            }
            modifier2 = i5 != 0 ? ModifierCompanion.b : modifier2;
            boolean zContains = tappableTaskIds.contains(entity.taskId);
            Modifier2 modifierT = androidx.compose.foundation.layout.b.t(modifier2, 60.0f);
            if (valueProvider == null) {
                if (zContains) {
                    composerImpl.f0(-2025941438);
                    // z3 holds when onEvent's slot (mask 3670016, bits 19-21) equals the high
                    // value 1048576. z4 holds when the entity slot equals 32, or when bit 64 is
                    // set and h reports true for entity. Either of these, or the ComposerSlots.a
                    // marker from Q, rebuilds the TaskCallbackLambda; otherwise the object from Q
                    // is reused.
                    boolean z3 = (3670016 & i3) == 1048576;
                    boolean z4 = (i3 & 112) == 32 || ((i3 & 64) != 0 && composerImpl.h(entity));
                    Object objQ = composerImpl.Q();
                    if (z3 || z4 || objQ == ComposerSlots.a) {
                        objQ = new TaskCallbackLambda(onEvent, entity, 2);
                        composerImpl.p0(objQ);
                    }
                    clickProvider = (ValueProvider) objQ;
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(-2025891373);
                    composerImpl.q(false);
                }
            } else {
                clickProvider = valueProvider;
            }
            // i6 = i3 << 3 moves z from bits 1-3 to 4-6, entity from 4-6 to 7-9 and the color
            // style from 7-9 to 10-12, matching Background.c, which takes the modifier first. z2
            // already sits in bits 13-15, so it is copied from i3 unshifted, and 0x200 is always
            // set.
            int i6 = i3 << 3;
            Background.c(modifierT, z, entity, timelineEntryColorStyle, z2, clickProvider, composerImpl, i6 & 0x1c00 | (i6 & 0x70 | 0x200 | i6 & 0x380) | 0xe000 & i3);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            // The lambda gets the resolved valueProvider and modifier2, so omitted ones arrive as
            // null and ModifierCompanion.b, while i and i2 are passed unchanged.
            recomposeScopeV.d = new TimelineItemRestartLambda(z, entity, timelineEntryColorStyle, tappableTaskIds, z2, valueProvider, onEvent, modifier2, i, i2);
        }
    }


    /**
     * Chooses one of three renderings for a column. If ComposeUtils.isInteractive(column) holds,
     * renderSpacers draws LoadingIndicator items; otherwise a collapsed column goes to
     * renderDayColumn and an expanded one to renderDropTargetRow. The two early returns attach
     * restart variants 3 and 0, and the drop-target path and the V-false path reach the shared
     * variant 1.
     */
    public static final void renderDayContent(final Modifier2 modifier, final boolean z, final TimelineSharingColumnUiState column, final List tasks, final List activeAssistantTaskIds, final float f, final int i, final ValueProvider valueProvider, final Callback2 onEvent, Composer composer, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1616763205);
        // Every slot is computed here regardless of i2, including i's slot at bits 19-21,
        // valueProvider at 22-24 and onEvent at 25-27.
        int i3 = i2 | (composerImpl.g(z) ? 32 : 16) | (composerImpl.h(column) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(activeAssistantTaskIds) ? 16384 : 8192) | (composerImpl.c(f) ? 131072 : 65536) | (composerImpl.d(i) ? 1048576 : 524288)
                | (composerImpl.h(valueProvider) ? 8388608 : 4194304) | (composerImpl.h(onEvent) ? 67108864 : 33554432);
        RecomposeScope recomposeScopeV;
        if (composerImpl.V(i3 & 1, (0x2492493 & i3) != 38347922)) {
            if (ComposeUtils.isInteractive(column)) {
                composerImpl.f0(1229881169);
                boolean z2 = column.expanded;
                // A collapsed column shows at most one indicator: i = 4 gives 1, while i = 0 or 1
                // passes through unchanged. An expanded column keeps i as it is.
                int i5 = (z2 || i <= 1) ? i : 1;
                // The loading flag is true only while column.isLoading is set and
                // column.hasLoadError is not. i3 >> 3 & 0xe000 moves f from bits 16-18 to 13-15,
                // renderSpacers' slot for f, and 6 supplies bits 1 and 2.
                renderSpacers(modifier, i5, z2, column.isLoading && !column.hasLoadError, f, composerImpl, 6 | i3 >> 3 & 0xe000);
                composerImpl.q(false);
                recomposeScopeV = composerImpl.v();
                if (recomposeScopeV != null) {
                    recomposeScopeV.d = new DayColumnRestartLambda(modifier, z, column, tasks, activeAssistantTaskIds, f, i, valueProvider, onEvent, i2, 3);
                }
                return;
            }
            // Both non-interactive paths pair f0 and q(false) with the same key 1211793661 before
            // the next branch is chosen.
            composerImpl.f0(1211793661);
            composerImpl.q(false);
            if (!column.expanded) {
                composerImpl.f0(1230363312);
                int i4 = i3 >> 3;
                // 0x7fffe keeps z through f in place, because renderDayColumn shares this layout
                // up to bit 18. It has no i parameter, so valueProvider (bits 22-24) and onEvent
                // (25-27) shift down three bits into its 19-21 and 22-24 slots.
                renderDayColumn(modifier, z, column, tasks, activeAssistantTaskIds, f, valueProvider, onEvent, composerImpl, 0x7fffe & i3 | 0x380000 & i4 | i4 & 0x1c00000);
                composerImpl.q(false);
                recomposeScopeV = composerImpl.v();
                if (recomposeScopeV != null) {
                    recomposeScopeV.d = new DayColumnRestartLambda(modifier, z, column, tasks, activeAssistantTaskIds, f, i, valueProvider, onEvent, i2, 0);
                }
                return;
            }
            composerImpl.f0(1211793661);
            composerImpl.q(false);
            // 0xfffe keeps z through activeAssistantTaskIds in place, and i3 >> 9 & 0x70000 moves
            // onEvent from bits 25-27 to renderDropTargetRow's slot at 16-18; f, i and
            // valueProvider are not passed.
            renderDropTargetRow(modifier, z, column, tasks, activeAssistantTaskIds, onEvent, composerImpl, 0xfffe & i3 | i3 >> 9 & 0x70000);
        } else {
            composerImpl.Y();
        }
        recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new DayColumnRestartLambda(modifier, z, column, tasks, activeAssistantTaskIds, f, i, valueProvider, onEvent, i2, 1);
        }
    }

    /**
     * Renders one section entry, branching on taskId. "reorder_placeholder" goes to Background.h
     * with the modifier through b.t with 60.0f, and with z2. "placeholder" and every other id go
     * through ComposableHelpers.G with the title, id and sectionLabelColorStyle; the content is a
     * PlaceholderContentLambda over z2 or a TimelineItemContentLambda over z, the entity, its
     * color style, z2 and onEvent. Bit 128 of i2 marks the modifier as omitted, replacing it with
     * ModifierCompanion.b.
     */
    public static final void renderItem(final String title, final boolean z, final TimelineTaskViewEntity entity, final TimelineEntryColorStyle timelineEntryColorStyle, final boolean z2, final SectionLabelColorStyle sectionLabelColorStyle, final Callback2 onEvent, final Modifier2 modifier, Composer composer, final int i, final int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(345066517);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.f(title) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.g(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of i picks h over f for entity, and bit 4096 does the same for the color
            // style; renderItemsWithPlaceholder sets the first.
            i3 |= ((i & 512) == 0 ? composerImpl.f(entity) : composerImpl.h(entity)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= ((i & 4096) == 0 ? composerImpl.f(timelineEntryColorStyle) : composerImpl.h(timelineEntryColorStyle)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.g(z2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.f(sectionLabelColorStyle) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composerImpl.h(onEvent) ? 1048576 : 524288;
        }
        int i4 = i2 & 128;
        Modifier2 modifier2;
        if (i4 != 0) {
            i3 |= 12582912;
            modifier2 = modifier;
        } else if ((i & 12582912) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.f(modifier) ? 8388608 : 4194304;
        } else {
            modifier2 = modifier;
        }
        if (composerImpl.V(i3 & 1, (0x492493 & i3) != 4793490)) {
            if (i4 != 0) {
                modifier2 = ModifierCompanion.b;
            }
            String taskId = entity.taskId;
            if (Intrinsics.n(taskId, "reorder_placeholder")) {
                composerImpl.f0(2020298343);
                // i3 >> 9 & 0x70 moves z2's slot from bits 13-15 to 4-6 for Background.h.
                Background.h(i3 >> 9 & 0x70, composerImpl, androidx.compose.foundation.layout.b.t(modifier2, 60.0f), z2);
                composerImpl.q(false);
            } else if (Intrinsics.n(taskId, "placeholder")) {
                composerImpl.f0(2020540701);
                // Both G calls share one flags expression: modifier moves from bits 22-24 to 1-3,
                // title from 1-3 to 4-6 and sectionLabelColorStyle from 16-18 to 10-12, while
                // 0x6000 fills the content slot and the id slot stays zero.
                ComposableHelpers.G(
                        modifier2,
                        title,
                        entity.taskId,
                        sectionLabelColorStyle,
                        JsonDates.G(629305649, new PlaceholderContentLambda(z2, 3), composerImpl),
                        composerImpl,
                        i3 >> 21 & 0xe | 0x6000 | i3 << 3 & 0x70 | i3 >> 6 & 0x1c00
                );
                composerImpl.q(false);
            } else {
                composerImpl.f0(2020991317);
                // Only the content lambda differs from the placeholder branch; this one carries
                // the entity and the callback, so taps reach onEvent only for ordinary ids.
                ComposableHelpers.G(
                        modifier2,
                        title,
                        entity.taskId,
                        sectionLabelColorStyle,
                        JsonDates.G(2012354705, new TimelineItemContentLambda(z, entity, timelineEntryColorStyle, z2, onEvent), composerImpl),
                        composerImpl,
                        i3 >> 21 & 0xe | 0x6000 | i3 << 3 & 0x70 | i3 >> 6 & 0x1c00
                );
                composerImpl.q(false);
            }
        } else {
            composerImpl.Y();
        }

        RecomposeScope recomposeScopeV = composerImpl.v();

        if (recomposeScopeV != null) {
            // As in renderEventItem, the lambda gets the resolved modifier2 but the caller's i and
            // i2 unchanged.
            recomposeScopeV.d = new TimelineItemRestartLambda(title, z, entity, timelineEntryColorStyle, z2, sectionLabelColorStyle, onEvent, modifier2, i, i2);
        }
    }

    /**
     * Dispatches a section: an empty tasks list goes to renderEmptyDropTarget, z2 goes to
     * renderDraggableRow, and anything else goes to renderItemsWithPlaceholder, which shows one
     * entry plus a count. f and provider are used only on the last path, and the empty target
     * receives only modifier, title and sectionLabelColorStyle.
     */
    public static final void renderDaySection(final Modifier2 modifier, final String title, final boolean z, final List tasks, final TimelineSharingColumnUiState column, final List activeAssistantTaskIds, final List tappableTaskIds, final boolean z2, final float f, final SectionLabelColorStyle sectionLabelColorStyle, final ValueProvider provider, final Callback2 onEvent, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-290282990);
        int i2 = i | (composerImpl.f(modifier) ? 4 : 2);
        int i3 = i2 | (composerImpl.f(title) ? 32 : 16) | (composerImpl.g(z) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(column) ? 16384 : 8192) | (composerImpl.h(activeAssistantTaskIds) ? 131072 : 65536) | (composerImpl.h(tappableTaskIds) ? 1048576 : 524288)
                | (composerImpl.g(z2) ? 8388608 : 4194304) | (composerImpl.c(f) ? 67108864 : 33554432) | (composerImpl.f(sectionLabelColorStyle) ? 536870912 : 268435456);
        // provider and onEvent do not fit in the first word, so they get slots in bits 1-3 and 4-6
        // of i4.
        int i4 = (composerImpl.h(provider) ? 4 : 2) | (composerImpl.h(onEvent) ? 32 : 16);
        RecomposeScope recomposeScopeV;
        // The false case needs bit 0 of i3 clear with each low-value bit set, plus i4 & 0x13 equal
        // to 18, that is, the low values 2 and 16 for provider and onEvent.
        if (composerImpl.V(i3 & 1, (0x12492493 & i3) != 306783378 || (i4 & 0x13) != 18)) {
            if (tasks.isEmpty()) {
                composerImpl.f0(-2050809718);
                // i3 & 0x7e keeps modifier and title in place, and i3 >> 21 & 0x380 moves
                // sectionLabelColorStyle from bits 28-30 to 7-9, its slot in
                // renderEmptyDropTarget.
                renderEmptyDropTarget(modifier, title, sectionLabelColorStyle, composerImpl, i3 >> 21 & 0x380 | i3 & 0x7e);
                composerImpl.q(false);
                recomposeScopeV = composerImpl.v();
                if (recomposeScopeV != null) {
                    recomposeScopeV.d = new DaySectionRestartLambda(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, z2, f, sectionLabelColorStyle, provider, onEvent, i, 0);
                }
                return;
            }
            composerImpl.f0(-2061346928);
            composerImpl.q(false);
            if (z2) {
                composerImpl.f0(-2050618944);
                // 0x3ffffe keeps modifier through tappableTaskIds in bits 1-21.
                // sectionLabelColorStyle moves from 28-30 to 22-24 and onEvent from i4's 4-6 to
                // 25-27, skipping z2, f and provider, which renderDraggableRow does not take.
                renderDraggableRow(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, sectionLabelColorStyle, onEvent, composerImpl,
                        i3 >> 6 & 0x1c00000 | i3 & 0x3ffffe | i4 << 21 & 0xe000000);
                composerImpl.q(false);
                recomposeScopeV = composerImpl.v();
                if (recomposeScopeV != null) {
                    recomposeScopeV.d = new DaySectionRestartLambda(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, z2, f, sectionLabelColorStyle, provider, onEvent, i, 1);
                }
                return;
            }
            composerImpl.f0(-2061346928);
            composerImpl.q(false);
            int i5 = i3 >> 3;
            // i5 = i3 >> 3 moves f from bits 25-27 to 22-24 and sectionLabelColorStyle from 28-30
            // to 25-27. provider moves from i4's bits 1-3 to 28-30, and onEvent goes into bits 1-3
            // of the second word.
            renderItemsWithPlaceholder(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, f, sectionLabelColorStyle, provider, onEvent, composerImpl,
                    i5 & 0xe000000 | (i3 & 0x3ffffe | 0x1c00000 & i5) | i4 << 27 & 0x70000000, i4 >> 3 & 0xe);
        } else {
            composerImpl.Y();
        }

        recomposeScopeV = composerImpl.v();

        if (recomposeScopeV != null) {
            recomposeScopeV.d = new DaySectionRestartLambda(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, z2, f, sectionLabelColorStyle, provider, onEvent, i, 2);
        }
    }

    /**
     * Renders a section with no entries through ComposableHelpers.G, passing the fixed id
     * "empty_all_day_drop_target" and Radix.f as content.
     */
    public static final void renderEmptyDropTarget(final Modifier2 modifier, final String title, final SectionLabelColorStyle sectionLabelColorStyle, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(448048834);
        int i2 = (composerImpl.f(modifier) ? 4 : 2) | i | (composerImpl.f(title) ? 32 : 16);
        if ((i & 384) == 0) {
            i2 |= composerImpl.f(sectionLabelColorStyle) ? 256 : 128;
        }
        if (composerImpl.V(i2 & 1, (i2 & 147) != 146)) {
            // 0x180 fills the slot of the fixed id string and 0x6000 fills the content slot.
            // sectionLabelColorStyle moves from bits 7-9 to 10-12, while modifier and title keep
            // bits 1-6.
            ComposableHelpers.G(
                    modifier,
                    title,
                    "empty_all_day_drop_target",
                    sectionLabelColorStyle,
                    Radix.f,
                    composerImpl,
                    i2 & 0xe | 0x6180 | i2 & 0x70 | i2 << 3 & 0x1c00
            );
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ModifierTitleStyleLambda(modifier, title, sectionLabelColorStyle, i, 26);
        }
    }


    /**
     * Renders an expanded column as a box (modifier through b.h with 104.0f, then ClipModifiers.v)
     * holding LazyRowComposables.k followed by drawDropIndicators. The row's items come from a
     * DropTargetRowContentLambda, and both gradient flags are read from providers built over the
     * same SyncController that is passed to the row.
     */
    public static final void renderDropTargetRow(final Modifier2 modifier, final boolean z, final TimelineSharingColumnUiState column, final List tasks, final List activeAssistantTaskIds, final Callback2 onEvent, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-537809841);
        int i2 = i | (composerImpl.g(z) ? 32 : 16) | (composerImpl.h(column) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(activeAssistantTaskIds) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            i2 |= composerImpl.h(onEvent) ? 131072 : 65536;
        }
        if (composerImpl.V(i2 & 1, (0x12493 & i2) != 74898)) {
            SyncController syncControllerA = SyncControllers.a(0, composerImpl, 0, 3);
            Object objQ = composerImpl.Q();
            EmptySlotMarker emptyMarker = ComposerSlots.a;
            // Each provider is created only when Q returns the ComposerSlots.a marker and handed
            // to p0; otherwise the object from Q is reused, and the ScrollEdgeLambda code 8 or 9
            // is the only difference between the two.
            if (objQ == emptyMarker) {
                objQ = ComposeUtilsKt2.createLocalProvider(new ScrollEdgeLambda(syncControllerA, 8));
                composerImpl.p0(objQ);
            }
            TextState dynamicProvidedValue = (TextState) objQ;
            Object objQ2 = composerImpl.Q();
            if (objQ2 == emptyMarker) {
                objQ2 = ComposeUtilsKt2.createLocalProvider(new ScrollEdgeLambda(syncControllerA, 9));
                composerImpl.p0(objQ2);
            }
            TextState dynamicProvidedValue2 = (TextState) objQ2;
            Modifier2 modifierK = ClipModifiers.v(androidx.compose.foundation.layout.b.h(modifier, 104.0f));
            MeasurePolicy measurePolicyD = BoxMeasure.d(Alignment.y, false);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier2K = ComposedModifier.K(composerImpl, modifierK);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            Updater.h(composerImpl, ComposeUiNodeSetters.H, measurePolicyD);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier2K);
            Modifier2 modifierF = androidx.compose.foundation.layout.b.f(ModifierCompanion.b, 1.0f);
            float defaultInset = ParticipantPickerKt.DefaultInset;
            // ListUtil.o receives spacing and DefaultInset in its first and third positions with
            // zeros between; renderDraggableRow uses ListUtil.m with 8.0f instead.
            ContentPadding contentPadding = ListUtil.o(spacing, 0.0f, defaultInset, 0.0f, 10);
            // Items are spaced by 24.0f, built the same way as the arrangement renderSpacers uses
            // for its indicators.
            SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new SpacingAlignmentLambda(8));
            // The content lambda is rebuilt when h reports a change for column, tasks or
            // activeAssistantTaskIds, when z's slot equals 32 or onEvent's equals 131072, or when
            // Q returns the marker. Each operand is joined with a non-short-circuit |, so every h
            // call runs on every pass.
            boolean zChanged = composerImpl.h(column) | (i2 & 0x70) == 32 | composerImpl.h(tasks) | composerImpl.h(activeAssistantTaskIds) | (i2 & 0x70000) == 131072;
            Object objQ3 = composerImpl.Q();
            if (zChanged || objQ3 == emptyMarker) {
                DropTargetRowContentLambda rowContent = new DropTargetRowContentLambda(column, z, tasks, activeAssistantTaskIds, onEvent);
                composerImpl.p0(rowContent);
                objQ3 = rowContent;
            }
            LazyRowComposables.k(modifierF, syncControllerA, contentPadding, spacedArrangement, null, null, false, null, (Callback2) objQ3, composerImpl, 24966, 488);
            // The past flag reads the code-8 provider and the future flag the code-9 one, both
            // read after the row has been emitted in the same box.
            drawDropIndicators(((Boolean) dynamicProvidedValue.getValue()).booleanValue(), ((Boolean) dynamicProvidedValue2.getValue()).booleanValue(), composerImpl, 6);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ColumnTasksRestartLambda(modifier, z, column, tasks, activeAssistantTaskIds, onEvent, i, 9);
        }
    }

    /**
     * Follows the same steps as renderDropTargetRow with a few differences: the box modifier is
     * used as given, the row padding comes from ListUtil.m with 8.0f, the gradient flags use
     * ScrollEdgeLambda codes 6 and 7, and the content is a DraggableRowContentLambda that also
     * carries title, tappableTaskIds and sectionLabelColorStyle.
     */
    public static final void renderDraggableRow(final Modifier2 modifier, final String title, final boolean z, final List tasks, final TimelineSharingColumnUiState column, final List activeAssistantTaskIds, final List tappableTaskIds, final SectionLabelColorStyle sectionLabelColorStyle, final Callback2 onEvent, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1982248917);
        int i2 = i | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16) | (composerImpl.g(z) ? 256 : 128) | (composerImpl.h(tasks) ? 2048 : 1024)
                | (composerImpl.h(column) ? 16384 : 8192) | (composerImpl.h(activeAssistantTaskIds) ? 131072 : 65536) | (composerImpl.h(tappableTaskIds) ? 1048576 : 524288);
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.f(sectionLabelColorStyle) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composerImpl.h(onEvent) ? 67108864 : 33554432;
        }
        if (composerImpl.V(i2 & 1, (i2 & 0x2492493) != 38347922)) {
            SyncController syncControllerA = SyncControllers.a(0, composerImpl, 0, 3);
            Object objQ = composerImpl.Q();
            EmptySlotMarker emptyMarker = ComposerSlots.a;
            if (objQ == emptyMarker) {
                objQ = ComposeUtilsKt2.createLocalProvider(new ScrollEdgeLambda(syncControllerA, 6));
                composerImpl.p0(objQ);
            }
            TextState dynamicProvidedValue = (TextState) objQ;
            Object objQ2 = composerImpl.Q();
            if (objQ2 == emptyMarker) {
                objQ2 = ComposeUtilsKt2.createLocalProvider(new ScrollEdgeLambda(syncControllerA, 7));
                composerImpl.p0(objQ2);
            }
            TextState dynamicProvidedValue2 = (TextState) objQ2;
            MeasurePolicy measurePolicyD = BoxMeasure.d(Alignment.y, false);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier2K = ComposedModifier.K(composerImpl, modifier);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            Updater.h(composerImpl, ComposeUiNodeSetters.H, measurePolicyD);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier2K);
            Modifier2 modifierF = androidx.compose.foundation.layout.b.f(ModifierCompanion.b, 1.0f);
            ContentPadding contentPadding = ListUtil.m(8.0f, 0.0f, 2);
            SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new SpacingAlignmentLambda(8));
            // The content is rebuilt when title's slot equals 32, z's equals 256,
            // sectionLabelColorStyle's equals 8388608 or onEvent's equals 67108864, or when h
            // reports a change for tasks, column, activeAssistantTaskIds or tappableTaskIds.
            // modifier is not among the checks because the lambda does not receive it.
            boolean zF = (i2 & 0x70) == 32 | composerImpl.h(tasks) | (i2 & 0x380) == 256 | composerImpl.h(column) | composerImpl.h(activeAssistantTaskIds) | composerImpl.h(tappableTaskIds)
                    | (0x1c00000 & i2) == 8388608 | (i2 & 0xe000000) == 67108864;
            Object objQ3 = composerImpl.Q();
            if (zF || objQ3 == emptyMarker) {
                objQ3 = new DraggableRowContentLambda(tasks, title, z, column, activeAssistantTaskIds, tappableTaskIds, sectionLabelColorStyle, onEvent);
                composerImpl.p0(objQ3);
            }
            LazyRowComposables.k(modifierF, syncControllerA, contentPadding, spacedArrangement, null, null, false, null, (Callback2) objQ3, composerImpl, 24966, 488);
            drawDropIndicators(((Boolean) dynamicProvidedValue.getValue()).booleanValue(), ((Boolean) dynamicProvidedValue2.getValue()).booleanValue(), composerImpl, 6);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new DraggableRowRestartLambda(modifier, title, z, tasks, column, activeAssistantTaskIds, tappableTaskIds, sectionLabelColorStyle, onEvent, i);
        }
    }


    /**
     * Draws the number of hidden entries in a box. The modifier goes through b.p with 60.0f, then
     * Background.B with theme color j and ContentShape.a, ListUtil.V with 2.0f, and a second
     * Background.B with theme color r in the same shape. The last parameter is the caller's flags
     * word that the slots are ORed onto.
     */
    public static final void renderOverflowCount(Modifier2 originalModifier, Composer composer, final int overflowCount, final int unchanged) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1993341247);
        // There are only two slots, modifier in bits 1-3 and the count in 4-6, so (i2 & 19) != 18
        // is false only with bit 0 clear and both low values set.
        int i2 = (composerImpl.f(originalModifier) ? 4 : 2) | unchanged | (composerImpl.d(overflowCount) ? 32 : 16);
        if (composerImpl.V(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 modifierP = androidx.compose.foundation.layout.b.p(originalModifier, 60.0f);
            LocalTypography localTypography = TextStyles.a;
            long j = ((MaterialTheme) composerImpl.j(localTypography)).a.j;
            RoundedShape shape = ContentShape.a;
            Modifier2 modifierB = Background.B(ListUtil.V(Background.B(modifierP, j, shape), 2.0f), ((MaterialTheme) composerImpl.j(localTypography)).a.r, shape);
            MeasurePolicy measurePolicyD = BoxMeasure.d(Alignment.C, false);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier2K = ComposedModifier.K(composerImpl, modifierB);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            Updater.h(composerImpl, ComposeUiNodeSetters.H, measurePolicyD);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier2K);
            Modifier2 modifier3 = ListUtil.Z(ModifierCompanion.b, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // The label is built by StringConcat.m from overflowCount and "+"; callers pass only
            // counts above zero.
            String text = StringConcat.m(overflowCount, "+");
            // The text takes theme color a.a, FontWeight.G, the theme style b.m and
            // TextOverflowMode(3), and modifier3 passes 8.0f as the first of four values to
            // ListUtil.Z.
            TextComposable.d(text, modifier3, ((MaterialTheme) composerImpl.j(localTypography)).a.a, 0L, FontWeight.G, null, 0L, null, new TextOverflowMode(3), 0L, 0, false, 0, 0, null, ((MaterialTheme) composerImpl.j(localTypography)).b.m, composerImpl, 1572912, 0, 129976);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RecomposeScope recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ModifierCountLambda(originalModifier, overflowCount, unchanged, 3);
        }
    }


    /**
     * Draws i LoadingIndicator items in a row spaced by 24.0f. The modifier passes through b.h
     * with 104.0f, ViewHelper.B and ListUtil.Z, then ComposeUtils.applyLoadingPulse with z2.
     */
    public static final void renderSpacers(Modifier2 modifier, int i, boolean z, boolean z2, float f, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1750837395);
        int i3 = (composerImpl.d(i) ? 32 : 16) | i2 | (composerImpl.g(z) ? 256 : 128) | (composerImpl.g(z2) ? 2048 : 1024);
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.c(f) ? 16384 : 8192;
        }
        RecomposeScope recomposeScopeV;
        // 9363 is 0x2493, which keeps bits 0 and 1 plus the low-value bits of the i, z, z2 and f
        // slots. Bit 1 comes only from the caller's i2, which renderDayContent sets through its
        // constant 6.
        if (composerImpl.V(i3 & 1, (i3 & 9363) != 9362)) {
            // With i equal to 0 the method returns before building any node and attaches restart
            // variant 0. A negative i still builds the row, but the loop adds nothing.
            if (i == 0) {
                recomposeScopeV = composerImpl.v();
                if (recomposeScopeV != null) {
                    recomposeScopeV.d = new SpacersRestartLambda(modifier, i, z, z2, f, i2, 0);
                }
                return;
            }
            // z chooses which value is non-zero: an expanded column (true) passes 0.0f to
            // ViewHelper.B and spacing to ListUtil.Z, while a collapsed one passes f and 0.0f.
            Modifier2 modifierZ = ListUtil.Z(ViewHelper.B(androidx.compose.foundation.layout.b.h(modifier, 104.0f), z ? 0.0f : f, 0.0f, 2), z ? spacing : 0.0f, 0.0f, 0.0f, 0.0f, 14);
            // i4 = i3 >> 6 moves z's slot from bits 7-9 to 1-3; i4 & 14 is the flags word for each
            // LoadingIndicator, which also receives z.
            int i4 = i3 >> 6;
            Modifier2 modifierApplyLoadingPulse = ComposeUtils.applyLoadingPulse(modifierZ, z2, composerImpl);
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.a(new SpacedArrangement(24.0f, true, new SpacingAlignmentLambda(8)), Alignment.H, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.U);
            CompositionLocalMap compositionLocalMapL = composerImpl.l();
            Modifier2 modifier3K = ComposedModifier.K(composerImpl, modifierApplyLoadingPulse);
            ComposeUiNode.d.getClass();
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(UiNodeFactories.o0);
            } else {
                composerImpl.s0();
            }
            Updater.h(composerImpl, ComposeUiNodeSetters.H, rowMeasurePolicy);
            Updater.h(composerImpl, ComposeUiNodeSetters.G, compositionLocalMapL);
            Integer integer = hashCode;
            Updater.h(composerImpl, ComposeUiNodeSetters.K, integer);
            Updater.f(composerImpl);
            Updater.h(composerImpl, ComposeUiNodeSetters.E, modifier3K);
            composerImpl.f0(2095293494);
            for (int i5 = 0; i5 < i; i5++) {
                ComposeUtils.LoadingIndicator(i4 & 14, composerImpl, null, z);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new SpacersRestartLambda(modifier, i, z, z2, f, i2, 1);
        }
    }


    /**
     * Draws a section container through Radix.b, with the modifier passed through b.h with 104.0f
     * and a PlaceholderGroupContentLambda holding every input except modifier, unless there is
     * nothing to show.
     */
    public static final void renderPlaceholderGroup(
            final Modifier2 modifier,
            final String title,
            final boolean z,
            final List items,
            final List activeAssistantTaskIds,
            final List draggedEventIds,
            final boolean z2,
            final FeedOptions options,
            final List items2,
            final SectionLabelColorStyle sectionLabelColorStyle,
            final Callback2 onItemsMoved,
            final Callback2 onFeedCommand,
            Composer composer,
            final int i,
            final int i2) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // composed; title, items and items2 are not checked this way.
        modifier.getClass();
        activeAssistantTaskIds.getClass();
        draggedEventIds.getClass();
        options.getClass();
        sectionLabelColorStyle.getClass();
        onItemsMoved.getClass();
        onFeedCommand.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-859002923);
        boolean zF = composerImpl.f(title);
        int i3 = (zF ? 32 : 16) | i;
        // title always adds 32 or 16, and z is computed only when its slot in i is empty, while
        // items, activeAssistantTaskIds, draggedEventIds and z2 are always computed; modifier has
        // no check.
        int i4 = ((i & 384) == 0 ? i3 | (composerImpl.g(z) ? 256 : 128) : i3) | (composerImpl.h(items) ? 2048 : 1024)
                | (composerImpl.h(activeAssistantTaskIds) ? 16384 : 8192) | (composerImpl.h(draggedEventIds) ? 131072 : 65536) | (composerImpl.g(z2) ? 1048576 : 524288);
        if ((i & 12582912) == 0) {
            // options contributes its ordinal through d rather than an h check on the object
            // itself.
            i4 |= composerImpl.d(options.ordinal()) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i4 |= composerImpl.h(items2) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i4 |= composerImpl.f(sectionLabelColorStyle) ? 536870912 : 268435456;
        }

        int i5;
        if ((i2 & 6) == 0) {
            i5 = i2 | (composerImpl.h(onItemsMoved) ? 4 : 2);
        } else {
            i5 = i2;
        }
        // The callbacks do not fit in the first word, so they take a second one: onItemsMoved in
        // bits 1-3 and onFeedCommand in 4-6.
        int i6 = (i2 & 48) == 0 ? i5 | (composerImpl.h(onFeedCommand) ? 32 : 16) : i5;

        RecomposeScope recomposeScopeV;
        // i6 & 19 compared with 18 requires bit 0 clear and the low values 2 and 16 for both
        // callbacks.
        if (composerImpl.V(i4 & 1, (0x12492493 & i4) != 306783378 || (i6 & 19) != 18)) {
            hasContent: {
                // A non-empty draggedEventIds skips the scan and renders. Otherwise the loop stops
                // at the first column whose allDayTasks is non-empty and breaks out of hasContent
                // to render, while an empty items list, or a scan that finds no such column, falls
                // through to the early return.
                if (draggedEventIds.isEmpty()) {
                    // Nothing is drawn when there are no dragged events and no column has all-day tasks.
                    allColumnsEmpty: {
                        if (!items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break allColumnsEmpty;
                                }
                            } while (((TimelineSharingColumnUiState) iterator.next()).allDayTasks.isEmpty());
                            break hasContent;
                        }
                    }
                    // This return builds no Radix.b content and uses restart variant 0; the normal
                    // path ends with variant 1.
                    recomposeScopeV = composerImpl.v();
                    if (recomposeScopeV != null) {
                        recomposeScopeV.d = new PlaceholderGroupRestartLambda(modifier, title, z, items, activeAssistantTaskIds, draggedEventIds, z2, options, items2, sectionLabelColorStyle, onItemsMoved, onFeedCommand, i, i2, 0);
                    }
                    return;
                }
            }
            // Radix.b gets null in second position and the flags 3072 and 6, and JsonDates.G wraps
            // the content lambda with key 872934335.
            Radix.b(
                    androidx.compose.foundation.layout.b.h(modifier, 104.0f),
                    null,
                    JsonDates.G(872934335, new PlaceholderGroupContentLambda(options, items, title, draggedEventIds, z, activeAssistantTaskIds, sectionLabelColorStyle, onItemsMoved, items2, onFeedCommand, z2), composerImpl),
                    composerImpl,
                    3072,
                    6
            );
        } else {
            composerImpl.Y();
        }

        recomposeScopeV = composerImpl.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new PlaceholderGroupRestartLambda(modifier, title, z, items, activeAssistantTaskIds, draggedEventIds, z2, options, items2, sectionLabelColorStyle, onItemsMoved, onFeedCommand, i, i2, 1);
        }
    }
}
