package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListScope;

public abstract class HistoryListKt {
    static {
        DefaultValueProvider initializer = new DefaultValueProvider(0);
        new LazyValue(initializer);
    }

    public static void historyItems(HistoryUiState state, NotificationBlockState notificationBlockState, Function0 onLoadMore,
            Function1 onEntryClick, MutableState tipDismissed, Function0 onEnableClick, Function0 onRetry, bm8 nowState, LazyListScope sections) {
        TaskUiState pagingState = state.pagingState;
        boolean isLoaded = state.loaded;
        List entries = pagingState.entries;
        boolean empty = entries.isEmpty();
        HistoryContentLoading loadingContent = HistoryContentLoading.INSTANCE;
        HistoryContentFailed failedContent = HistoryContentFailed.INSTANCE;
        HistoryContentEmpty emptyContent = HistoryContentEmpty.INSTANCE;
        Object content;
        if (!empty) {
            content = new HistoryContentLoaded(entries, pagingState.nextKey != null);
        } else if (!pagingState.loading && isLoaded) {
            if (pagingState.refreshError != null) {
                content = failedContent;
            } else {
                content = emptyContent;
            }
        } else {
            content = loadingContent;
        }
        if (notificationBlockState != NotificationBlockState.ENABLED && !(Boolean) tipDismissed.getValue()
                && (content instanceof HistoryContentLoaded || content.equals(emptyContent))) {
            NotificationTipItem tip = new NotificationTipItem(notificationBlockState, onEnableClick, tipDismissed, 0);
            LazyListScope.item(sections, "notification_tip", new ComposableLambdaImpl(409875905, true, tip), 2);
        }
        if (content.equals(loadingContent)) {
            LazyListScope.item(sections, "loading", HistoryListSingletons.loadingItem, 2);
        } else if (content.equals(failedContent)) {
            LoadFailedItem retry = new LoadFailedItem(10, onRetry);
            LazyListScope.item(sections, "load_failed", new ComposableLambdaImpl(-1004694661, true, retry), 2);
        } else if (content.equals(emptyContent)) {
            LazyListScope.item(sections, "empty", HistoryListSingletons.emptyItem, 2);
        } else {
            if (!(content instanceof HistoryContentLoaded)) {
                rz2.b();
                return;
            }
            HistoryContentLoaded loadedContent = (HistoryContentLoaded) content;
            TaskUiState recordedState = state.pagingState;
            Instant now = (Instant) nowState.getValue();
            boolean showDetails = state.showDetails;
            Map entryDetails = state.entryDetails;
            Map entryActions = state.entryActions;
            ZoneId zone = ZoneId.systemDefault();
            Iterable loadedEntries = loadedContent.entries;
            LocalDate today = LocalDate.ofInstant(now, zone);

            // Group the entries by how many days ago they happened
            LinkedHashMap groups = new LinkedHashMap<>();
            for (Object entry : loadedEntries) {
                LocalDate entryDate = ((TaskEvent) entry).timestamp.atZone(zone).toLocalDate();
                long daysAgo = ChronoUnit.DAYS.between(entryDate, today);
                HistoryPeriod period;
                if (Long.MIN_VALUE <= daysAgo && daysAgo < 1L) {
                    period = HistoryPeriod.TODAY;
                } else if (daysAgo == 1L) {
                    period = HistoryPeriod.YESTERDAY;
                } else if (2L <= daysAgo && daysAgo < 7L) {
                    period = HistoryPeriod.LAST_7_DAYS;
                } else {
                    period = HistoryPeriod.LAST_30_DAYS;
                }
                Object group = groups.get(period);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(period, group);
                }
                ((List) group).add(entry);
            }

            // Keep the periods in their declared order, skipping the ones without entries
            ArrayList groupedSections = new ArrayList<>();
            for (HistoryPeriod period : (Iterable<HistoryPeriod>) HistoryPeriod.ENTRIES) {
                List periodEntries = (List) groups.get(period);
                HistorySection section;
                if (periodEntries != null) {
                    section = new HistorySection(period, periodEntries);
                } else {
                    section = null;
                }
                if (section != null) {
                    groupedSections.add(section);
                }
            }

            for (HistorySection section : (ArrayList<HistorySection>) groupedSections) {
                String titleKey = section.period + "_title";
                UiContentLambda title = new UiContentLambda(section, 19);
                LazyListScope.item(sections, titleKey, new ComposableLambdaImpl(626423224, true, title), 2);
                String entriesKey = section.period + "_entries";
                ContentLambda sectionEntries = new ContentLambda(section, loadedContent, now, showDetails, entryDetails,
                        entryActions, onEntryClick, 6);
                LazyListScope.item(sections, entriesKey, new ComposableLambdaImpl(-652944479, true, sectionEntries), 2);
            }
            if (loadedContent.hasMore) {
                LoadMoreItem loadMore = new LoadMoreItem(27, recordedState, onLoadMore);
                LazyListScope.item(sections, "load_more", new ComposableLambdaImpl(-1801619037, true, loadMore), 2);
            }
        }
    }

    public static final void HistoryScreen(HistoryUiState state, NotificationBlockState notificationBlockState,
            Function0 onEnableClick, boolean tipVisible, Function0 onGoBack, Function0 onRetry, Function0 onLoadMore, Function1 onEntryClick,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-316036348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(notificationBlockState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onEnableClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(tipVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(onGoBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(onLoadMore) ? 1048576 : 524288;
        }
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (composerImpl.changed(onEntryClick) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Modifier resolvedModifier;
        if (((dirtyAll & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
            Object[] keys = new Object[0];
            Object tipInitializer = composerImpl.rememberedValue();
            rf1 emptySlot = sf1.a;
            if (tipInitializer == emptySlot) {
                tipInitializer = new DefaultValueProvider(1);
                composerImpl.updateRememberedValue(tipInitializer);
            }
            MutableState tipDismissed = (MutableState) mg3.L(keys, (Function0) tipInitializer, composerImpl, 48);
            Instant initialNow = Instant.now();
            Object ticker = composerImpl.rememberedValue();
            if (ticker == emptySlot) {
                ticker = new NowTicker(2, null, 3);
                composerImpl.updateRememberedValue(ticker);
            }
            MutableState nowState = mi3.U(composerImpl, (Function2) ticker, initialNow);
            long containerColor = ((AppTheme) composerImpl.consume(TextStyles.LocalTheme)).colors.background;
            ga3 insets = new ga3();
            ComposableLambdaImpl topBar = ComposableLambdas.rememberComposableLambda(-11841088, new HistoryTopBar(onGoBack, 1, (byte) 0), composerImpl);
            ComposableLambdaImpl scaffoldContent = ComposableLambdas.rememberComposableLambda(362291349, new HistoryScaffoldContent(tipVisible, onRetry, state,
                    notificationBlockState, tipDismissed, onEnableClick, nowState, onLoadMore, onEntryClick),
                    composerImpl);
            ln5 defaultModifier = ln5.b;
            hn3.e(defaultModifier, topBar, null, null, null, 0, containerColor, 0L, insets, scaffoldContent,
                    composerImpl, dirtyAll >> 24 & 0xe | 0x30000030, 188);
            ErrorBanner(state.pagingState, onRetry, onLoadMore, composerImpl, dirtyAll >> 12 & 0x3f0);
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryScreenRestart(state, notificationBlockState, onEnableClick, tipVisible, onGoBack,
                    onRetry, onLoadMore, onEntryClick, resolvedModifier, changed));
        }
    }

    public static final void SettingsToggle(int changed, int defaultMask, Composer composer, Function0 onToggle,
            Function1 content, boolean checked) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1803089125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(onToggle) ? 32 : 16;
        }
        int contentDefault = defaultMask & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(content) ? 256 : 128;
        }

        Function1 resolvedContent;
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            if (contentDefault != 0) {
                resolvedContent = null;
            } else {
                resolvedContent = content;
            }

            x56.h(onToggle, nk3.w(checked),
                    ComposableLambdas.rememberComposableLambda(1216518524, new ToggleRowContent(checked, onToggle, resolvedContent), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x180, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedContent = content;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsToggleRestart(changed, defaultMask, onToggle, resolvedContent, checked));
        }
    }

    public static final void ErrorBanner(TaskUiState state, Function0 onRetry, Function0 onLoadMore, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1278312857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onLoadMore) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        LiteralSelection restart;
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Errors are only shown as a dialog while there are entries on screen
            lb6 error;
            if (!state.entries.isEmpty()) {
                Throwable pageError = state.pageError;
                if (pageError != null) {
                    error = new lb6(HistoryErrorKind.PAGE, pageError);
                } else {
                    Throwable refreshError = state.refreshError;
                    if (refreshError != null) {
                        error = new lb6(HistoryErrorKind.REFRESH, refreshError);
                    } else {
                        error = null;
                    }
                }
            } else {
                error = null;
            }

            if (error == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }

            HistoryErrorKind kind = (HistoryErrorKind) error.v;
            Throwable throwable = (Throwable) error.w;
            Object dismissedHolder = composerImpl.rememberedValue();
            rf1 emptySlot = sf1.a;
            if (dismissedHolder == emptySlot) {
                dismissedHolder = mi3.R(null);
                composerImpl.updateRememberedValue(dismissedHolder);
            }
            bm8 dismissedError = (MutableState) dismissedHolder;
            // The same error is not shown again once it was dismissed
            if (throwable == (Throwable) dismissedError.getValue()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }

            boolean errorChanged = composerImpl.changed(throwable);
            Object dismissAction = composerImpl.rememberedValue();
            if (errorChanged || dismissAction == emptySlot) {
                dismissAction = new DismissErrorAction(16, throwable, dismissedError);
                composerImpl.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            uh7 shape = wh7.b(8.0F);
            vp.G(onDismiss, ComposableLambdas.rememberComposableLambda(-1432580433, new ErrorDialogConfirm(onDismiss, kind, onRetry, onLoadMore), composerImpl),
                    null, ComposableLambdas.rememberComposableLambda(-1006025935, new LambdaWrapper(29, onDismiss), composerImpl), null,
                    ComposableLambdas.rememberComposableLambda(-579471437, new ErrorDialogText(kind, 0), composerImpl),
                    ComposableLambdas.rememberComposableLambda(1781289460, new ErrorDialogText(kind, 1), composerImpl), shape, 0L, 0L, 0L, 0L, null,
                    composerImpl, 1772592, 16148);
        } else {
            composerImpl.skipToGroupEnd();
        }

        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 2);
        scope.updateScope(restart);
    }

    public static final void SectionHeader(Modifier modifier, String title, String subtitle, Function2 trailingContent,
            Composer composer, int changed, int defaultMask) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-777068657);

        int dirty = (composerImpl.changedInstance(modifier) ? 4 : 2) | changed;

        int titleDefault = defaultMask & 2;
        int dirtyWithTitle;
        String resolvedTitle;
        if (titleDefault != 0) {
            dirtyWithTitle = dirty | 0x30;
            resolvedTitle = title;
        } else {
            resolvedTitle = title;
            dirtyWithTitle = dirty | (composerImpl.changedInstance(title) ? 32 : 16);
        }
        int subtitleDefault = defaultMask & 4;
        int dirtyAll;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirtyAll = dirtyWithTitle | 0x180;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            dirtyAll = dirtyWithTitle | (composerImpl.changedInstance(subtitle) ? 256 : 128);
        }
        int trailingDefault = defaultMask & 8;
        Function2 resolvedTrailing;
        if (trailingDefault != 0) {
            dirtyAll |= 0xc00;
            resolvedTrailing = trailingContent;
        } else if ((changed & 0xc00) == 0) {
            resolvedTrailing = trailingContent;
            dirtyAll |= composerImpl.changed(trailingContent) ? 2048 : 1024;
        } else {
            resolvedTrailing = trailingContent;
        }

        if (((dirtyAll & 0x493) != 1170 || !composerImpl.getSkipping())) {
            if (titleDefault != 0) {
                resolvedTitle = null;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            if (trailingDefault != 0) {
                resolvedTrailing = HistoryListSingletons.emptyTrailing;
            }

            // Header UI composition
            Modifier paddedModifier = gla.X(modifier, 16.0F, 0.0F, 2);
            td0 horizontalAlignment = em2.I;
            kb1 column = ColumnKt.columnMeasurePolicy(new p20(8.0F, false, new ba(horizontalAlignment, 2)), em2.L, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = jk4.K(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(b05.o0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer hashCodeBoxed = compositeKeyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeBoxed);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

            if (resolvedTitle != null) {
                composerImpl.startReplaceGroup(861515147);
                ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                al9 style = ((AppTheme) composerImpl.consume(themeLocal)).typography.title;
                fk9.d(resolvedTitle, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.primaryText, 0L, null, null,
                        0L, null, new vg9(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirtyAll >> 3 & 0xe, 0,
                        130042);
            } else {
                composerImpl.startReplaceGroup(844031581);
            }
            composerImpl.endReplaceGroup();

            if (resolvedSubtitle != null) {
                composerImpl.startReplaceGroup(861785219);
                ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                al9 style = ((AppTheme) composerImpl.consume(themeLocal)).typography.body;
                fk9.d(resolvedSubtitle, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.secondaryText, 0L, null,
                        null, 0L, null, new vg9(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirtyAll >> 6 & 0xe,
                        0, 130042);
            } else {
                composerImpl.startReplaceGroup(844031581);
            }
            composerImpl.endReplaceGroup();

            resolvedTrailing.invoke(composerImpl, dirtyAll >> 9 & 0xe);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRestart(modifier, resolvedTitle, resolvedSubtitle, resolvedTrailing, changed,
                    defaultMask));
        }
    }

    public static final void HistoryRoute(Function0 onGoBack, Function1 onEntryClick, ViewModelC viewModel, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1833294131);
        int dirty = changed | (composerImpl.changed(onGoBack) ? 4 : 2) | (composerImpl.changed(onEntryClick) ? 32 : 16) | 0x80;
        ViewModelC resolvedViewModel;
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                composerImpl.startReplaceGroup(1890788296);
                zea owner = ad5.a(composerImpl);
                if (owner == null) {
                    rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Load the view model
                dy3 factory = yf3.C(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                zs1 extras = owner instanceof lw3 ? ((lw3) owner).getDefaultViewModelCreationExtras() : xs1.b;
                pea created = saa.g(ViewModelC.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resolvedViewModel = (ViewModelC) created;
                resolvedDirty = dirty & ~0x380;
            }
            composerImpl.endDefaults();

            // Get history state and tip visibility
            bm8 uiStateState = gla.I(resolvedViewModel.uiState, composerImpl, 0);
            bm8 tipVisibleState = gla.I(resolvedViewModel.tipVisible, composerImpl, 0);

            // Load the state controller
            composerImpl.startReplaceGroup(1890788296);
            zea controllerOwner = ad5.a(composerImpl);
            if (controllerOwner == null) {
                rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            dy3 controllerFactory = yf3.C(controllerOwner, composerImpl);
            composerImpl.startReplaceGroup(1729797275);
            zs1 controllerExtras = controllerOwner instanceof lw3
                    ? ((lw3) controllerOwner).getDefaultViewModelCreationExtras() : xs1.b;
            pea controllerModel = saa.g(StateController.class, controllerOwner, controllerFactory, controllerExtras,
                    composerImpl);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            StateController stateController = (StateController) controllerModel;
            bm8 sharingState = gla.I(stateController.sharingEnabled, composerImpl, 0);
            HistoryUiState uiState = (HistoryUiState) uiStateState.getValue();
            boolean sharingEnabled = (Boolean) sharingState.getValue();

            // Notification state
            NotificationBlockState notificationBlockState =
                    NotificationSettingsKt.rememberNotificationBlockState(composerImpl);
            if (notificationBlockState == NotificationBlockState.ENABLED && !sharingEnabled) {
                notificationBlockState = NotificationBlockState.SHARING_UPDATES_OFF;
            }

            boolean controllerChanged = composerImpl.changed(stateController);
            Object turnOnReference = composerImpl.rememberedValue();
            rf1 emptySlot = sf1.a;
            if (controllerChanged || turnOnReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, stateController, StateController.class, "turnOn",
                        "", 0, 17);
                composerImpl.updateRememberedValue(reference);
                turnOnReference = reference;
            }
            Function0 onEnableClick = (Function0) (cu4) turnOnReference;
            boolean tipVisible = (Boolean) tipVisibleState.getValue();

            boolean refreshChanged = composerImpl.changed(resolvedViewModel);
            Object refreshReference = composerImpl.rememberedValue();
            if (refreshChanged || refreshReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, resolvedViewModel, ViewModelC.class, "refresh",
                        "refresh()V", 0, 18);
                composerImpl.updateRememberedValue(reference);
                refreshReference = reference;
            }
            Function0 onRefresh = (Function0) (cu4) refreshReference;

            boolean loadMoreChanged = composerImpl.changed(resolvedViewModel);
            Object loadMoreReference = composerImpl.rememberedValue();
            if (loadMoreChanged || loadMoreReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, resolvedViewModel, ViewModelC.class, "loadMore",
                        "loadMore()V", 0, 19);
                composerImpl.updateRememberedValue(reference);
                loadMoreReference = reference;
            }
            Function0 onLoadMore = (Function0) (cu4) loadMoreReference;

            boolean entryClickChanged = (resolvedDirty & 0x70) == 32 | composerImpl.changed(resolvedViewModel)
                    | (resolvedDirty & 0xe) == 4;
            Object entryClickHandler = composerImpl.rememberedValue();
            if (entryClickChanged || entryClickHandler == emptySlot) {
                entryClickHandler = new TasksForDaysQuery(resolvedViewModel, onEntryClick, onGoBack, 7);
                composerImpl.updateRememberedValue(entryClickHandler);
            }

            HistoryScreen(
                    uiState,
                    notificationBlockState,
                    onEnableClick,
                    tipVisible,
                    onGoBack,
                    onRefresh,
                    onLoadMore,
                    (Function1) entryClickHandler,
                    null,
                    composerImpl,
                    resolvedDirty << 12 & 0xe000
            );
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistoryRouteRestart(changed, 9, onGoBack, onEntryClick, resolvedViewModel));
        }
    }

    public static final TaskEvent createEntry(String entryId, TaskEventType type, Instant timestamp, String userId, String userName, TaskAttachment attachment, boolean includeAttachment) {
        TaskUser user = null;
        OpenTaskAction openTaskAction = null;

        // create user object if userId is supplied
        if (userId != null) {
            user = new TaskUser(userId.concat(""), userId, userName);
        }

        // create attachmentAction if explicitly requested
        if (attachment != null && includeAttachment) {
            openTaskAction = new OpenTaskAction(attachment.id);
        }

        return new TaskEvent(
                entryId,
                type,
                timestamp,
                user,
                attachment,
                openTaskAction
        );
    }

    public static TaskEvent createEntryWithDefaults(String str, TaskEventType taskEventType, Instant instant, String str2, String str3, TaskAttachment attachment, int defaults) {
        return createEntry(str, taskEventType, instant, str2, str3, (defaults & 0x20) != 0 ? null : attachment, true);
    }
}
