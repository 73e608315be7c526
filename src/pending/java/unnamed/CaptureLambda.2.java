/*
 * Implements dv2 with one class whose invoke picks, by id, one of many two-argument bodies, each
 * casting the three captured objects to the types its branch needs. Most branches treat p1 as a
 * composer scope and p2 as Integer change flags, and either forward to a render function or build
 * layout nodes directly through Composer2. The rest update state: reordering a list, converting a
 * picked time, advancing a scroll offset, or recording changed map entries. The constructors
 * differ only in parameter order and an ignored int, so the objects passed must match the casts of
 * the branch the id selects. Every branch returns te8.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalTime;

/**
 * Shared lambda body holding up to three captured values; {@code id} selects which body {@link #invoke} runs.
 */
public final class CaptureLambda implements dv2 {
    /**
     * Picks the branch of invoke: 0 through 22 have their own cases and any other value falls to
     * the default map-update branch. It is fixed at construction and also decides which runtime
     * types first, second and third must have.
     */
    public final int id;
    /**
     * Cast by invoke per branch: a Modifier3 for ids 0, 4, 7 and 14, an ArrayList for 17 and 22,
     * and a g07 for the default branch. A mismatched type throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    /**
     * In most branches this is the ItemActions state that the body reads or writes.
     */
    public final Object second;
    /**
     * Often the Action, ValueTransform or ComposeLambda handed on to the rendered content.
     */
    public final Object third;

