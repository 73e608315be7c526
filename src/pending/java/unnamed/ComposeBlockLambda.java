/*
 * Packs many unrelated two-argument callbacks into one class: each instance holds a payload and an
 * integer kind, and invoke switches on the kind, then casts the payload and both arguments to the
 * types that branch expects. Most branches are composable bodies that take a composer and an int
 * of changed flags, ask the composer whether they must run, and otherwise skip. The running bodies
 * emit text, build layout nodes through one fixed start, create-or-reuse, update sequence, or
 * forward to nested content. Other branches compute sheet anchors, compare rectangles, handle
 * pointer drags, register observers, add an HTTP header, map a list or log a customer-info change.
 * The kind must match the payload and argument types, or a cast throws ClassCastException.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.obvanex.MainActivity;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.joda.time.DateTime;

/**
 * Two-argument callback whose body is selected by {@link #kind}; most bodies are composable
 * blocks that receive the composer and its changed flags.
 */
public final class ComposeBlockLambda implements dv2 {

    /**
     * Selects the branch in invoke. A value with no case of its own, such as 30, falls into the
     * default branch, which treats the payload as a MovableBlock.
     */
    public final int kind;

    /**
     * Captured object that each branch casts to its own type, so its runtime type has to agree
     * with kind.
     */
    public final Object payload;

    /**
     * Fixes kind to 12, so the payload must be a MetricsBatcher whose state field holds a
     * ComposeLambda, because that is how branch 12 reads it.
     */
    public ComposeBlockLambda(final MetricsBatcher payload, final OverloadTag tag) {
        this.kind = 12;
        this.payload = payload;
    }

