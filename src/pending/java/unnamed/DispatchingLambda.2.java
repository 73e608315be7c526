// The rest of class DispatchingLambda (every kind but 7, which TaskNotificationReceiver makes,
// and the constructors that only those kinds' callers use), kept out of the build until the types
// they name compile; move them back then (their cases into invoke's switch).
package unnamed;

import androidx.activity.ComponentActivity;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import androidx.core.app.NotificationCompat;

import org.joda.time.DateTime;
import androidx.compose.runtime.MutableState;

/**
 * Each instance runs one branch of invoke, chosen by caseId, and casts first, second and the call
 * argument to the types that branch expects. A caseId that does not match the captured types fails
 * with ClassCastException at the cast, not at construction.
 */
public final class DispatchingLambda implements SuspendFunction1 {
    /**
     * Values 0 to 28 other than 7 have their own case. Seven and every other value reach the
     * default branch.
     */
    public final int caseId;
    /**
     * first and second hold captured values whose types depend on caseId. Each branch casts them
     * without any check.
     */
    public final Object first;
    public final Object second;

    /**
     * This constructor fixes the branch to 18, which reads first as the IndexRange and second as
     * the Measurements.
     */
    public DispatchingLambda(RangeState rangeState, IndexRange indexRange, Measurements measurements) {
        this.caseId = 18;
        this.first = indexRange;
        this.second = measurements;
    }

