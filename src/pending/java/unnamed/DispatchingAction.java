/*
 * Holds six captured fields and picks its behaviour in invoke from mode: mode 0 places column
 * children, mode 1 builds a tab content transition, mode 3 registers navigation destinations, and
 * mode 2 and any other mode run one focus search step. The two typed constructors fix mode 0 and
 * mode 3 and put their arguments in the slots those branches read; the general constructor takes
 * mode directly. Because context, state, scope and extra are plain Objects, each branch casts
 * them, so values that do not fit the chosen mode fail with ClassCastException on the first
 * invoke.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DispatchingAction implements Action1 {

    /**
     * Selects the invoke branch and never changes after construction.
     */
    public final int mode;
    public final Object context;
    public final Object state;
    public final Object scope;
    /**
     * Its role depends on the branch: passed to every align call in mode 0, to WrappedLambda in
     * modes 1 and 3, and to the focus search in mode 2 and the fallback.
     */
    public final int index;
    public final Object extra;

    /**
     * Slot layout matches what mode 3 casts; navIcon lands in extra and reaches StartScreenContent
     * as getStartDestination.
     */
    public DispatchingAction(NavigationController dispatchTarget, NavigationState navState, AppScope options, Action0 navIcon, int index) {
        this.mode = 3;
        this.context = dispatchTarget;
        this.state = navState;
        this.scope = options;
        this.extra = navIcon;
        this.index = index;
    }

    /**
     * Slot layout matches what mode 0 casts: placeables in context, policy in state, measure scope
     * in scope, per-child y positions in extra, and numInteractions in index.
     */
    public DispatchingAction(LayoutPlaceable[] defaultRights, ColumnPolicy totalInteractionRights, int numInteractions, LayoutMeasureScope interactions, int[] interactionRights) {
        this.mode = 0;
        this.context = defaultRights;
        this.state = totalInteractionRights;
        this.index = numInteractions;
        this.scope = interactions;
        this.extra = interactionRights;
    }

    public DispatchingAction(int index, int mode, Object context, Object state, Object scope, Object extra) {
        this.mode = mode;
        this.context = context;
        this.state = state;
        this.scope = scope;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Boolean result = null;
        Object extra = this.extra;
        int index = this.index;
        Object scope = this.scope;
        Object state = this.state;
        Object context = this.context;
        switch (mode) {
            case 0: {
                LayoutPlaceable[] placeables = (LayoutPlaceable[]) context;
                ColumnPolicy totalInteractionRights = (ColumnPolicy) state;
                LayoutDirectionOwner interactionRights = (LayoutMeasureScope) scope;
                int[] defaultRights = (int[]) extra;
                PlacementContext builder = (PlacementContext) arg;
                // i tracks the position in placeables so each child takes its y from the same
                // position in the int array, which must be at least as long as placeables.
                int i = 0;
                for (LayoutPlaceable placeable : placeables) {
                    int next = i + 1;

                    placeable.getClass();
                    // Only ChildLayoutData parent data with a non-null crossAlignment overrides
                    // alignment; any other or null parent data falls back to the column policy's
                    // horizontalAlignment.
                    Object parentData = placeable.getParentData();

                    ChildLayoutData parentDataImpl;
                    if (parentData instanceof ChildLayoutData) {
                        parentDataImpl = (ChildLayoutData)parentData;
                    } else {
                        parentDataImpl = null;
                    }

                    LayoutDir layoutDirection = interactionRights.getLayoutDirection();
                    CrossAlignment wrappedParentData;
                    if (parentDataImpl != null) {
                        wrappedParentData = parentDataImpl.crossAlignment;
                    }
                    else {
                        wrappedParentData = null;
                    }

                    // The per-child alignment and the policy alignment receive index and width in
                    // opposite argument orders.
                    int xPos;
                    if (wrappedParentData != null) {
                        int width = placeable.width;
                        xPos = wrappedParentData.align(index, width, layoutDirection);
                    } else {
                        int width = placeable.width;
                        xPos = totalInteractionRights.horizontalAlignment.align(width, index, layoutDirection);
                    }

                    // The y comes straight from the array, not from earlier children's heights:
                    // with positions {0, 48, 96} the third child is placed at y 96.
                    int yPos = defaultRights[i];

                    PlacementContext.place(builder, placeable, xPos, yPos);

                    i = next;
                }

                return unit;
            }
            case 1: {
                AnimSpec badgeTarget = (AnimSpec) context;
                AnimSpec subScoreChart = (AnimSpec) state;
                AnimSpec totalScoreChart = (AnimSpec) scope;
                AnimSpec streakBarChart = (AnimSpec) extra;
                TransitionScope graphScope = (TransitionScope)arg;

                // When the target tab index is 1 the entering content slides with SlideOffset(7)
                // and the leaving content slides with the index-based lambda; for any other tab
                // the two slides swap. The fade-in always uses subScoreChart, the fade-out
                // totalScoreChart, and both slides badgeTarget.
                ContentTransition badgeChartEntryModel = ((TabState) graphScope.getTargetState()).index == 1
                        ? TransitionUtils.togetherWith(
                                Transitions.slideIn(badgeTarget, new SlideOffset(7)).plus(Transitions.fadeIn(subScoreChart, 0.0f, 2)),
                                Transitions.fadeOut(totalScoreChart, 0.0f, 2).plus(Transitions.slideOut(badgeTarget, new WrappedLambda(index, 4))))
                        : TransitionUtils.togetherWith(
                                Transitions.slideIn(badgeTarget, new WrappedLambda(index, 4)).plus(Transitions.fadeIn(subScoreChart, 0.0f, 2)),
                                Transitions.slideOut(badgeTarget, new SlideOffset(7)).plus(Transitions.fadeOut(totalScoreChart, 0.0f, 2)));

                // streakBarChart drives the size change, and the configured transform from using
                // is returned in place of Unit.
                countMatching sizeLambda = new countMatching(streakBarChart, 16);
                return graphScope.using(badgeChartEntryModel, new SizeTransitionSpec(sizeLambda));
            }
            case 2: {
                FocusNode containingFocusTarget = (FocusNode) context;
                FocusNode focusedItem = (FocusNode) state;
                FocusNode layoutCoordinates = (FocusNode) scope;
                FocusCallback direction = (FocusCallback) extra;
                BeyondBoundsScope afterCheckApplyFocus = (BeyondBoundsScope) arg;

                // If the container is no longer the owner's active focus node, TRUE is returned at
                // once without searching.
                if (containingFocusTarget != ((FocusOwnerImpl)NodeUtils.requireOwner(focusedItem).getFocusOwner()).getActiveFocusNode()) {
                    result = Boolean.TRUE;
                }
                else {
                    // searchChildren looks within focusedItem relative to the node in scope;
                    // result stays null when nothing was found but more content can still be
                    // brought in, so the caller gets null rather than FALSE then.
                    boolean found = ComposeUtils.searchChildren(focusedItem, layoutCoordinates, index, direction);
                    Boolean b = found;
                    if (found || !afterCheckApplyFocus.hasMoreContent()) {
                        result = b;
                    }
                }

                return result;
            }
            case 3: {
                NavigationController controller = (NavigationController) context;
                NavigationState navController = (NavigationState) state;
                AppScope coroutineScope = (AppScope) scope;
                Action0 getStartDestination = (Action0)extra;
                GraphBuilder navGraphBuilder = (GraphBuilder) arg;

                // getClass() only forces a NullPointerException on a null builder before anything
                // is registered.
                navGraphBuilder.getClass();

                // The start route is registered first, with its shared argument and deep link
                // lists.
                String startRoute = AppDestination.start.route;
                List arguments = StartArguments.items;
                List deepLinks = StartDeepLinks.items;
                StartScreenContent navHost = new StartScreenContent(coroutineScope, navController, controller, getStartDestination, 2);

                AppHelpers.composable(navGraphBuilder, startRoute, arguments, deepLinks, null, null, null, null, new ComposableBlock(navHost, true, -1339784476), 120);

                NavigationLambda navigate = new NavigationLambda(controller, 3);
                NavigationLambda popUpTo2 = new NavigationLambda(controller, 4);

                controller.getClass();
                // These editor arguments are applied after the nested graph is built, copied into
                // its arguments map by name, so a repeated name keeps the later entry.
                Iterable a = EditorArguments.items;

                EditorGraphContent editorGraph = new EditorGraphContent(navController, controller, navigate, popUpTo2, 5);

                // A separate GraphBuilder sharing the outer provider collects the editor
                // destinations; the two route templates carry the same query parameters and differ
                // only in their leading segment.
                GraphBuilder edge = new GraphBuilder(
                        navGraphBuilder.provider,
                        "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}&preselectedTaskSharingConnectionId={preselectedTaskSharingConnectionId}",
                        "editor_graph/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}&preselectedTaskSharingConnectionId={preselectedTaskSharingConnectionId}"
                );

                editorGraph.invoke(edge);
                RouteGraph navGraph = edge.build();

                Iterator iterator = a.iterator();
                while(iterator.hasNext()) {
                    NamedArgument route = (NamedArgument)iterator.next();
                    String routeName = route.name;
                    RouteArgument composable = route.argument;

                    navGraph.arguments.put(routeName, composable);
                }

                // The finished editor graph becomes one destination of the outer builder.
                navGraphBuilder.destinations.add(navGraph);

                // Onboarding declares a single showcase argument built from RouteLambda(1).
                List destinations = ListUtils.listOf(AppUtils.namedArgument(new RouteLambda(1), "showcase"));

                WrappedLambda onboardingEnter = new WrappedLambda(index, 14);
                WrappedLambda onboardingExit = new WrappedLambda(index, 15);
                ScreenContent navActionsInstance = new ScreenContent(controller, 2);

                AppHelpers.composable(navGraphBuilder, "onboarding?showcase={showcase}", destinations, null, onboardingEnter, onboardingExit, null, null, new ComposableBlock(navActionsInstance, true, -1520792933), 100);

                // The premium screen and the premium dialog share this argument list and the same
                // placement and sourceDetail query.
                List premiumRoutePath = PremiumArguments.items;
                RouteLambda premiumEnter = new RouteLambda(2);

                WrappedLambda premiumExit = new WrappedLambda(index, 16);
                ScreenContent navActionsInstance2 = new ScreenContent(controller, 3);

                AppHelpers.composable(navGraphBuilder, "premium?placementId={placement}&sourceDetail={sourceDetail}", premiumRoutePath, null, premiumEnter, premiumExit, null, null, new ComposableBlock(navActionsInstance2, true, -30224228), 100);

                // Each dialog gets its own DialogOptions resolved from navController at this
                // point.
                DialogOptions managedActivityResultLauncher2 = FlingRunner.wrap(Updater.resolve(navController));
                DialogContent miniPremiumActionsInstance = new DialogContent(navController, controller, 4);

                AppHelpers.dialog(
                        navGraphBuilder,
                        "premium_dialog?placementId={placement}&sourceDetail={sourceDetail}",
                        premiumRoutePath,
                        managedActivityResultLauncher2,
                        new ComposableBlock(miniPremiumActionsInstance, true, 1112075592),
                        4
                );

                DialogOptions managedActivityResultLauncher3 = FlingRunner.wrap(Updater.resolve(navController));
                DialogContent miniPremiumActionsInstance2 = new DialogContent(navController, controller, 3);

                // cloud_terms takes no arguments, so null is passed for the list.
                AppHelpers.dialog(
                        navGraphBuilder,
                        "cloud_terms",
                        null,
                        managedActivityResultLauncher3,
                        new ComposableBlock(miniPremiumActionsInstance2, true, 1074654207),
                        6
                );

                return unit;
            }
        }

        // The fallback follows mode 2's early TRUE and null-while-more-content rules but searches
        // with FocusSearchUtils.searchInDirection against the BoxBounds in scope.
        FocusNode containingFocusTarget = (FocusNode) context;
        FocusNode focusedItem = (FocusNode) state;
        BoxBounds focusTargetBounds = (BoxBounds) scope;
        FocusCallback direction = (FocusCallback) extra;
        BeyondBoundsScope afterCheckApplyFocus = (BeyondBoundsScope) arg;

        if (containingFocusTarget != ((FocusOwnerImpl)NodeUtils.requireOwner(focusedItem).getFocusOwner()).getActiveFocusNode()) {
            result = Boolean.TRUE;
        }
        else {
            boolean found = FocusSearchUtils.searchInDirection(index, direction, focusedItem, focusTargetBounds);
            Boolean b = found;
            if (found || !afterCheckApplyFocus.hasMoreContent()) {
                result = b;
            }
        }

        return result;
    }
}