    /**
     * General constructor: the caller chooses both the payload and the branch.
     */
    public ComposeBlockLambda(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The branch is taken from the second int, kind1; only it and the payload are stored, and the
     * first int has no effect on dispatch.
     */
    public ComposeBlockLambda(final int kind, final int kind1, final Object payload) {
        this.kind = kind1;
        this.payload = payload;
    }

    /**
     * Interprets object and object1 per branch: for composable kinds they are the composer and the
     * boxed changed-flag int; other kinds read them as rectangles, pointer changes and drag
     * deltas, sizes, header key and value, or customer info. Most branches return te8.a as an
     * empty result, while kinds 5, 8, 11, 17 and 18 return a computed value.
     */
    @Override public final Object invoke(final Object object, final Object object1) {
        final int kind = this.kind;
        // These locals are read once before the switch so that several branches can share them:
        // rowCenter for row policies, rowScope as the receiver of row content, empty as the marker
        // of a remembered slot that was never written, and base as the start of each modifier
        // chain.
        final RowArrangement rowCenter = Arrangements.rowCenter;
        final RowContentScope rowScope = RowContentScope.INSTANCE;
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        final FillModifier base = FillModifier.BASE;
        // Index counter used only by the list-mapping branch, kind 18.
        int i = 0;
        // Shared result of branches that produce no value.
        final te8 unit = te8.a;
        final Object payload = this.payload;
        // Java picks a case by its value, not its position, so cases 4 and 11, written after
        // default, are still reached for those kinds.
        switch (kind) {
            case 0: {
                final TitleResource titleResource = (TitleResource) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                // bit 0 and bits 0-1 of the changed flags decide whether the block has to run
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // The string id comes from titleResource.kind. The color scheme local is read
                    // twice, once for the body text style and once for the content color, so the
                    // text follows the current theme.
                    final String title = ResourceText.loadString(composer, titleResource.kind);
                    final SessionHolder key = ColorSchemeKey.LOCAL;
                    final TextStyling style = ((ColorSchemeHolder) composer.consume(key)).typography.bodyStyle;
                    TextComposables.text(title, null, ((ColorSchemeHolder) composer.consume(key)).colors.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    return unit;
                }
                // Reached when the changed flags allow skipping and the composer agrees; nothing
                // is emitted and the previous output is kept.
                composer.skipRest();
                return unit;
            }
            case 1: {
                final Uri uri = (Uri) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                ((Integer) object1).intValue();
                // The incoming int is unboxed and dropped, which throws NullPointerException if it
                // is null. The nested call receives flags built from 1 by changedFlags instead of
                // the caller's.
                SwitchRowComposable.show(uri, composerScope, ComposeUtilKt.changedFlags(1));
                return unit;
            }
            case 2: {
                final CountSummary summary = (CountSummary) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final boolean alternate = summary.alternate;
                    final int count = summary.count;
                    final ValueProvider dateProvider = summary.dateProvider;
                    final DateTime dateTime;
                    String formattedDate;
                    // Both a missing provider and a provider returning null leave formattedDate as
                    // the empty string.
                    if (dateProvider != null && (dateTime = (DateTime) dateProvider.value()) != null) {
                        formattedDate = DateFormats.formatDateTime(dateTime);
                    }
                    else {
                        formattedDate = "";
                    }
                    String text;
                    // Picks one of four plural strings: with a provider, one of two texts that
                    // also take the date, and without one, one of two that take only the count;
                    // alternate decides between each pair. Example: provider present, alternate
                    // false and count 3 uses the second resource with arguments {3, date}. A
                    // provider whose value is null still uses a date variant, with "".
                    if (dateProvider != null) {
                        // Each choice runs in its own keyed group, so the composer keeps their
                        // slots apart when the choice changes; every startGroup needs a matching
                        // endGroup(false).
                        composer.startGroup(-32993684);
                        if (alternate) {
                            composer.startGroup(-32966652);
                            text = ResourceText.loadPlural(2131689500, count, new Object[] { count, formattedDate }, composer);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-32710623);
                            text = ResourceText.loadPlural(2131689501, count, new Object[] { count, formattedDate }, composer);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    else if (alternate) {
                        composer.startGroup(-1663613679);
                        text = ResourceText.loadPlural(2131689502, count, new Object[] { count }, composer);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-1663608396);
                        text = ResourceText.loadPlural(2131689503, count, new Object[] { count }, composer);
                        composer.endGroup(false);
                    }
                    // Emits the chosen string with the default style, without the theme lookups
                    // that branch 0 does.
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 3: {
                final TextSource textSource = (TextSource) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // Resolves the text source through the composer, so resource-backed text can
                    // be loaded here, then emits it as plain text.
                    TextComposables.text(SharedComposables.resolveText(textSource, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 5: {
                final Coroutines coroutines = (Coroutines) payload;
                final RectF rect = (RectF) object;
                final RectF otherRect = (RectF) object1;
                // Both rectangles are converted to Rect2 first; the comparison is then made on
                // those.
                final Rect2 first = RectConversions.fromRectF(rect);
                final Rect2 second = RectConversions.fromRectF(otherRect);
                // For coroutines.kind 13 the test is whether the first rectangle contains the
                // second. Every other value tests whether the second contains the centre of the
                // first. Example: first (0,0,10,10) has centre (5,5), so for second (0,0,6,6) the
                // default test is true, and kind 13 gives true as well because the first encloses
                // the second.
                switch (coroutines.kind) {
                    default: {
                        return second.containsPoint(first.center());
                    }
                    case 13: {
                        return first.containsRect(second);
                    }
                }
            }
            case 6: {
                final DisplayMode mode = (DisplayMode) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                // Builds a column holding a spacer and then a row with one weighted cell for each
                // value the progression yields. Each cell shows an accent bar and its number as a
                // label, and its check content is visible only in Full mode.
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final HorizontalAlign columnStart = Alignments.columnStart;
                    final ColumnArrangement columnTop = Arrangements.columnTop;
                    final ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(columnTop, columnStart, composer, 0);
                    // Key hash, locals and materialized modifier are taken before the node starts,
                    // because the setters below write exactly these values into the node.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, base);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    // Node sequence used in every layout branch: startNode, then createNode when
                    // the composer is inserting new content or useNode to reuse the node already
                    // at this slot, then the setters for policy, locals, key hash, attach hook and
                    // modifier. A node begun here is closed later with endGroup(true).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setPolicy = ComposeNodeSetters.setPolicy;
                    SharedUtils.update(composer, setPolicy, columnPolicy);
                    final NodeUpdater setLocals = ComposeNodeSetters.setLocals;
                    SharedUtils.update(composer, setLocals, locals);
                    final NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    SharedUtils.update(composer, setKeyHash, hashCode);
                    final NodeHook onAttach = ComposeNodeSetters.onAttach;
                    SharedUtils.runHook(composer, onAttach);
                    final NodeUpdater setModifier = ComposeNodeSetters.setModifier;
                    SharedUtils.update(composer, setModifier, modifier);
                    // Vertical gap of 6 between the top of the column and the row of cells.
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.b.g(base, 6.0F));
                    final RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.rowStart, Alignments.rowTop, composer, 0);
                    final int rowHash = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable rowLocals = composer.currentLocals();
                    final Modifier3 rowModifier = ComposeLayoutNode.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, setPolicy, rowPolicy);
                    SharedUtils.update(composer, setLocals, rowLocals);
                    // Performs in one call the key-hash update and attach hook that the other
                    // nodes do as two separate steps.
                    MessageBuilder.setKeyAndHook(rowHash, composer, setKeyHash, composer, onAttach);
                    SharedUtils.update(composer, setModifier, rowModifier);
                    // The loop runs inside one keyed group, so cells created and reused by the
                    // loop stay together in the slot table.
                    composer.startGroup(-29127436);
                    final Iterator iterator = new IntProgressionBase(1, 7, 1).iterator();
                    // Field o of the iterator serves as its has-next flag; nextInt then returns
                    // the current number, from 1 up to the progression's end.
                    while (((to3) iterator).o) {
                        final int nextInt = ((IntIteratorBase) iterator).nextInt();
                        // Gives each cell weight 1 in the row, so all cells share the width
                        // equally.
                        final WeightModifier weight = new WeightModifier(1.0F, true);
                        final ColumnPolicy cellPolicy = ColumnLayout.columnPolicy(columnTop, Alignments.columnCenter, composer, 48);
                        final int cellHash = Long.hashCode(composer.compoundKeyHash);
                        final ComposeSlotTable cellLocals = composer.currentLocals();
                        final Modifier3 cellModifier = ComposeLayoutNode.materialize(composer, weight);
                        ComposeNodeFactory.INSTANCE.getClass();
                        final ComposeNodeApplier cellCreate = ComposeNodeSetters.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(cellCreate);
                        }
                        else {
                            composer.useNode();
                        }
                        SharedUtils.update(composer, ComposeNodeSetters.setPolicy, cellPolicy);
                        SharedUtils.update(composer, ComposeNodeSetters.setLocals, cellLocals);
                        SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, cellHash);
                        SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                        SharedUtils.update(composer, ComposeNodeSetters.setModifier, cellModifier);
                        final SessionHolder key = ColorSchemeKey.LOCAL;
                        final long accentColor = ((ColorSchemeHolder) composer.consume(key)).colors.accentColor;
                        final Modifier3 barModifier = androidx.compose.foundation.layout.b.e(PaddingModifiers.padding(androidx.compose.foundation.layout.b.o(base, 30.0F, 12.0F), 4.0F, 0.0F, 2), 1.0F);
                        // The drawer is built again only when the accent color changed or the slot
                        // is still empty; on other recompositions the stored drawer is reused, and
                        // the canvas sees the same instance.
                        final boolean changed = composer.changedLong(accentColor);
                        Object drawer = composer.rememberedValue();
                        if (changed || drawer == empty) {
                            drawer = new ColorDrawer(accentColor, 2);
                            composer.updateRememberedValue(drawer);
                        }
                        Utils.canvas(barModifier, (zu2) drawer, composer, 6);
                        final Modifier3 labelModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.b.e(base, 1.0F), 0.0F, 6.0F, 1);
                        // The label is the iteration number as text, for example "1" for the first
                        // cell.
                        final String label = String.valueOf(nextInt);
                        final TextStyling labelStyle = ((ColorSchemeHolder) composer.consume(key)).typography.labelStyle;
                        TextComposables.text(label, labelModifier, 0L, 0L, FontWeights.emphasized, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 1572912, 0, 129980);
                        // Content stays visible only in DisplayMode.Full; any other mode passes
                        // false and the check content is hidden.
                        final boolean full = mode == DisplayMode.Full;
                        final ComposeLambda checkContent = SharedComposables.checkContent;
                        NullChecks.visibleContent(ColumnContentScope.INSTANCE, full, null, null, null, null, checkContent, composer, 1572870, 30);
                        // Closes the cell node opened at the top of this iteration.
                        composer.endGroup(true);
                    }
                    // Has to balance the loop group and the row and column nodes that are still
                    // open. The booleans follow the endGroup convention of this method: false for
                    // a plain group, true for a node.
                    GroupEnds.endGroups(composer, false, true, true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 7: {
                final SuspendPair content = (SuspendPair) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // Forwards to the content block with the shared row scope and changed flags 0.
                    content.invoke(rowScope, composer, 0);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 8: {
                final SheetStateHolder sheetState = (SheetStateHolder) payload;
                final PackedOffset size = (PackedOffset) object;
                // fullHeight is the height taken from the packed range value, and size carries the
                // measured content height in its low 32 bits.
                final float fullHeight = RangeValue.heightOf(((RangeValue) object1).packed);
                final DataBridge anchors = new DataBridge(6);
                final vt6 hidden = vt6.Hidden;
                // Hidden is always anchored, at offset fullHeight; the other anchors are optional.
                anchors.put(hidden, fullHeight);
                final float height = (int) (size.packed & 0xffffffffL);
                final float halfHeight = fullHeight / 2.0F;
                final vt6 partiallyExpanded = vt6.PartiallyExpanded;
                // The partial anchor, at half of fullHeight, is only added when the content is
                // taller than half and partial expansion is not skipped. Example: fullHeight 1000
                // with content 700 adds 500, while content 400 adds none.
                if (height > halfHeight && !sheetState.skipPartial) {
                    anchors.put(partiallyExpanded, halfHeight);
                }
                final int contentHeight = (int) (size.packed & 0xffffffffL);
                final vt6 expanded = vt6.Expanded;
                // Content of height 0 adds no Expanded anchor. Otherwise the offset is fullHeight
                // minus the content height, floored at 0: 1000 and 700 give 300, and 1000 and 1200
                // give 0.
                if (contentHeight != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - contentHeight));
                }
                final ArrayList primary = (ArrayList) anchors.primary;
                final float[] array = (float[]) anchors.secondary;
                final int count = primary.size();
                if (array == null) {
                    throw null;
                }
                // Checks the count against the length of the value array before copying;
                // copyOfRange then keeps only the first count values, matching the number of keys.
                Bounds.checkSize(count, array.length);
                final float[] copy = Arrays.copyOfRange(array, 0, count);
                if (copy == null) {
                    throw null;
                }
                final AnchorMap anchorMap = new AnchorMap(primary, copy);
                // The target comes from the ordinal of the current swipe value. Ordinal 0 gives
                // Hidden. Ordinal 1 gives Expanded if it is anchored, otherwise Hidden. Ordinal 2
                // tries PartiallyExpanded, then Expanded, then Hidden. Any other ordinal is
                // reported and the branch returns null.
                final int ordinal = ((vt6) ((ComputedState) sheetState.swipeState.currentValue).getValue()).ordinal();
                vt6 target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorLogger.noBranchMatched();
                            return null;
                        }
                        if (anchorMap.hasAnchor(partiallyExpanded)) {
                            target = partiallyExpanded;
                        }
                        else if (anchorMap.hasAnchor(expanded)) {
                            target = expanded;
                        }
                        else {
                            target = hidden;
                        }
                    }
                    else if (anchorMap.hasAnchor(expanded)) {
                        target = expanded;
                    }
                    else {
                        target = hidden;
                    }
                }
                else {
                    target = hidden;
                }
                // Returns the new anchor map together with the target chosen from it.
                return new DayLabel(anchorMap, target);
            }
            case 9: {
                final ScopeTracker tracker = (ScopeTracker) payload;
                ((Integer) object).intValue();
                // The three instanceof checks are independent, so an object that implements more
                // than one of these types is handled by each matching block in turn.
                if (object1 instanceof TrackedObserver) {
                    final TrackedObserver observer = (TrackedObserver) object1;
                    TrackedSet pending;
                    // The pending set is created on first use and stored back on the tracker;
                    // later observers are added to the same set.
                    if ((pending = (TrackedSet) tracker.pendingObservers) == null) {
                        pending = EmptySets.EMPTY;
                        pending = new TrackedSet();
                        tracker.pendingObservers = pending;
                    }
                    // The observer is added both to the pending set and to the tracker's callback
                    // list.
                    pending.add(observer);
                    ((CallbackList) tracker.callbacks).add(observer);
                }
                if (object1 instanceof Reusable) {
                    // Reusable objects are deactivated through the tracker, not released.
                    tracker.deactivate((Reusable) object1);
                }
                if (object1 instanceof ScopeUpdate) {
                    ((ScopeUpdate) object1).onRelease();
                }
                return unit;
            }
            case 10: {
                final PanelModel panel = (PanelModel) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                ((Integer) object1).intValue();
                // Like kind 1, this drops the incoming flags and passes flags derived from 1.
                LayoutMath.content(panel, composerScope, ComposeUtilKt.changedFlags(1));
                return unit;
            }
            case 12: {
                final MetricsBatcher batcher = (MetricsBatcher) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    ((ComposeLambda) batcher.state).invoke(new ContentScope(), composer, Integer.valueOf(0));
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 13: {
                final AlertFactory alert = (AlertFactory) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // The string is both the accessibility label and the remember key: a new
                    // LabelSemantics is built only when that string changes or the slot is empty.
                    final String stringResource = StringLookup.getStringResource(composer, 2131820926);
                    final Modifier3 alertModifier = (Modifier3) alert.modifier;
                    final SurfaceStyle surfaceStyle = SurfaceDefaults.DEFAULT;
                    // Applies size limits of 280 and 560 to the caller's modifier before the
                    // semantics are added.
                    final Modifier3 sized = androidx.compose.foundation.layout.b.q(alertModifier, 280.0F, 0.0F, 560.0F, 10);
                    final boolean changed = composer.changed(stringResource);
                    Object labelSemantics = composer.rememberedValue();
                    if (changed || labelSemantics == empty) {
                        labelSemantics = new LabelSemantics(stringResource, 11);
                        composer.updateRememberedValue(labelSemantics);
                    }
                    final Modifier3 dialogModifier = sized.then(SemanticModifiers.semantics(base, false, (zu2) labelSemantics));
                    // Centres the content in a box; the box node follows the same create-or-reuse
                    // setter sequence as the other layout branches.
                    final IntrinsicMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxCenter, true);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, dialogModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, boxPolicy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    // Passes the alert content to emitContent, with the composer, so it is placed
                    // inside the box node just opened.
                    MessageBuilder.emitContent(0, (ComposeLambda) alert.content, composer, true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 14: {
                final ListRowSpec row = (ListRowSpec) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // The row fills the width, is decorated with row.shape, gets at least
                    // Dimens.rowMinHeight of height and vertical padding of 4, and merges its
                    // children's semantics.
                    final Modifier3 sizedModifier = androidx.compose.foundation.layout.b.s(ModifierStyles.decorate(androidx.compose.foundation.layout.b.c(base, 1.0F), row.shape), Dimens.rowMinHeight, 0.0F, 2);
                    final float itemPadding = ItemMetrics.padding;
                    final Modifier3 rowModifier = SemanticModifiers.semantics(PaddingModifiers.padding(sizedModifier, 0.0F, 4.0F, 1), false, new MergeSemantics(1));
                    // The role semantics object has no key, so it is made on the first composition
                    // and reused from then on.
                    Object role = composer.rememberedValue();
                    if (role == empty) {
                        role = new RoleSemantics(24);
                        composer.updateRememberedValue(role);
                    }
                    final Modifier3 semanticModifier = SemanticModifiers.semantics(rowModifier, false, (zu2) role);
                    final HorizontalAlign alignment = Alignments.columnCenter;
                    final ErrorLogger alignmentSpec = new ErrorLogger(6);
                    // Column children are spaced 4 apart and centred horizontally.
                    final ColumnPolicy policy = ColumnLayout.columnPolicy(new oz(4.0F, true, alignmentSpec), alignment, composer, 54);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, semanticModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, policy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    final SuspendPair leading = row.leading;
                    final ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                    // With a leading slot, it is drawn and followed by an 8 gap. Without one, an
                    // empty group with a different key is emitted, so the composer can tell the
                    // two layouts apart.
                    if (leading != null) {
                        composer.startGroup(-548298554);
                        leading.invoke(columnScope, composer, 6);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.b.g(base, 8.0F));
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-548182273);
                        composer.endGroup(false);
                    }
                    // The main content is always drawn, after the optional leading part;
                    // endGroup(true) then closes the column node.
                    row.content.invoke(columnScope, composer, 6);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 15: {
                final SheetContentSpec spec = (SheetContentSpec) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // The container is decorated with spec.shape, given a minimum height from
                    // Sizes.minItemHeight, and merges its children's semantics.
                    final Modifier3 all = SemanticModifiers.semantics(androidx.compose.foundation.layout.b.b(ModifierStyles.decorate(base, (ShapeSpec) spec.shape), 0.0F, Sizes.minItemHeight, 1), false, new MergeSemantics(1));
                    final dv2 body = (dv2) spec.body;
                    final StackPolicy stackPolicy = new StackPolicy(11);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, all);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, stackPolicy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    // Emits the body lambda inside the stack node just opened.
                    MessageFormatter.emitNodeContent(0, body, composer, true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 16: {
                final ToolbarSpec toolbar = (ToolbarSpec) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final VerticalAlign rowMiddle = Alignments.rowMiddle;
                    final SuspendPair actions = toolbar.actions;
                    // Row of action content, centred horizontally and vertically; endGroup(true)
                    // closes it after the actions.
                    final RowPolicy policy = RowLayout.rowPolicy(rowCenter, rowMiddle, composer, 54);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, base);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, policy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    actions.invoke(rowScope, composer, 6);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 17: {
                final TextHolder holder = (TextHolder) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                ((Integer) object1).intValue();
                final Composer2 composer = (Composer2) composerScope;
                // Reads the text inside a keyed group and returns it, rather than te8.a, so a
                // caller can use the string directly.
                composer.startGroup(666084174);
                final String text = holder.text;
                composer.endGroup(false);
                return text;
            }
            case 18: {
                final MappedTransform transform = (MappedTransform) payload;
                final MapContext context = (MapContext) object;
                final ItemList items = ((ItemBatch) object1).items;
                // The result list is sized to the item count up front. Items are mapped in their
                // original order through transform.source, with the same context for each one.
                final ArrayList collection = new ArrayList(items.size());
                for (int size = items.size(), index = i; index < size; ++index, ++i) {
                    collection.add(((dv2) transform.source).invoke(context, (ItemEntry) items.get(index)));
                }
                return collection;
            }
            case 19: {
                final SlotHolder holder = (SlotHolder) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // A missing slot leaves only an empty group under its own key. A present slot
                    // runs inside a different group with the holder's scope, and one shared
                    // endGroup closes whichever group was opened.
                    final SuspendPair slot = (SuspendPair) holder.slot;
                    if (slot == null) {
                        composer.startGroup(1117801240);
                    }
                    else {
                        composer.startGroup(590247433);
                        slot.invoke((SlotScope) holder.scope, composer, 0);
                    }
                    composer.endGroup(false);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 20: {
                final PlaceholderSpec spec = (PlaceholderSpec) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final InsetValues insets = spec.insets;
                    composer.startGroup(-1569812260);
                    composer.endGroup(false);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 21: {
                final ActionRowSpec actionRow = (ActionRowSpec) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                // Same layout as kind 16: centred row, actions, then the closing endGroup(true).
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final VerticalAlign rowMiddle = Alignments.rowMiddle;
                    final SuspendPair actions = actionRow.actions;
                    final RowPolicy policy = RowLayout.rowPolicy(rowCenter, rowMiddle, composer, 54);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, base);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, policy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    actions.invoke(rowScope, composer, 6);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 22: {
                final StateHolder ukbViewModel = (StateHolder) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final ErrorLogger alignmentSpec = new ErrorLogger(6);
                    // Row with spacing 8 and vertically centred children: the title text, then a
                    // premium badge only when the UI state mode is PremiumLocked.
                    final RowPolicy policy = RowLayout.rowPolicy(new oz(8.0F, true, alignmentSpec), Alignments.rowMiddle, composer, 54);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ComposeSlotTable locals = composer.currentLocals();
                    final Modifier3 modifier = ComposeLayoutNode.materialize(composer, base);
                    ComposeNodeFactory.INSTANCE.getClass();
                    final ComposeNodeApplier create = ComposeNodeSetters.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    }
                    else {
                        composer.useNode();
                    }
                    SharedUtils.update(composer, ComposeNodeSetters.setPolicy, policy);
                    SharedUtils.update(composer, ComposeNodeSetters.setLocals, locals);
                    SharedUtils.update(composer, ComposeNodeSetters.setKeyHash, hashCode);
                    SharedUtils.runHook(composer, ComposeNodeSetters.onAttach);
                    SharedUtils.update(composer, ComposeNodeSetters.setModifier, modifier);
                    TextComposables.text(ResourceText.loadString(composer, 2131821342), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Each side opens a group with its own key; the endGroup(false) after the if
                    // closes it, and endGroup(true) then closes the row node.
                    if (((GoogleCalendarSettingsUiState) ukbViewModel.getValue()).mode == ViewState.PremiumLocked) {
                        composer.startGroup(-2051908939);
                        LayoutMath.premiumBadge(composer, 0);
                    }
                    else {
                        composer.startGroup(-2058619106);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 23: {
                final DetailState state = (DetailState) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // Loaded detail shows its title and subtitle. Every other state draws the
                    // header with two empty strings, so the same header layout is kept while
                    // loading.
                    if (state instanceof LoadedDetail) {
                        composer.startGroup(426487556);
                        final LoadedDetail loaded = (LoadedDetail) state;
                        DetailHeader.header(loaded.title, loaded.subtitle, 0L, composer, 0);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.startGroup(426556345);
                    DetailHeader.header("", "", 0L, composer, 54);
                    composer.endGroup(false);
                    return unit;
                }
                else {
                    composer.skipRest();
                }
                return unit;
            }
            case 24: {
                final ColorPickerController colorPickerController = (ColorPickerController) payload;
                final PointerChange change = (PointerChange) object;
                final DragDelta delta = (DragDelta) object1;
                change.getClass();
                // The pointer change is consumed before it is read, so other pointer handlers
                // treat it as already handled.
                change.consume();
                // the x coordinate sits in the upper 32 bits of the packed position
                final int positionBits = (int) (change.position >> 32);
                final StringBuilder sb = new StringBuilder();
                sb.append("track drag positionX=");
                // The packed bits are turned back into a float. Only the x position is logged and
                // used to set the hue; the drag delta is not read.
                sb.append(Float.intBitsToFloat(positionBits));
                sb.append(" currentPoint=");
                sb.append(((PointF) colorPickerController.selectedPoint.getValue()).x);
                Log.d("HueSlider", sb.toString());
                ParamSetter.updateHue(colorPickerController, Float.intBitsToFloat(positionBits));
                return unit;
            }
            case 25: {
                final ComposableEntry entry = (ComposableEntry) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                ((Integer) object1).intValue();
                // Like kinds 1 and 10, the entry gets flags derived from 1, not the incoming ones.
                entry.render(composerScope, ComposeUtilKt.changedFlags(1));
                return unit;
            }
            case 26: {
                final DragHandler handler = (DragHandler) payload;
                final PointerChange change = (PointerChange) object;
                // Only the delta value moves the handler; the pointer change is cast but not used.
                handler.dragBy(((DragDelta) object1).value);
                return unit;
            }
            case 27: {
                final MainActivity mainActivity = (MainActivity) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    // The method reference to requestImmediateAppUpdate is rebuilt only when the
                    // activity instance changes, so the update prompt keeps a stable action
                    // between recompositions.
                    final boolean changed = composer.changedInstance(mainActivity);
                    Object updateAction = composer.rememberedValue();
                    if (changed || updateAction == empty) {
                        final BoundMethodRef methodRef = new BoundMethodRef(0, mainActivity, MainActivity.class, "requestImmediateAppUpdate", "requestImmediateAppUpdate()V", 0, 17);
                        composer.updateRememberedValue(methodRef);
                        updateAction = methodRef;
                    }
                    ComposeUtilKt.updatePrompt((Action) (CallableRef) updateAction, composer, 0);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 28: {
                final CustomerSync customerSync = (CustomerSync) payload;
                final CustomerInfo customerInfo = (CustomerInfo) object;
                ((Boolean) object1).booleanValue();
                // The two getClass calls throw NullPointerException if the customer info or the
                // sync config is null; otherwise only a fixed message is logged.
                customerInfo.getClass();
                customerSync.config.getClass();
                Logger2.log("RevenueCat user id replaced", "RevenueCat");
                return unit;
            }
            default: {
                final MovableBlock block = (MovableBlock) payload;
                final ComposerScope composerScope = (ComposerScope) object;
                final int intValue = (int) object1;
                final Composer2 composer = (Composer2) composerScope;
                if ((composer.shouldRender(intValue & 1, (intValue & 3) != 2))) {
                    final ComposeSlotTable locals = composer.currentLocals();
                    // Inserts the movable block under the current composition locals, so its
                    // content keeps its state where it is placed.
                    composer.insertContent(block, locals, null, false);
                    return unit;
                }
                composer.skipRest();
                return unit;
            }
            case 4: {
                final URLConnection connection = (HttpURLConnection) payload;
                final String key = (String) object;
                final String value = (String) object1;
                // addRequestProperty adds the value without replacing values already set under the
                // same key; URLConnection throws IllegalStateException if the connection is
                // already open.
                connection.addRequestProperty(key, value);
                return unit;
            }
            case 11: {
                // Ignores both arguments and returns the stored payload cast to b27.
                return (b27) payload;
            }
        }
    }
}