    /**
     * The arguments cross over: obj is stored in second and obj2 in first, so callers pass them in
     * that order.
     */
    public DispatchingLambda(Object obj, Object obj2, boolean z, int i) {
        this.caseId = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * This constructor fixes the branch to 14, which prepares the SQL text in first and binds each
     * string of the set in second as a parameter.
     */
    public DispatchingLambda(String str, Set set, RelatedRowsLoader relatedRowsLoader) {
        this.caseId = 14;
        this.first = str;
        this.second = set;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the per-call argument, and each case gives it its own type. The return value is
        // Unit.INSTANCE, a Boolean, a list, a CaseResult, a Sentinel or whatever the delegated
        // call returns, depending on the case.
        switch (this.caseId) {
            case 0:
                String str = (String) this.first;
                Action clickAction = (Action) this.second;
                ValueBuilder valueBuilder = (ValueBuilder) obj;
                PropertyRef[] properties = ValueBinders.properties;
                ColumnKey columnKey = ColumnKeys.valueKey;
                PropertyRef property = ValueBinders.properties[11];
                // The value key is always set to 1.0f. Text is set only when str is non-null, so a
                // null str leaves the text unset but still installs the click action.
                valueBuilder.set(columnKey, 1.0f);
                if (str != null) {
                    ValueBinders.setText(valueBuilder, str);
                }
                ValueBinders.setAction(valueBuilder, null, new ActionHandler(18, clickAction));
                return Unit.INSTANCE;
            case 1:
                ScrollAnimState scrollAnimState = (ScrollAnimState) this.first;
                ScrollableSpec scrollableSpec = (ScrollableSpec) this.second;
                DragEvent dragEvent = (DragEvent) obj;
                // When reverse is set the drag delta is negated. The delta is then projected onto
                // the axis given by the spec's orientation before it is dispatched.
                float direction = dragEvent.reverse ? -1.0f : 1.0f;
                long delta = dragEvent.delta;
                scrollAnimState.dispatch(1, Offset.times(direction, scrollableSpec.orientation == ScrollAxis.Horizontal ? Offset.copy(delta, 0.0f, 1) : Offset.copy(delta, 0.0f, 2)));
                return Unit.INSTANCE;
            case 2:
                ChildBounds childBounds = (ChildBounds) this.first;
                RangeValue rangeValue2 = (RangeValue) this.second;
                BoundsCalculator boundsCalculator = (BoundsCalculator) obj;
                boundsCalculator.getClass();
                // The x position is value minus the larger of value and minWidth, so it is 0 when
                // the value reaches minWidth and negative otherwise. Example: value 40 and
                // minWidth 60 give x = 40 - 60 = -20, with y fixed at 0.
                BoundsCalculator.placeAt(boundsCalculator, childBounds, RangeValue.unwrap(rangeValue2.packed) - Math.max(RangeValue.unwrap(rangeValue2.packed), childBounds.minWidth), 0);
                return Unit.INSTANCE;
            case 3:
                FloatSink floatSink = (FloatSink) this.first;
                DeltaHolder deltaHolder = (DeltaHolder) this.second;
                AnimatableFloat animatableFloat = (AnimatableFloat) obj;
                // Only the change since the previous sample is added. Example: last 10 and a
                // current value of 14 add 4, then last becomes 14 so the next call measures from
                // there.
                floatSink.add(((Number) animatableFloat.getValue()).floatValue() - deltaHolder.last);
                deltaHolder.last = ((Number) animatableFloat.getValue()).floatValue();
                return Unit.INSTANCE;
            case 4:
                ComponentActivity activityHost = (ComponentActivity) this.first;
                final Owner owner = (Owner) this.second;
                ((NullCheck) obj).getClass();
                // The listener is registered with the activity before the result is built. The
                // CaseResult keeps the activity and the same listener instance together.
                IntentListener intentListener = new IntentListener(owner, 0);
                activityHost.addOnNewIntentListener(intentListener);
                return new CaseResult(8, activityHost, intentListener);
            case 5:
                final ObjectHolder objectHolder = (ObjectHolder) this.first;
                final NodeImpl nodeImpl2 = (NodeImpl) this.second;
                final Node node = (Node) obj;
                // Nodes that are not NodeImpl are ignored, and the branch still returns TRUE.
                if (node instanceof NodeImpl) {
                    NodeImpl nodeImpl3 = (NodeImpl) node;
                    // The mask 96 covers the bits 32 and 64. A node with neither bit set and no
                    // children returns early without being collected.
                    if ((nodeImpl3.state.flags & 96) == 0) {
                        ChildList children = nodeImpl3.children;
                        if (children == null || children.count <= 0) {
                            return Boolean.TRUE;
                        }
                    }
                    Collector collector = (Collector) objectHolder.element;
                    // The collector is created on the first node that qualifies and stored in both
                    // the holder and nodeImpl2.collector, so later calls add to the same one.
                    // Every path of this case returns TRUE.
                    if (collector == null) {
                        collector = new Collector();
                        objectHolder.element = collector;
                        nodeImpl2.collector = collector;
                    }
                    collector.add(node);
                }
                return Boolean.TRUE;
            case 6:
                OfferResolver offerResolver = (OfferResolver) this.first;
                OfferRequest offerRequest = (OfferRequest) obj;
                offerRequest.getClass();
                // The resolver receives the request together with the captured second value as its
                // extra argument.
                return offerResolver.resolve(offerRequest, this.second);
            case 8:
                RelatedRowsLoader relatedRowsLoader = (RelatedRowsLoader) this.first;
                RecurringTaskRow recurringTaskRow = (RecurringTaskRow) this.second;
                DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                databaseConnection.getClass();
                // Cases 8 to 13 each upsert the captured row on the given connection through a
                // different loader of the same RelatedRowsLoader, and return that call's result.
                return relatedRowsLoader.taskLoader.upsert(databaseConnection, recurringTaskRow);
            case 9:
                RelatedRowsLoader relatedRowsLoader2 = (RelatedRowsLoader) this.first;
                LinkRow linkRow = (LinkRow) this.second;
                DatabaseConnection databaseConnection2 = (DatabaseConnection) obj;
                databaseConnection2.getClass();
                return relatedRowsLoader2.linkLoader.upsert(databaseConnection2, linkRow);
            case 10:
                RelatedRowsLoader relatedRowsLoader3 = (RelatedRowsLoader) this.first;
                RecurringSubtaskOccurrence recurringSubtaskOccurrence = (RecurringSubtaskOccurrence) this.second;
                DatabaseConnection databaseConnection3 = (DatabaseConnection) obj;
                databaseConnection3.getClass();
                return relatedRowsLoader3.subtaskLoader.upsert(databaseConnection3, recurringSubtaskOccurrence);
            case 11:
                RelatedRowsLoader relatedRowsLoader4 = (RelatedRowsLoader) this.first;
                Iterable iterable = (List) this.second;
                DatabaseConnection databaseConnection4 = (DatabaseConnection) obj;
                databaseConnection4.getClass();
                UpsertAdapter upsertAdapter = relatedRowsLoader4.taskLoader;
                upsertAdapter.getClass();
                Object upsertResult;
                // A null list gives the empty list constant without touching the connection.
                if (iterable == null) {
                    upsertResult = EmptyValues.LIST;
                } else {
                    // Inserts each row; on a constraint conflict the row is updated instead and -1 is recorded
                    GrowableList rowIds = ListBuilders.create();
                    for (Object row : iterable) {
                        try {
                            // The result holds exactly one entry per input row, in input order.
                            // Example: rows A (new) and B (conflicting) give [idA, -1].
                            rowIds.add(Long.valueOf(((InsertAdapter) upsertAdapter.insertAdapter).insertAndGetId(databaseConnection4, row)));
                        } catch (SQLException e) {
                            UpsertAdapter.checkConflict(e);
                            ((UpdateAdapter) upsertAdapter.updateAdapter).update(databaseConnection4, row);
                            rowIds.add(Long.valueOf(-1L));
                        }
                    }
                    upsertResult = ListBuilders.build(rowIds);
                }
                return upsertResult;
            case 12:
                RelatedRowsLoader relatedRowsLoader5 = (RelatedRowsLoader) this.first;
                OccurrenceRow occurrenceRow = (OccurrenceRow) this.second;
                DatabaseConnection databaseConnection5 = (DatabaseConnection) obj;
                databaseConnection5.getClass();
                return relatedRowsLoader5.recurringLoader.upsert(databaseConnection5, occurrenceRow);
            case 13:
                RelatedRowsLoader relatedRowsLoader6 = (RelatedRowsLoader) this.first;
                EventRow eventRow = (EventRow) this.second;
                DatabaseConnection databaseConnection6 = (DatabaseConnection) obj;
                databaseConnection6.getClass();
                return relatedRowsLoader6.eventLoader.upsert(databaseConnection6, eventRow);
            case 14:
                String str3 = (String) this.first;
                Set set = (Set) this.second;
                DatabaseConnection databaseConnection7 = (DatabaseConnection) obj;
                databaseConnection7.getClass();
                // The statement is closed in the finally block on every exit, including when a row
                // fails to parse.
                SqlStatement sqlStatementPrepare = databaseConnection7.prepare(str3);
                try {
                    Iterator it = set.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        // Parameters are bound from index 1 in the set's iteration order. Example:
                        // a set iterating "a", "b" binds "a" to 1 and "b" to 2. The SQL's
                        // placeholders must therefore line up with the set's size and order.
                        sqlStatementPrepare.bindString(i, (String) it.next());
                        i++;
                    }
                    // Column positions are looked up once by name, before any row is read, and
                    // reused for every row.
                    int iColumnIndex = CursorUtil.columnIndex(sqlStatementPrepare, "id");
                    int iColumnIndex2 = CursorUtil.columnIndex(sqlStatementPrepare, "recurringId");
                    int iColumnIndex3 = CursorUtil.columnIndex(sqlStatementPrepare, "day");
                    int iColumnIndex4 = CursorUtil.columnIndex(sqlStatementPrepare, "orderIndex");
                    int iColumnIndex5 = CursorUtil.columnIndex(sqlStatementPrepare, "isDetached");
                    int iColumnIndex6 = CursorUtil.columnIndex(sqlStatementPrepare, "detachedTask");
                    int iColumnIndex7 = CursorUtil.columnIndex(sqlStatementPrepare, "createdAt");
                    int iColumnIndex8 = CursorUtil.columnIndex(sqlStatementPrepare, "completedAt");
                    int iColumnIndex9 = CursorUtil.columnIndex(sqlStatementPrepare, "modifiedAt");
                    int iColumnIndex10 = CursorUtil.columnIndex(sqlStatementPrepare, "isDeleted");
                    int iColumnIndex11 = CursorUtil.columnIndex(sqlStatementPrepare, "remoteRevision");
                    int iColumnIndex12 = CursorUtil.columnIndex(sqlStatementPrepare, "localRevision");
                    int iColumnIndex13 = CursorUtil.columnIndex(sqlStatementPrepare, "metadata");
                    int iColumnIndex14 = CursorUtil.columnIndex(sqlStatementPrepare, "sharedGroupId");
                    int iColumnIndex15 = CursorUtil.columnIndex(sqlStatementPrepare, "sharedLifecycleId");
                    int iColumnIndex16 = CursorUtil.columnIndex(sqlStatementPrepare, "recurrenceRevision");
                    ArrayList arrayList = new ArrayList();
                    while (sqlStatementPrepare.step()) {
                        String string = sqlStatementPrepare.getString(iColumnIndex);
                        String string2 = sqlStatementPrepare.getString(iColumnIndex2);
                        String string3 = sqlStatementPrepare.getString(iColumnIndex3);
                        // orderIndex is the only integer column that may be null. It is narrowed
                        // from long to int.
                        Integer numValueOf = sqlStatementPrepare.isNull(iColumnIndex4) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(iColumnIndex4));
                        // Flags are stored as integers, and any nonzero value reads as true.
                        boolean z = ((int) sqlStatementPrepare.getLong(iColumnIndex5)) != 0;
                        String string4 = sqlStatementPrepare.isNull(iColumnIndex6) ? null : sqlStatementPrepare.getString(iColumnIndex6);
                        String string5 = sqlStatementPrepare.isNull(iColumnIndex7) ? null : sqlStatementPrepare.getString(iColumnIndex7);
                        DateTime dateTime = DateParser.parse(string5);
                        if (dateTime == null) {
                            // A null createdAt, or any value DateParser turns into null, throws
                            // IllegalStateException and abandons the whole result.
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        // completedAt may be absent, so a null parse result is kept as null.
                        DateTime dateTimeParse = DateParser.parse(sqlStatementPrepare.isNull(iColumnIndex8) ? null : sqlStatementPrepare.getString(iColumnIndex8));
                        String string6 = sqlStatementPrepare.isNull(iColumnIndex9) ? null : sqlStatementPrepare.getString(iColumnIndex9);
                        DateTime dateTime2 = DateParser.parse(string6);
                        // modifiedAt follows the same rule as createdAt: a null result throws
                        // IllegalStateException.
                        if (dateTime2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        boolean z2 = ((int) sqlStatementPrepare.getLong(iColumnIndex10)) != 0;
                        String string7 = sqlStatementPrepare.getString(iColumnIndex11);
                        String string8 = sqlStatementPrepare.getString(iColumnIndex12);
                        // The metadata column is passed through MetadataConverter.fromJson as a
                        // string, with no null check.
                        Metadata metadata = MetadataConverter.fromJson(sqlStatementPrepare.getString(iColumnIndex13));
                        String string9 = sqlStatementPrepare.isNull(iColumnIndex14) ? null : sqlStatementPrepare.getString(iColumnIndex14);
                        String string10 = sqlStatementPrepare.isNull(iColumnIndex15) ? null : sqlStatementPrepare.getString(iColumnIndex15);
                        long j = sqlStatementPrepare.getLong(iColumnIndex16);
                        arrayList.add(new OccurrenceRow(string, string2, string3, numValueOf, z, string4, dateTime, dateTimeParse, dateTime2, z2, string7, string8, metadata, string9, string10, j));
                    }
                    // Rows appear in the order the statement steps through them. An empty set
                    // binds nothing and runs the SQL text as it is.
                    return arrayList;
                } finally {
                    sqlStatementPrepare.close();
                }
            case 15:
                String str4 = (String) this.first;
                List list2 = (List) this.second;
                DatabaseConnection databaseConnection8 = (DatabaseConnection) obj;
                databaseConnection8.getClass();
                SqlStatement sqlStatementPrepare2 = databaseConnection8.prepare(str4);
                try {
                    Iterator it2 = list2.iterator();
                    int i2 = 1;
                    while (it2.hasNext()) {
                        // Each number is bound as an int from index 1 in list order. The statement
                        // is stepped once, no row is read, and the branch returns Unit.
                        sqlStatementPrepare2.bindInt(i2, ((Number) it2.next()).intValue());
                        i2++;
                    }
                    sqlStatementPrepare2.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlStatementPrepare2.close();
                }
            case 16:
                // The mutable state and the modifier info are returned together in a CaseResult of
                // kind 13.
                return new CaseResult(9, (MutableState) this.first, (ModifierInfo) this.second);
            case 17:
                Action onInvoke = (Action) this.second;
                Action action = (Action) this.first;
                Resource resource = (Resource) obj;
                // onInvoke always runs first. The resource is closed only when action is null or
                // returns true.
                onInvoke.invoke();
                if (action == null || ((Boolean) action.invoke()).booleanValue()) {
                    resource.close();
                }
                return Unit.INSTANCE;
            case 18:
                IndexRange indexRange = (IndexRange) this.first;
                FlagSource flagSource = ((Measurements) this.second).flags;
                BrushHolder brushHolder = (BrushHolder) obj;
                ShaderBrush shaderBrushC;
                ShaderBrush shaderBrush;
                ShaderBrush shaderBrush2;
                ShaderBrush shaderBrush3;
                // The brush is layered: the base comes first, then the focused, hovered and
                // pressed brushes for the flag bits 1, 2 and 4. The flags are read again for each
                // layer.
                PaintSpec paintSpecA = ((StyleSource) indexRange.item).getSpec();
                if (paintSpecA != null) {
                    shaderBrush = paintSpecA.base;
                } else {
                    shaderBrush = null;
                }
                PaintSpec paintSpecA2 = (flagSource.getInt() & 1) != 0 ? ((StyleSource) indexRange.item).getSpec() : null;
                if (paintSpecA2 != null) {
                    shaderBrush2 = paintSpecA2.focused;
                } else {
                    shaderBrush2 = null;
                }
                if (shaderBrush != null) {
                    // Each step merges the next layer onto the previous non-null brush. When
                    // nothing came before, the layer stands alone. Example: with only bits 1 and 4
                    // set, the result is base.merge(focused).merge(null).merge(pressed).
                    shaderBrush2 = shaderBrush.merge(shaderBrush2);
                }
                PaintSpec paintSpecA3 = (flagSource.getInt() & 2) != 0 ? ((StyleSource) indexRange.item).getSpec() : null;
                if (paintSpecA3 != null) {
                    shaderBrush3 = paintSpecA3.hovered;
                } else {
                    shaderBrush3 = null;
                }
                if (shaderBrush2 != null) {
                    shaderBrush3 = shaderBrush2.merge(shaderBrush3);
                }
                PaintSpec paintSpecA4 = (flagSource.getInt() & 4) != 0 ? ((StyleSource) indexRange.item).getSpec() : null;
                if (paintSpecA4 != null) {
                    shaderBrushC = paintSpecA4.pressed;
                } else {
                    shaderBrushC = null;
                }
                if (shaderBrush3 != null) {
                    shaderBrushC = shaderBrush3.merge(shaderBrushC);
                }
                ValueHolder q = new ValueHolder();
                // The final merged brush, the range and a fresh ValueHolder go into a
                // TaskDispatcher of kind 29. The mapped result replaces brushHolder.mapped.
                brushHolder.mapped = brushHolder.source.map(new TaskDispatcher(q, indexRange, shaderBrushC, 29));
                return Unit.INSTANCE;
            case 19:
                RangeState rangeState = (RangeState) this.first;
                IndexRange indexRange2 = (IndexRange) this.second;
                PathContext pathContext = (PathContext) obj;
                Bounds bounds = rangeState.bounds;
                MutableCenterState layoutState = rangeState.layoutState;
                TextLayoutResult textLayoutResult = (TextLayoutResult) layoutState.getValue();
                LayoutInput layoutInput;
                Bounds layoutBounds;
                if (textLayoutResult != null && (layoutInput = textLayoutResult.input) != null) {
                    layoutBounds = layoutInput.bounds;
                } else {
                    layoutBounds = null;
                }
                LineSegment lineSegmentH;
                // A path is built only when the state's bounds equal the bounds of the current
                // layout's input. Otherwise lineSegmentH stays null.
                if (Objects2.equal(bounds, layoutBounds)) {
                    TextLayoutResult textLayoutResult2 = (TextLayoutResult) layoutState.getValue();
                    if (textLayoutResult2 != null) {
                        TextMeasurer textMeasurer = textLayoutResult2.measurer;
                        IndexRange indexRangeAccess$resolveRange = RangeState.resolveRange(indexRange2, textLayoutResult2);
                        if (indexRangeAccess$resolveRange != null) {
                            // end is exclusive, which is why the end box is taken at end - 1.
                            int i3 = indexRangeAccess$resolveRange.end;
                            int i4 = indexRangeAccess$resolveRange.start;
                            lineSegmentH = textLayoutResult2.getPathForRange(i4, i3);
                            BoxRect startBox = textLayoutResult2.getBoxAt(i4);
                            int lastIndex = i3 - 1;
                            BoxRect endBox = textLayoutResult2.getBoxAt(lastIndex);
                            // left is the smaller of the two box lefts when the first and last
                            // characters start on the same line, and 0 when the range spans lines.
                            // Example: boxes at x 30 and 12 on one line give left 12.
                            float left = textMeasurer.lineStartOf(i4) == textMeasurer.lineStartOf(lastIndex) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            long jFloatToRawIntBits = Float.floatToRawIntBits(left);
                            // Moves the path by the negated (left, top) offset
                            lineSegmentH.translate((Float.floatToRawIntBits(top) & 4294967295L | jFloatToRawIntBits << 32) ^ 0x8000000080000000L);
                        } else {
                            lineSegmentH = null;
                        }
                    } else {
                        lineSegmentH = null;
                    }
                } else {
                    lineSegmentH = null;
                }
                PathState pathState = lineSegmentH != null ? new PathState(lineSegmentH) : null;
                // When no path was built, the painter keeps its previous path and visibility.
                if (pathState != null) {
                    ((Painter) pathContext).setPath(pathState);
                    ((Painter) pathContext).setVisible(true);
                }
                return Unit.INSTANCE;
            case 20:
                List list3 = (List) this.first;
                List list4 = (List) this.second;
                BoundsCalculator boundsCalculator2 = (BoundsCalculator) obj;
                // The first list places each child at its stored packed offset. A null list is
                // skipped.
                if (list3 != null) {
                    int size = list3.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        DayLabel dayLabel = (DayLabel) list3.get(i5);
                        BoundsCalculator.placeAtOffset(boundsCalculator2, (ChildBounds) dayLabel.key, ((PackedSize) dayLabel.value).packed);
                    }
                }
                if (list4 != null) {
                    int size2 = list4.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        DayLabel dayLabel2 = (DayLabel) list4.get(i6);
                        ChildBounds childBounds2 = (ChildBounds) dayLabel2.key;
                        Action action2 = (Action) dayLabel2.value;
                        // Offsets in the second list are computed on demand by calling the action.
                        // A null action places the child at 0.
                        BoundsCalculator.placeAtOffset(boundsCalculator2, childBounds2, action2 != null ? ((PackedSize) action2.invoke()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ScaleSpec scaleSpec = (ScaleSpec) this.first;
                TypeBase typeBase = (TypeBase) this.second;
                DrawArea drawArea = (DrawArea) obj;
                drawArea.getClass();
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits.
                long halfWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArea.getSize() >> 32)) / 2.0f);
                long lineStart = Float.floatToRawIntBits(0.0f) & 4294967295L | halfWidthBits << 32;
                float halfWidth = Float.intBitsToFloat((int) (drawArea.getSize() >> 32)) / 2.0f;
                float height = Float.intBitsToFloat((int) (drawArea.getSize() & 4294967295L));
                long halfWidthBits2 = Float.floatToRawIntBits(halfWidth);
                // The line runs down the horizontal center, from (w/2, 0) to (w/2, h), with a
                // stroke of 3 converted through toPx. Example: a 200 by 80 area draws from (100,
                // 0) to (100, 80).
                DrawArea.drawLine(drawArea, scaleSpec, lineStart, 4294967295L & Float.floatToRawIntBits(height) | halfWidthBits2 << 32,
                        drawArea.toPx(3.0f), typeBase, 0.0f, 464);
                return Unit.INSTANCE;
            case 22:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                TimelineTaskViewEntity timelineTaskViewEntity = (TimelineTaskViewEntity) this.second;
                Boolean checked = (Boolean) obj;
                // Unboxing makes a null flag fail with NullPointerException before the callback
                // runs.
                checked.booleanValue();
                suspendFunction2.invoke(timelineTaskViewEntity, checked);
                return Unit.INSTANCE;
            case 23:
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.first;
                TimelineTaskViewEntity timelineTaskViewEntity2 = (TimelineTaskViewEntity) this.second;
                // Only the captured entity is passed on, and the call argument is not used.
                suspendFunction1.invoke(timelineTaskViewEntity2);
                return Unit.INSTANCE;
            case 24:
                FocusState focusState = (FocusState) this.second;
                String str5 = (String) this.first;
                ((NullCheck) obj).getClass();
                // The focus state and the string are returned in a CaseResult of kind 11, after
                // the argument's null check.
                return new CaseResult(11, focusState, str5);
            case 25:
                TaskTimelineViewModel taskTimelineViewModel = (TaskTimelineViewModel) this.first;
                MutableIntStateHolder intStateHolder = (MutableIntStateHolder) this.second;
                ((NullCheck) obj).getClass();
                Handler handler = new Handler(Looper.getMainLooper());
                DelayedRunnable delayedRunnable = new DelayedRunnable(1, taskTimelineViewModel, intStateHolder);
                // The runnable is posted on the main looper to run after 10000 ms, which is 10
                // seconds. The handler and the same runnable are kept together in the returned
                // CaseResult.
                handler.postDelayed(delayedRunnable, 10000L);
                return new CaseResult(12, handler, delayedRunnable);
            case 26:
                TimelineConfig timelineConfig = (TimelineConfig) this.first;
                SuspendFunction2 visibilityCallback = (SuspendFunction2) this.second;
                ComposerBuilder composerBuilder = (ComposerBuilder) obj;
                composerBuilder.getClass();
                // With no entries, two default composables without keys are added in place of the
                // per-entry pairs.
                if (timelineConfig.entries.isEmpty()) {
                    ComposerBuilder.addComposable$default(composerBuilder, null, TimelineIcons.TITLE_LAMBDA, 3);
                    ComposerBuilder.addComposable$default(composerBuilder, null, TimelineIcons.VISIBILITY_LAMBDA, 3);
                } else {
                    for (TimelineEntry timelineEntry : (List<TimelineEntry>) timelineConfig.entries) {
                        // Each entry adds a title composable and a visibility composable, keyed by
                        // its id. Example: id "a" gives the keys "a_title" and "a_visibility".
                        String str6 = timelineEntry.id + "_title";
                        KeyedLambda keyedLambda = new KeyedLambda(timelineEntry, 24);
                        ComposerBuilder.addComposable$default(composerBuilder, str6, new ComposeLambda(-1456655785, keyedLambda, true), 2);
                        String str7 = timelineEntry.id + "_visibility";
                        LambdaWrapper lambdaWrapper = new LambdaWrapper(26, timelineEntry, visibilityCallback);
                        ComposerBuilder.addComposable$default(composerBuilder, str7, new ComposeLambda(-959545970, lambdaWrapper, true), 2);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.first;
                EffectScope effectScope = (EffectScope) this.second;
                EffectCoroutine effectCoroutine = new EffectCoroutine(effectScope, null);
                // Because of CoroutineStart.UNDISPATCHED, the effect coroutine runs on the calling
                // thread right away, up to its first suspension, before launch returns.
                BuildersKt.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, effectCoroutine, 1);
                return new Sentinel(7);
            case 28:
                EffectScope effectScope2 = (EffectScope) this.first;
                EffectScope effectScope3 = (EffectScope) this.second;
                // scope3 is added to scope2's handlers before the pair is returned, so the
                // registration has already happened when the caller gets the result.
                effectScope2.handlers.add(effectScope3);
                return new CaseResult(13, effectScope2, effectScope3);
            default:
                // Every caseId without its own case, including 7, returns a CaseResult of kind 14
                // holding the scope and the cache.
                EffectScope effectScope4 = (EffectScope) this.first;
                StateCache stateCache = (StateCache) this.second;
                return new CaseResult(14, effectScope4, stateCache);
        }
    }
}
