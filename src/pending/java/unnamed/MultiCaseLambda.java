/*
 * Holds up to three object arguments and one int, and on invoke runs one of six bodies. They track
 * derived-state dependency levels, place a horizontally scrolled field, choose a last-page action,
 * place row children, build a navigation graph, or run a task query with related rows. Every body
 * casts the stored arguments and the single input to its own types, so a caller must pair the
 * right caseId with matching arguments. Cases 0 to 4 return te8.a, apart from the self-read
 * failure in case 0; the query case returns a list. Any throwable from a body leaves invoke
 * through rethrowUnchecked.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

// One lambda class shared by several call sites; caseId selects the body.
public final class MultiCaseLambda implements zu2 {

    /**
     * Selects the body in invoke; any value other than 0 to 4 runs the database query branch.
     */
    public final int caseId;
    /**
     * The type and meaning of arg0 to arg3 depend on caseId. Each case casts them itself, so a
     * mismatch surfaces as a ClassCastException only when invoked.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int arg3;

    /**
     * Stores count in arg3 and third in arg2, so the parameter order differs from the field order.
     */
    public MultiCaseLambda(Serializable first, Object second, int count, Object third, int caseId) {
        this.caseId = caseId;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = count;
        this.arg2 = third;
    }

    /**
     * Fixes caseId to 2: arg0 holds the paged state, arg1 the last-page callback, arg2 the
     * fallback and arg3 the page count.
     */
    public MultiCaseLambda(PagedStateImpl pagedState, int count, dv2 onLastPage, Action fallback) {
        this.caseId = 2;
        this.arg0 = pagedState;
        this.arg3 = count;
        this.arg1 = onLastPage;
        this.arg2 = fallback;
    }

    /**
     * Stores the arguments in field order for whatever case is given.
     */
    public MultiCaseLambda(Object first, Object second, Object third, int count, int caseId) {
        this.caseId = caseId;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = count;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.caseId) {
                case 0:
                    DerivedSnapshotState derivedState = (DerivedSnapshotState) this.arg0;
                    NestingCounter nesting = (NestingCounter) this.arg1;
                    DependencyLevelMap levels = (DependencyLevelMap) this.arg2;
                    // A derived state that reads itself is an error: fail is called and null is
                    // returned.
                    if (input != derivedState) {
                        // Inputs that are not TrackedState are not recorded, and te8.a returns at
                        // once.
                        if (!(input instanceof TrackedState)) {
                            return te8.a;
                        }
                        int current = nesting.value;
                        int offset = this.arg3;
                        // The level is the current nesting value minus the value captured in arg3;
                        // a value of 5 with arg3 2 gives level 3.
                        int level = current - offset;
                        int index = levels.indexOf(input);
                        // An input not yet in the map counts as Integer.MAX_VALUE, so its first
                        // read always stores its level.
                        int previous = index >= 0 ? levels.values[index] : Integer.MAX_VALUE;
                        // Keeps the smallest level seen: an existing 1 stays 1 when the new level
                        // is 3, while an absent entry becomes 3.
                        levels.put(Math.min(level, previous), input);
                    } else {
                        ErrorLogger.fail("A derived state calculation cannot read itself");
                        return null;
                    }
                    break;
                case 1:
                    HorizontalScrollLayout layout = (HorizontalScrollLayout) this.arg0;
                    LayoutScope scope = (LayoutScope) this.arg1;
                    MeasuredItem placeable = (MeasuredItem) this.arg2;
                    PlacementContext placement = (PlacementContext) input;
                    int containerSize = this.arg3;
                    int cursorOffset = layout.cursorOffset;
                    ScrollerPosition scrollerPosition = layout.scrollerPosition;
                    TransformedTextValue transformedText = layout.transformedText;
                    // When no text layout is available, null is passed in place of the layout
                    // value.
                    TextLayoutHolder textLayout = (TextLayoutHolder) layout.textLayoutProvider.invoke();
                    // Computes the cursor rectangle for the current cursor offset, telling the
                    // helper whether layout is right-to-left and how wide the placeable is.
                    CursorRect cursorRect = CommonUtils.calculateIndicatorOffset(
                            placement, cursorOffset, transformedText, textLayout != null ? textLayout.value : null,
                            scope.getLayoutDirection() == LayoutDirectionKind.Rtl, placeable.width
                    );
                    int width = placeable.width;
                    // The cursor rectangle, the container size from arg3 and the content width go
                    // into the scroller position before placement.
                    scrollerPosition.update(ScrollOrientation.Horizontal, cursorRect, containerSize, width);
                    // Shifts the content left by the rounded scroll offset: an offset of 12.6
                    // places it at x = -13.
                    PlacementContext.placeRelative(placement, placeable, Math.round(-scrollerPosition.offsetState.floatValue()), 0);
                    break;
                case 2:
                    PagedState pagedState = (PagedStateImpl) this.arg0;
                    dv2 onLastPage = (dv2) this.arg1;
                    Action fallback = (Action) this.arg2;
                    PermissionStatus status = (PermissionStatus) input;
                    status.getClass();
                    // arg3 is the page count, so with 4 pages only page index 3 triggers
                    // onLastPage.
                    int lastIndex = this.arg3 - 1;
                    if (((MutableIntValue) pagedState.scrollPosition.pageState).intValue() == lastIndex) {
                        // On the last page the callback gets FALSE plus the status; on any other
                        // page the fallback runs instead.
                        onLastPage.invoke(Boolean.FALSE, status);
                    } else {
                        fallback.invoke();
                    }
                    break;
                case 3:
                    MeasuredItem[] placeables = (MeasuredItem[]) this.arg0;
                    RowMeasurePolicy policy = (RowMeasurePolicy) this.arg1;
                    int[] positions = (int[]) this.arg2;
                    PlacementContext rowPlacement = (PlacementContext) input;
                    int itemIndex = 0;
                    // positions must hold at least one entry per placeable, in the same order.
                    for (MeasuredItem item : placeables) {
                        item.getClass();
                        FlowUtils alignment = null;
                        Object parentData = item.getParentData();
                        RowParentData rowData = parentData instanceof RowParentData ? (RowParentData) parentData : null;
                        if (rowData != null) {
                            // A child's own cross-axis alignment from its row parent data takes
                            // precedence over the policy's vertical alignment.
                            alignment = rowData.crossAxisAlignment;
                        }
                        int position = positions[itemIndex];
                        int height = item.height;
                        // x comes from positions. y aligns the item's height within arg3, the
                        // row's cross-axis size, and child alignment uses left-to-right direction.
                        PlacementContext.place(
                                rowPlacement,
                                item,
                                position,
                                alignment != null ? alignment.align(this.arg3, height, LayoutDirectionKind.Ltr) : ((VerticalAlignment) policy.verticalAlignment).align(height, this.arg3)
                        );
                        itemIndex++;
                    }
                    break;
                case 4:
                    AppNavigator navigator = (AppNavigator) this.arg0;
                    ActionHandler actionHandler = (ActionHandler) this.arg1;
                    Action onAction = (Action) this.arg2;
                    GraphBuilder builder = (GraphBuilder) input;
                    builder.getClass();
                    // Registers the start screen as a composable destination whose content gets
                    // the action handler, navigator and onAction.
                    TypeArguments.addComposable(builder, StartRoute.screen.route, NoArguments.value, NoDeepLinks.value, null, null, null, null, new ComposeLambda(-469629478, new HomeContent(actionHandler, navigator, onAction), true), 120);
                    navigator.getClass();
                    Iterable editorArguments = EditorArgs.items;
                    // The editor graph's contents come from editorBuilder, which gets two
                    // navigation handlers bound to the same navigator.
                    MultiActionLambda editorBuilder = new MultiActionLambda(actionHandler, navigator, new NavigationActionHandler(navigator, 5), new NavigationActionHandler(navigator, 6), 5);
                    // The two route strings differ only in their editor and editor_graph prefixes
                    // and share the same placeholders.
                    GraphBuilder editorGraph = new GraphBuilder(
                            builder.provider,
                            "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}",
                            "editor_graph/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}"
                    );
                    editorBuilder.invoke(editorGraph);
                    // Builds the nested destination first, then puts each shared editor argument
                    // under its name.
                    Destination destination = editorGraph.build();
                    for (NamedArgument entry : (Iterable<NamedArgument>) editorArguments) {
                        String name = entry.name;
                        ArgumentSpec argument = entry.argument;
                        destination.arguments.put(name, argument);
                    }
                    // The nested editor destination joins the outer graph only after its arguments
                    // are set.
                    builder.destinations.add(destination);
                    // The onboarding and premium routes each declare one query argument, and their
                    // transitions are built from arg3.
                    TypeArguments.addComposable(builder, "onboarding?showcase={showcase}", ArrayUtil.listOf(uv0.A("showcase", new ArgumentConfigurer(21))), null, new TransitionFactory(this.arg3, 6), new TransitionFactory(this.arg3, 7), null, null, new ComposeLambda(-764245821, new ScreenContent(navigator, 2), true), 100);
                    TypeArguments.addComposable(builder, "premium?placementId={placement}", ArrayUtil.listOf(uv0.A("placement", new ArgumentConfigurer(22))), null, new ArgumentConfigurer(23), new TransitionFactory(this.arg3, 8), null, null, new ComposeLambda(-619836126, new ScreenContent(navigator, 3), true), 100);
                    // Adds the premium dialog; its first dialog option is the negation of hp5.x on
                    // the action handler.
                    TypeArguments.addDialog(builder, "premium_dialog?placementId={placement}", null, new DialogOptions(!hp5.x(actionHandler), 3, 0), new ComposeLambda(-1338808074, new DialogContent(navigator, 3), true), 6);
                    break;
                default:
                    String query = (String) this.arg0;
                    List list = (List) this.arg1;
                    RelatedRowsLoader loader = (RelatedRowsLoader) this.arg2;
                    DatabaseConnection connection = (DatabaseConnection) input;
                    connection.getClass();
                    // The finally block closes the statement whether rows are read fully or an
                    // exception occurs.
                    SqlStatement statement = connection.prepare(query);
                    try {
                        Iterator it = list.iterator();
                        // SQL placeholders are 1-based, so the list strings bind to slots 1
                        // through n in list order.
                        int bindIndex = 1;
                        while (it.hasNext()) {
                            statement.bindText(bindIndex, (String) it.next());
                            bindIndex++;
                        }
                        int argumentCount = this.arg3;
                        // Binds 100 after the arg3 text arguments: with two strings and arg3 2,
                        // slots 1 and 2 hold the strings and slot 3 holds 100.
                        statement.bindLong(argumentCount + 1, 100L);
                        // Column indexes are looked up once by name and reused for every row in
                        // both passes.
                        int idColumn = gm5.t(statement, "id");
                        int typeColumn = gm5.t(statement, "type");
                        int titleColumn = gm5.t(statement, "title");
                        int symbolColumn = gm5.t(statement, "symbol");
                        int isSymbolSetColumn = gm5.t(statement, "isSymbolSet");
                        int colorColumn = gm5.t(statement, "color");
                        int startColumn = gm5.t(statement, "start");
                        int timezoneColumn = gm5.t(statement, "timezone");
                        int durationColumn = gm5.t(statement, "duration");
                        int orderIndexColumn = gm5.t(statement, "orderIndex");
                        int dayColumn = gm5.t(statement, "day");
                        int isInInboxColumn = gm5.t(statement, "isInInbox");
                        int isAllDayColumn = gm5.t(statement, "isAllDay");
                        int noteColumn = gm5.t(statement, "note");
                        int completedAtColumn = gm5.t(statement, "completedAt");
                        int createdAtColumn = gm5.t(statement, "createdAt");
                        int modifiedAtColumn = gm5.t(statement, "modifiedAt");
                        int isDeletedColumn = gm5.t(statement, "isDeleted");
                        int energyLevelColumn = gm5.t(statement, "energyLevel");
                        int lastUpdatedColumn = gm5.t(statement, "lastUpdated");
                        int remoteRevisionColumn = gm5.t(statement, "remoteRevision");
                        int localRevisionColumn = gm5.t(statement, "localRevision");
                        int calendarDayIndexColumn = gm5.t(statement, "calendarDayIndex");
                        int isReminderDetachedColumn = gm5.t(statement, "isReminderDetached");
                        int isHiddenColumn = gm5.t(statement, "isHidden");
                        int isHiddenFromOthersColumn = gm5.t(statement, "isHiddenFromOthers");
                        int alertSoundColumn = gm5.t(statement, "alertSound");
                        int metadataColumn = gm5.t(statement, "metadata");
                        int sharedGroupIdColumn = gm5.t(statement, "sharedGroupId");
                        int sharedWithColumn = gm5.t(statement, "sharedWith");
                        // In the first pass each map gets one empty list per distinct id, and the
                        // loader fills those lists.
                        ListMultiMap primaryRelations = new ListMultiMap(0);
                        ListMultiMap secondaryRelations = new ListMultiMap(0);
                        ListMultiMap tertiaryRelations = new ListMultiMap(0);
                        // First pass: collect the ids so the related rows can be loaded in bulk.
                        while (statement.step()) {
                            String primaryKey = statement.getText(idColumn);
                            // containsKey skips ids already seen, so repeated rows share one list.
                            if (!primaryRelations.containsKey(primaryKey)) {
                                primaryRelations.put(primaryKey, new ArrayList());
                            }
                            String secondaryKey = statement.getText(idColumn);
                            if (!secondaryRelations.containsKey(secondaryKey)) {
                                secondaryRelations.put(secondaryKey, new ArrayList());
                            }
                            String tertiaryKey = statement.getText(idColumn);
                            if (!tertiaryRelations.containsKey(tertiaryKey)) {
                                tertiaryRelations.put(tertiaryKey, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second pass reads the same rows again after
                        // the related rows are loaded.
                        statement.reset();
                        // The loaders run on the same connection while the statement is reset but
                        // still open.
                        loader.loadPrimaryRelations(connection, primaryRelations);
                        loader.loadSecondaryRelations(connection, secondaryRelations);
                        loader.loadTertiaryRelations(connection, tertiaryRelations);
                        // Entries keep query order; with no rows the returned list is empty.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            int type = (int) statement.getLong(typeColumn);
                            String title = statement.getText(titleColumn);
                            String symbol = statement.getText(symbolColumn);
                            // Integer columns become booleans, where any nonzero value means true.
                            boolean isSymbolSet = ((int) statement.getLong(isSymbolSetColumn)) != 0;
                            String color = statement.getText(colorColumn);
                            // start is read as a double and narrowed to float.
                            float start = (float) statement.getDouble(startColumn);
                            // Nullable columns are checked with isNull first and yield null; the
                            // other columns are read directly.
                            String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
                            int duration = (int) statement.getLong(durationColumn);
                            Integer orderIndex = statement.isNull(orderIndexColumn) ? null : Integer.valueOf((int) statement.getLong(orderIndexColumn));
                            String day = statement.getText(dayColumn);
                            boolean isInInbox = ((int) statement.getLong(isInInboxColumn)) != 0;
                            boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                            String note = statement.getText(noteColumn);
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtColumn) ? null : statement.getText(completedAtColumn));
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                            // If DateParser yields null for createdAt, reading stops with
                            // IllegalStateException, and the finally block still closes the
                            // statement.
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                            boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                            int energyLevel = (int) statement.getLong(energyLevelColumn);
                            DateTime lastUpdated = DateParser.parse(statement.isNull(lastUpdatedColumn) ? null : statement.getText(lastUpdatedColumn));
                            String remoteRevision = statement.getText(remoteRevisionColumn);
                            TaskRow taskRow = new TaskRow(
                                    id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt,
                                    modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, statement.getText(localRevisionColumn), statement.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexColumn)),
                                    ((int) statement.getLong(isReminderDetachedColumn)) != 0, ((int) statement.getLong(isHiddenColumn)) != 0, ((int) statement.getLong(isHiddenFromOthersColumn)) != 0,
                                    statement.isNull(alertSoundColumn) ? null : statement.getText(alertSoundColumn), NodeUtils2.toMetadata(statement.getText(metadataColumn)), statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn),
                                    Logger2.toStringList(statement.getText(sharedWithColumn))
                            );
                            // Every id got a key in the first pass, so each lookup finds the list
                            // the loader filled.
                            Object primaryValue = MapUtil.requireValue(statement.getText(idColumn), primaryRelations);
                            primaryValue.getClass();
                            List primaryList = (List) primaryValue;
                            Object secondaryValue = MapUtil.requireValue(statement.getText(idColumn), secondaryRelations);
                            secondaryValue.getClass();
                            List secondaryList = (List) secondaryValue;
                            Object tertiaryValue = MapUtil.requireValue(statement.getText(idColumn), tertiaryRelations);
                            tertiaryValue.getClass();
                            // Each entry pairs the row with its three related-row lists.
                            arrayList.add(new TaskEntry(taskRow, primaryList, secondaryList, (List) tertiaryValue));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
            }
            // Cases 0 to 4 reach this return after their break.
            return te8.a;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw in front of it only ends this branch for
            // Java's flow rules.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