    /**
     * Stores the captures in field order with no checks, so callers must pair each id with objects
     * whose types match that branch's casts.
     */
    public CaptureLambda(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Behaves like the four-argument constructor; the fourth int argument is neither stored nor
     * read.
     */
    public CaptureLambda(Object first, Object second, Object third, int unused, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the body chosen by id. The meaning of p1 and p2 depends on the branch: a ComposerScope
     * and Integer flags for the render branches, a ListLocator and target index for id 5, a
     * TimeValue for ids 17 and 22, Floats for id 19, and a String key with a TrackedValue for the
     * default branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared values are read once before the switch. weight (1.0f) is used by ids 10 and 15
        // and fallback by id 11. fillModifierInstance is used by ids 10, 11 and 16.
        // emptyMarkerInstance is compared with rememberedValue to decide whether a fresh object
        // must be built and stored.
        int id = this.id;
        LayoutScope layoutScope = LayoutScope.instance;
        float weight = 1.0f;
        FillModifier fillModifierInstance = FillModifier.instance;
        EmptyMarker emptyMarkerInstance = ComposerEmpty.instance;
        boolean fallback = false;
        Object third = this.third;
        Object second = this.second;
        // Every branch returns this value, so callers get no other result from invoke.
        te8 unit = te8.a;
        Object first = this.first;
        switch (id) {
            case 1: {
                ItemActions itemActions = (ItemActions) second;
                ItemSpec itemSpec = (ItemSpec) first;
                Action action = (Action) third;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // p2 is only cast, so a null or non-Integer p2 still throws, but its value is not
                // passed on; the flag argument is always TimelineUiKt.interleaveBits(1).
                RememberLambda.renderSection(itemActions, itemSpec, action, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 2: {
                KeyRef keyRef = (KeyRef) first;
                ValueTransform valueTransform = (ValueTransform) third;
                ItemActions itemActions = (ItemActions) second;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                // shouldExecute receives the lowest flag bit and whether the low two bits differ
                // from 2. Flags 2 give false as the second argument; flags 0, 1 or 3 give true.
                // When it returns false, the branch calls skipToGroupEnd instead of emitting
                // anything. Ids 4, 6, 10, 11, 14, 15 and 16 repeat this test.
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // The non-short-circuit | makes changed run for both keyRef and valueTransform
                    // on every pass, so each key's comparison is recorded even when the first
                    // already differs.
                    boolean changed = composer.changed(keyRef) | composer.changed(valueTransform);
                    Object remembered = composer.rememberedValue();
                    // The ActionTask is rebuilt when either key changed or nothing usable is
                    // stored, and it is written back so the next pass reuses it. itemActions is
                    // not a key, so a new itemActions alone does not trigger a rebuild.
                    if (changed || remembered == emptyMarkerInstance) {
                        remembered = new ActionTask(keyRef, itemActions, valueTransform, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ActionTask is the Action handed to show; the other arguments
                    // are fixed, including the constants 1572864 and 62.
                    ActionButton.show((Action) remembered, null, false, null, null, null, Styles.defaultStyle, composer, 1572864, 62);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ItemActions itemActions = (ItemActions) second;
                ToolSpec toolSpec = (ToolSpec) first;
                ValueTransform valueTransform = (ValueTransform) third;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // Forwards like ids 0 and 1 but passes TimelineUiKt.interleaveBits(7) as the flag
                // argument; p2 is only cast.
                EmptyArrays.renderDialog(itemActions, toolSpec, valueTransform, composerScope, TimelineUiKt.interleaveBits(7));
                return unit;
            }
            case 4: {
                Modifier3 modifier = (Modifier3) first;
                ItemActions itemActions = (ItemActions) second;
                ComposeLambda content = (ComposeLambda) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    Object remembered = composer.rememberedValue();
                    // StateTransform is created only while the slot holds the empty marker. Unlike
                    // id 2, there is no changed check, so the transform keeps the itemActions it
                    // was first built with.
                    if (remembered == emptyMarkerInstance) {
                        remembered = new StateTransform(itemActions, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered transform is merged into the captured modifier, and the box
                    // node receives this combined modifier.
                    Modifier3 boxModifier = CloseablesKt.withModifier(modifier, (ValueTransform) remembered);
                    IntrinsicMeasurePolicy boxPolicy = BoxAlignmentFactory.measurePolicy(Alignments.center, true);
                    // The node is set up in a fixed order: read the compound key hash and
                    // slot-table locals, resolve the modifier, start a reusable node, then create
                    // it while composer.inserting or reuse the existing one. Only after that are
                    // the setters applied, because they write to the current node.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState locals = composer.slotTable();
                    Modifier3 resolvedModifier = Flows.resolveModifier(composer, boxModifier);
                    ComposeNodeFactory.instance.getClass();
                    ComposeNodeApplier nodeApplier = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged writes one property of the current node: measure
                    // policy, locals, the hash boxed as an Integer, and the resolved modifier.
                    // recordInitializer registers setSkipped between them.
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, boxPolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, locals);
                    Integer hashValue = hash;
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setCompositeHash, hashValue);
                    SharedUtils.recordInitializer(composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, resolvedModifier);
                    // Emits the captured content inside the box, passing 0 and true through
                    // unchanged.
                    MessageBuilder.invokeContent(0, content, composer, true);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ReorderCallback reorderCallback = (ReorderCallback) first;
                List list = (List) third;
                ItemActions itemActions = (ItemActions) second;
                ListLocator moved = (ListLocator) p1;
                // p1 is the moved item and p2 its wanted position. The getClass calls on moved and
                // list throw NullPointerException if either is null.
                int targetIndex = ((Integer) p2).intValue();
                moved.getClass();
                list.getClass();
                // Searches linearly by hp5.keyOf rather than by identity, so an item with the same
                // key counts as found, and the first match wins when keys repeat. index ends at -1
                // when no key matches.
                Iterator it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects2.equal(hp5.keyOf((ListLocator) it.next()), hp5.keyOf(moved))) {
                        break;
                    }
                    index++;
                }
                List reordered = list;
                if (index != -1) {
                    // Works on a copy, so the captured list is never modified. The removal shrinks
                    // the copy before clamping. Example: [A,B,C] with B moved to 5 gives index 1,
                    // copy [A,C], clamp(5,0,2)=2, result [A,C,B]; a target of -1 gives [B,A,C].
                    ArrayList arrayList = new ArrayList(list);
                    ListLocator removed = (ListLocator) arrayList.remove(index);
                    arrayList.add(MathUtils.clamp(targetIndex, 0, arrayList.size()), removed);
                    // The callback fires only when the item was found. In both outcomes
                    // itemActions receives a list, the unchanged original when nothing matched.
                    reorderCallback.onReorder(arrayList);
                    reordered = arrayList;
                }
                itemActions.setValue(reordered);
                return unit;
            }
            case 0: {
                Modifier3 modifier = (Modifier3) first;
                ItemActions itemActions = (ItemActions) second;
                Action action = (Action) third;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // Forwards to gy8.renderHeader with interleaveBits(1); p2 is only cast.
                gy8.renderHeader(modifier, itemActions, action, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 6: {
                ItemActions itemActions = (ItemActions) second;
                ItemActions otherActions = (ItemActions) first;
                Action action = (Action) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // Three keys are compared with a non-short-circuit |, so changed runs for
                    // every one of them on each pass.
                    boolean changed = composer.changed(itemActions) | composer.changed(otherActions) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // The DeferredAction is rebuilt when any of the three captures changed or the
                    // slot is empty, then stored for later passes.
                    if (changed || remembered == emptyMarkerInstance) {
                        remembered = new DeferredAction(action, itemActions, otherActions, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered DeferredAction is the Action passed to renderSurface, with
                    // fixed defaults and the constants 805306368 and 510.
                    CloseablesKt.renderSurface((Action) remembered, null, false, null, null, null, SwitchRowComposable.defaultContent, composer, 805306368, 510);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                ((Integer) p2).getClass();
                // Ids 7 and 13 pass interleaveBits(385) instead of interleaveBits(1); p2 is only
                // cast.
                LayoutMath.renderLazy((Modifier3) first, (LazyState) second, (ComposeLambda) third, (ComposerScope) p1, TimelineUiKt.interleaveBits(385));
                return unit;
            case 8:
                ((Integer) p2).getClass();
                Flows.renderFlow((Modifier3) first, (SettingsSection) second, (ValueTransform) third, (ComposerScope) p1, TimelineUiKt.interleaveBits(1));
                return unit;
            case 9:
                ((Integer) p2).getClass();
                // Both strings and the list are forwarded with interleaveBits(1); p2 is only cast.
                uv0.renderPair((String) first, (String) second, (List) third, (ComposerScope) p1, TimelineUiKt.interleaveBits(1));
                return unit;
            case 10: {
                ComposeLambda titleContent = (ComposeLambda) first;
                ComposeLambda trailingContent = (ComposeLambda) second;
                dv2 trailingAction = (dv2) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // Builds an outer node using headerArrangement and centerStart alignment over
                    // fillModifierInstance, then two child nodes inside it. The nodeApplier
                    // obtained for the outer node is reused for both children.
                    AlignedLayout rowPolicy = AlignmentProvider.rememberAlignment(Arrangements.headerArrangement, Alignments.centerStart, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState rowLocals = composer.slotTable();
                    Modifier3 rowModifier = Flows.resolveModifier(composer, fillModifierInstance);
                    ComposeNodeFactory.instance.getClass();
                    ComposeNodeApplier nodeApplier = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, rowPolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, rowLocals);
                    Integer rowHashValue = rowHash;
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setCompositeHash, rowHashValue);
                    SharedUtils.recordInitializer(composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, rowModifier);
                    // The title child's modifier is fillModifierInstance with layoutScope.weight
                    // applied using weight 1.0f and false.
                    Modifier3 weightChild = layoutScope.weight(fillModifierInstance, weight, false);
                    q90 alignment = Alignments.center;
                    IntrinsicMeasurePolicy titlePolicy = BoxAlignmentFactory.measurePolicy(alignment, false);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState titleLocals = composer.slotTable();
                    Modifier3 titleModifier = Flows.resolveModifier(composer, weightChild);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, titlePolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, titleLocals);
                    // MessageBuilder.updateNode applies the composite hash and setSkipped in one
                    // call, where the outer node used updateIfChanged followed by
                    // recordInitializer.
                    MessageBuilder.updateNode(titleHash, composer, ComposeNodeSetters.setCompositeHash, composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, titleModifier);
                    // Title content receives layoutScope and the constant 6. The endNode after it
                    // closes the title child before the trailing child is started.
                    titleContent.invoke(layoutScope, composer, 6);
                    composer.endNode(true);
                    // The trailing child is aligned centerEnd inside the layout scope and then
                    // given Weights.Default.
                    Modifier3 trailingChild = ArrayUtil.applyWeight(layoutScope.align(fillModifierInstance, Alignments.centerEnd), Weights.Default);
                    IntrinsicMeasurePolicy trailingPolicy = BoxAlignmentFactory.measurePolicy(alignment, false);
                    int trailingHash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState trailingLocals = composer.slotTable();
                    Modifier3 trailingModifier = Flows.resolveModifier(composer, trailingChild);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, trailingPolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, trailingLocals);
                    MessageBuilder.updateNode(trailingHash, composer, ComposeNodeSetters.setCompositeHash, composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, trailingModifier);
                    // Trailing content is rendered with the local content color and resolved text
                    // style. The wrapper pairing trailingContent with trailingAction is remembered
                    // under the fixed key -1103927529.
                    DialogSpec.render(LocalsBuilder.with(ArrayUtil.LocalContentColor, composer), TypographyStyles.resolveTextStyle(ArrayUtil.LocalTextStyle, composer), RememberLambda.rememberLambda(-1103927529, new ContentWrapper(trailingContent, trailingAction, 0), composer), composer, 384);
                    composer.endNode(true);
                    // Three starts are matched by three endNode calls: title, then trailing, and
                    // this one closes the outer node opened first.
                    composer.endNode(true);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ButtonSpec buttonSpec = (ButtonSpec) first;
                ag1 sliderState = (ag1) second;
                TextSpec textSpec = (TextSpec) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                // fallback is false, so shouldRun equals (changedFlags & 3) != 2, the same test
                // the other branches write inline.
                boolean shouldRun = (changedFlags & 3) != 2 ? true : fallback;
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, shouldRun)) {
                    Composer2 composer = (Composer2) composerScope;
                    // Label and icon come from buttonSpec and colors from textSpec; the modifier
                    // is fillModifierInstance with DefaultsHolder.PaddingValues applied.
                    DecorationHost.Renderer.render(buttonSpec.label(), buttonSpec.icon(), sliderState, ArrayUtil.applyWeight(fillModifierInstance, DefaultsHolder.PaddingValues), textSpec.colors, composer, 199680);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ShowcaseData showcaseData = (ShowcaseData) first;
                ValueTransform valueTransform = (ValueTransform) second;
                ValueTransform otherTransform = (ValueTransform) third;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // Forwards the showcase data and both transforms with interleaveBits(1); p2 is
                // only cast.
                AiSettings.renderShowcase(showcaseData, valueTransform, otherTransform, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 13:
                ((Integer) p2).getClass();
                SymbolIcons.renderItemContent((DayId) first, (g07) second, (ComposeLambda) third, (ComposerScope) p1, TimelineUiKt.interleaveBits(385));
                return unit;
            case 14: {
                Modifier3 modifier = (Modifier3) first;
                ScrollTarget scrollTarget = (ScrollTarget) second;
                ComposeLambda content = (ComposeLambda) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // Builds the modifier from the inside out: ArrayUtil.withSize on the captured
                    // modifier, then ArrayUtil.sizeTo with pq3.Max, then lb8.withScroll with
                    // scrollTarget and true.
                    Modifier3 scrollModifier = lb8.withScroll(ArrayUtil.sizeTo(ArrayUtil.withSize(modifier, 0.0f, Dimens.None, 1), pq3.Max), scrollTarget, true);
                    AlignedLayout layoutPolicy = AlignmentProvider.rememberAlignment(Arrangements.contentArrangement, Alignments.centerStart, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState locals = composer.slotTable();
                    Modifier3 resolvedModifier = Flows.resolveModifier(composer, scrollModifier);
                    ComposeNodeFactory.instance.getClass();
                    ComposeNodeApplier nodeApplier = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, layoutPolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, locals);
                    Integer hashValue = hash;
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setCompositeHash, hashValue);
                    SharedUtils.recordInitializer(composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, resolvedModifier);
                    // Content receives layoutScope and the constant 6, and the node is closed
                    // right after it.
                    content.invoke(layoutScope, composer, 6);
                    composer.endNode(true);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                dv2 leading = (dv2) first;
                dv2 trailing = (dv2) second;
                ComposeLambda content = (ComposeLambda) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // The negated test also catches NaN, which fails every comparison. With weight
                    // fixed at 1.0f the check passes, and the modifier is built with 1.0.
                    if (!(weight > 0.0d)) {
                        gm3.check("invalid weight; must be greater than zero");
                    }
                    // Values above Float.MAX_VALUE, which for a float means only positive
                    // infinity, are capped before the WeightModifier is built.
                    WeightModifier weightModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // 12 units of horizontal padding appear only on sides that have a slot.
                    // Leading only gives start 12 and end 0, both give 12 and 12, and neither
                    // gives 0 and 0; the final 10 is passed through unchanged.
                    float startPadding = leading != null ? 12 : 0;
                    float endPadding = trailing != null ? 12 : 0;
                    Modifier3 paddedModifier = ArrayUtil.withPadding(weightModifier, startPadding, 0.0f, endPadding, 0.0f, 10);
                    IntrinsicMeasurePolicy boxPolicy = BoxAlignmentFactory.measurePolicy(Alignments.center, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    TextInputState locals = composer.slotTable();
                    Modifier3 resolvedModifier = Flows.resolveModifier(composer, paddedModifier);
                    ComposeNodeFactory.instance.getClass();
                    ComposeNodeApplier nodeApplier = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setModifier, boxPolicy);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setDensity, locals);
                    Integer hashValue = hash;
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setCompositeHash, hashValue);
                    SharedUtils.recordInitializer(composer, ComposeNodeSetters.setSkipped);
                    SharedUtils.updateIfChanged(composer, ComposeNodeSetters.setContent, resolvedModifier);
                    MessageBuilder.invokeContent(0, content, composer, true);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                StateHolder stateHolder = (StateHolder) first;
                IndicatorSpec indicatorSpec = (IndicatorSpec) second;
                ResolvedColor resolvedColor = (ResolvedColor) third;
                ComposerScope composerScope = (ComposerScope) p1;
                int changedFlags = ((Integer) p2).intValue();
                if (((Composer2) composerScope).shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Composer2 composer = (Composer2) composerScope;
                    // The filled modifier is tagged "indicator" before the remembered transform is
                    // applied to it.
                    Modifier3 tagged = Styles.tagged(fillModifierInstance, "indicator");
                    boolean changed = composer.changed(stateHolder);
                    Object remembered = composer.rememberedValue();
                    // The IndicatorCallback is rebuilt only when stateHolder changed or the slot
                    // is empty; indicatorSpec and resolvedColor are read fresh on every pass
                    // instead.
                    if (changed || remembered == emptyMarkerInstance) {
                        remembered = new IndicatorCallback(stateHolder, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The box is drawn with the transformed modifier wrapped with the indicator
                    // size and color.
                    BoxAlignmentFactory.renderBox(SwitchRowComposable.wrap(CloseablesKt.applyTransform(tagged, (ValueTransform) remembered), indicatorSpec.indicatorSize, resolvedColor), composer, 0);
                } else {
                    ((Composer2) composerScope).skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ArrayList values = (ArrayList) first;
                tt4 timeState = (tt4) third;
                ItemActions itemActions = (ItemActions) second;
                TimeValue timeValue = (TimeValue) p1;
                ((Integer) p2).getClass();
                timeValue.getClass();
                // Converts the picked time to minutes since midnight, so 1:30 becomes 90 and 0:00
                // becomes 0.
                int minutes = (timeValue.hour * 60) + timeValue.minute;
                // A zero result is raised to 1 before setHour, but the membership test below uses
                // the unraised value. For 0:00, timeState gets 1 while values is searched for 0.
                int nonZeroMinutes = minutes == 0 ? 1 : minutes;
                ((TimeHandler) timeState).setHour(nonZeroMinutes);
                // itemActions becomes true when these minutes are absent from values; the lookup
                // compares boxed Integers with equals.
                itemActions.setValue(Boolean.valueOf(!values.contains(Integer.valueOf(minutes))));
                return unit;
            }
            case 18: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) first;
                Action action = (Action) third;
                Action otherAction = (Action) second;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                LayoutMath.renderScreen(onboardingViewModel, action, otherAction, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 19: {
                r66 scroller = (r66) first;
                wk6 timeSource = (wk6) second;
                ScrollAnimState scrollAnimState = (ScrollAnimState) third;
                // p1 is the target offset; p2 must be a Float, but its value is never used.
                float target = ((Float) p1).floatValue();
                ((Float) p2).getClass();
                // The remaining distance is target minus the current offset, converted through
                // timeSource. With offset 40 and target 100, toDelta receives 60, and toTime turns
                // the result into an animation time.
                float delta = timeSource.toDelta(target - scroller.offset);
                long time = timeSource.toTime(delta);
                wk6 animState = scrollAnimState.state;
                // Animates from the stored velocity over that time, converts the result back to a
                // delta, and adds it to scroller.offset. The offset therefore moves by the
                // animated amount rather than being set to target.
                float scrolled = timeSource.toDelta(timeSource.toFloat(animState.animate(animState.velocity, time, 1)));
                scroller.offset += scrolled;
                return unit;
            }
            case 20: {
                KeyMapper keyMapper = (KeyMapper) first;
                Action action = (Action) third;
                ValueTransform valueTransform = (ValueTransform) second;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // Forwards the key mapper, action and transform with interleaveBits(1); p2 is only
                // cast.
                SharedUtils.renderSymbolSearch(keyMapper, action, valueTransform, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 21: {
                PageInfo pageInfo = (PageInfo) first;
                ValueTransform valueTransform = (ValueTransform) second;
                Action action = (Action) third;
                ComposerScope composerScope = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // Forwards the page info, transform and action with interleaveBits(1); p2 is only
                // cast.
                SharedUtils.renderPackageRow(pageInfo, valueTransform, action, composerScope, TimelineUiKt.interleaveBits(1));
                return unit;
            }
            case 22: {
                ArrayList values = (ArrayList) first;
                ItemActions itemActions = (ItemActions) second;
                ItemActions otherActions = (ItemActions) third;
                TimeValue timeValue = (TimeValue) p1;
                ((Integer) p2).getClass();
                timeValue.getClass();
                // Joda's LocalTime constructor throws for an out-of-range hour or minute, before
                // either state holder is touched.
                LocalTime item = new LocalTime(timeValue.hour, timeValue.minute);
                itemActions.setValue(item);
                // The time is read back from itemActions after it is stored, so the flag reflects
                // the newly stored time. The flag is true when values lacks an equal LocalTime.
                otherActions.setValue(Boolean.valueOf(!values.contains((LocalTime) itemActions.getValue())));
                return unit;
            }
            default: {
                g07 entries = (g07) first;
                StateHolder trackingState = (ItemActions) second;
                g07 changedEntries = (g07) third;
                // p1 is the key and p2 the new value. A null key throws NullPointerException from
                // getClass before either map is read.
                String key = (String) p1;
                TrackedValue newValue = (TrackedValue) p2;
                key.getClass();
                TrackedValue oldValue = (TrackedValue) entries.get(key);
                // An equal value, including null replacing an absent entry, leaves both maps
                // untouched.
                if (!Objects2.equal(oldValue, newValue)) {
                    // A key is recorded as changed only when it was absent and tracking is on. The
                    // && keeps the Boolean unboxing from running for existing keys. Example: with
                    // tracking true and "a" absent, changedEntries gets "a" and entries gets its
                    // value; a repeat with an equal value does nothing, and a different value
                    // updates only entries.
                    if (oldValue == null && (Boolean) trackingState.getValue()) {
                        changedEntries.put(key, unit);
                    }
                    // The new value replaces the old one whether or not the key was added to
                    // changedEntries.
                    entries.put(key, newValue);
                }
                return unit;
            }
        }
    }

    /**
     * Fixes id to 6, whose branch casts first and second to ItemActions and third to Action,
     * matching these parameters.
     */
    public CaptureLambda(Action third, ItemActions second, ItemActions first) {
        this.id = 6;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Stores the given id and ignores the int before it; only the argument order differs from the
     * four-argument form.
     */
    public CaptureLambda(ItemActions second, Object first, Invokable third, int unused, int id) {
        this.id = id;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Like the previous constructor: the int before id is ignored and the arguments are stored
     * under their field names.
     */
    public CaptureLambda(ScreenModel first, Action third, Invokable second, int unused, int id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Takes its arguments in the order first, third, second, and each one still lands in the field
     * of the same name.
     */
    public CaptureLambda(Object first, Object third, ItemActions second, int id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
