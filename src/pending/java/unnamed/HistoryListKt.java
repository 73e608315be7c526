/*
 * HistoryRoute fetches the history and state-controller view models, reads their state, turns
 * ENABLED into SHARING_UPDATES_OFF when sharing is off, remembers the callbacks and calls
 * HistoryScreen. HistoryScreen remembers a dismissed-tip flag and a clock state, hands a top bar
 * and content to hn3.e, then calls ErrorBanner. historyItems maps a HistoryUiState to keyed
 * sections: an optional notification tip, then loading, failed, empty or loaded content grouped by
 * day period. ErrorBanner shows errors only while entries exist, leaving the empty-list failure to
 * historyItems. Each method taking a composer packs per-parameter change bits, asks composerImpl.V
 * whether to run its body, and stores a restart object on the scope.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HistoryListKt {
    static {
        DefaultValueProvider initializer = new DefaultValueProvider(0);
        new LazyValue(initializer);
    }

    /**
     * Writes sections in a fixed order: the notification tip first when it applies, then exactly
     * one of loading, load_failed or empty, or, for loaded content, each period's title and
     * entries followed by load_more when more pages exist.
     */
    public static void historyItems(HistoryUiState state, NotificationBlockState notificationBlockState, pk3 onLoadMore,
            rk3 onEntryClick, vr5 tipDismissed, pk3 onEnableClick, pk3 onRetry, bm8 nowState, e65 sections) {
        TaskUiState pagingState = state.pagingState;
        boolean isLoaded = state.loaded;
        List entries = pagingState.entries;
        boolean empty = entries.isEmpty();
        HistoryContentLoading loadingContent = HistoryContentLoading.INSTANCE;
        HistoryContentFailed failedContent = HistoryContentFailed.INSTANCE;
        HistoryContentEmpty emptyContent = HistoryContentEmpty.INSTANCE;
        Object content;
        // Entries on screen win over any error or loading flag. For example, 20 entries with
        // nextKey set give loaded content with hasMore true; the same entries with nextKey null
        // give hasMore false.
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
        // The tip appears only when notifications are not ENABLED, the tip has not been dismissed,
        // and the content is loaded or empty. It is therefore hidden while loading and after a
        // failed first load.
        if (notificationBlockState != NotificationBlockState.ENABLED && !(Boolean) tipDismissed.getValue()
                && (content instanceof HistoryContentLoaded || content.equals(emptyContent))) {
            NotificationTipItem tip = new NotificationTipItem(notificationBlockState, onEnableClick, tipDismissed, 0);
            // Each e65.b call passes sections a string key and an item. The fixed keys and the
            // per-period keys below differ from each other within one call.
            e65.b(sections, "notification_tip", new zd1(tip, true, 409875905), 2);
        }
        if (content.equals(loadingContent)) {
            e65.b(sections, "loading", HistoryListSingletons.loadingItem, 2);
        } else if (content.equals(failedContent)) {
            LoadFailedItem retry = new LoadFailedItem(10, onRetry);
            e65.b(sections, "load_failed", new zd1(retry, true, -1004694661), 2);
        } else if (content.equals(emptyContent)) {
            e65.b(sections, "empty", HistoryListSingletons.emptyItem, 2);
        } else {
            if (!(content instanceof HistoryContentLoaded)) {
                rz2.b();
                return;
            }
            HistoryContentLoaded loadedContent = (HistoryContentLoaded) content;
            TaskUiState recordedState = state.pagingState;
            // Day boundaries come from nowState's current instant, so the same entry can move from
            // TODAY to YESTERDAY once that instant passes local midnight.
            Instant now = (Instant) nowState.getValue();
            boolean showDetails = state.showDetails;
            Map entryDetails = state.entryDetails;
            Map entryActions = state.entryActions;
            // The system default zone is read on every call, so grouping follows the device zone
            // in effect at that moment.
            ZoneId zone = ZoneId.systemDefault();
            Iterable loadedEntries = loadedContent.entries;
            LocalDate today = LocalDate.ofInstant(now, zone);

            // Group the entries by how many days ago they happened
            LinkedHashMap groups = new LinkedHashMap<>();
            for (Object entry : loadedEntries) {
                LocalDate entryDate = ((TaskEvent) entry).timestamp.atZone(zone).toLocalDate();
                // This counts whole calendar days between the two local dates. An entry from the
                // previous local date gives 1 even if it happened minutes ago, and an entry dated
                // after today gives a negative count.
                long daysAgo = ChronoUnit.DAYS.between(entryDate, today);
                HistoryPeriod period;
                // Negative counts and 0 go to TODAY, 1 goes to YESTERDAY, and 2 to 6 go to
                // LAST_7_DAYS. Any count of 7 or more, with no upper limit, goes to LAST_30_DAYS.
                if (Long.MIN_VALUE <= daysAgo && daysAgo < 1L) {
                    period = HistoryPeriod.TODAY;
                } else if (daysAgo == 1L) {
                    period = HistoryPeriod.YESTERDAY;
                } else if (2L <= daysAgo && daysAgo < 7L) {
                    period = HistoryPeriod.LAST_7_DAYS;
                } else {
                    period = HistoryPeriod.LAST_30_DAYS;
                }
                // Entries keep their input order inside each period's list, since they are
                // appended as they are met.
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
                // A period is absent from groups only when no entry fell into it, so every section
                // added below has at least one entry.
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
                // Keys are the period's string form plus a suffix, so each period gets its own
                // title key and its own entries key.
                String titleKey = section.period + "_title";
                UiContentLambda title = new UiContentLambda(section, 19);
                e65.b(sections, titleKey, new zd1(title, true, 626423224), 2);
                String entriesKey = section.period + "_entries";
                // Besides its section, the entries content receives the whole loaded content, the
                // clock instant, the details flag, both per-entry maps and onEntryClick.
                ContentLambda sectionEntries = new ContentLambda(section, loadedContent, now, showDetails, entryDetails,
                        entryActions, onEntryClick, 6);
                e65.b(sections, entriesKey, new zd1(sectionEntries, true, -652944479), 2);
            }
            // The load-more item is written after all period sections and only when nextKey was
            // non-null. It carries the paging state and onLoadMore.
            if (loadedContent.hasMore) {
                LoadMoreItem loadMore = new LoadMoreItem(27, recordedState, onLoadMore);
                e65.b(sections, "load_more", new zd1(loadMore, true, -1801619037), 2);
            }
        }
    }

    /**
     * Each parameter owns a bit slot in dirty. When the caller left that slot clear in changed,
     * composerImpl is asked about the value and the slot gets its higher value (4, 32, 256, ...)
     * or its lower one (2, 16, 128, ...). The modifier slot is always forced to 0x6000000 without
     * asking.
     */
    public static final void HistoryScreen(HistoryUiState state, NotificationBlockState notificationBlockState,
            pk3 onEnableClick, boolean tipVisible, pk3 onGoBack, pk3 onRetry, pk3 onLoadMore, rk3 onEntryClick,
            on5 modifier, uf1 composer, int changed) {
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(-316036348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(notificationBlockState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onEnableClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(tipVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onGoBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(onLoadMore) ? 1048576 : 524288;
        }
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (composerImpl.h(onEntryClick) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        on5 resolvedModifier;
        // The second argument is false only when bit 0 is clear and every slot holds its lower
        // value: 0x2492493 selects bit 0 plus each slot's lower bit, and 38347922 equals
        // 0x2492492. When V returns false, the else branch calls Y and keeps the given modifier.
        if (composerImpl.V(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            Object[] keys = new Object[0];
            // If the slot read back by Q still holds the sentinel sf1.a, a new value is built and
            // stored with p0, so later passes reuse the same object. The same pattern recurs for
            // the ticker and the callback references below.
            Object tipInitializer = composerImpl.Q();
            rf1 emptySlot = sf1.a;
            if (tipInitializer == emptySlot) {
                tipInitializer = new DefaultValueProvider(1);
                composerImpl.p0(tipInitializer);
            }
            vr5 tipDismissed = (vr5) mg3.L(keys, (pk3) tipInitializer, composerImpl, 48);
            Instant initialNow = Instant.now();
            Object ticker = composerImpl.Q();
            if (ticker == emptySlot) {
                ticker = new NowTicker(2, null, 3);
                composerImpl.p0(ticker);
            }
            vr5 nowState = mi3.U(composerImpl, (fl3) ticker, initialNow);
            long containerColor = ((AppTheme) composerImpl.j(TextStyles.LocalTheme)).colors.background;
            ga3 insets = new ga3();
            zd1 topBar = nh4.G(-11841088, new HistoryTopBar(onGoBack, 1, (byte) 0), composerImpl);
            // The content lambda receives the tip flag, the dismissed-tip state, the clock state
            // and every callback. The top bar receives only onGoBack.
            zd1 scaffoldContent = nh4.G(362291349, new HistoryScaffoldContent(tipVisible, onRetry, state,
                    notificationBlockState, tipDismissed, onEnableClick, nowState, onLoadMore, onEntryClick),
                    composerImpl);
            ln5 defaultModifier = ln5.b;
            // dirtyAll >> 24 & 0xe moves the modifier slot (bits 25 and 26) down to bits 1 and 2
            // for this call.
            hn3.e(defaultModifier, topBar, null, null, null, 0, containerColor, 0L, insets, scaffoldContent,
                    composerImpl, dirtyAll >> 24 & 0xe | 0x30000030, 188);
            // dirtyAll >> 12 & 0x3f0 shifts onRetry's slot 0x30000 to 0x30 and onLoadMore's slot
            // 0x180000 to 0x180, matching ErrorBanner's own slots. ErrorBanner's state slot stays
            // 0, so it checks state itself.
            ErrorBanner(state.pagingState, onRetry, onLoadMore, composerImpl, dirtyAll >> 12 & 0x3f0);
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.Y();
            resolvedModifier = modifier;
        }

        e57 scope = composerImpl.v();
        if (scope != null) {
            // The scope's d field receives an object capturing every argument and the original
            // changed value. After the body ran, the modifier it captures is ln5.b rather than the
            // one passed in.
            scope.d = new HistoryScreenRestart(state, notificationBlockState, onEnableClick, tipVisible, onGoBack,
                    onRetry, onLoadMore, onEntryClick, resolvedModifier, changed);
        }
    }

    public static final void SettingsToggle(int changed, int defaultMask, uf1 composer, pk3 onToggle,
            rk3 content, boolean checked) {
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(1803089125);
        int dirty;
        // Slots follow the same scheme as in HistoryScreen: checked uses bits 1 and 2, onToggle
        // uses bits 4 and 5, and content uses bits 7 and 8.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onToggle) ? 32 : 16;
        }
        // Bit 4 of defaultMask marks content as left out. Its slot is then forced to 0x180 without
        // asking composerImpl, and null is used in its place.
        int contentDefault = defaultMask & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }

        rk3 resolvedContent;
        // 0x93 against 146 (0x92) skips the body only when bit 0 is clear and all three slots hold
        // their lower values.
        if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
            if (contentDefault != 0) {
                resolvedContent = null;
            } else {
                resolvedContent = content;
            }

            // dirty >> 3 & 0xe moves onToggle's slot from bits 4 and 5 down to bits 1 and 2 for
            // x56.h. The row content receives checked, onToggle and the resolved content.
            x56.h(onToggle, nk3.w(checked),
                    nh4.G(1216518524, new ToggleRowContent(checked, onToggle, resolvedContent), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x180, 0);
        } else {
            composerImpl.Y();
            resolvedContent = content;
        }

        e57 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsToggleRestart(changed, defaultMask, onToggle, resolvedContent, checked);
        }
    }

    /**
     * A page error takes precedence over a refresh error when both are set, and at most one error
     * is shown at a time.
     */
    public static final void ErrorBanner(TaskUiState state, pk3 onRetry, pk3 onLoadMore, uf1 composer, int changed) {
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(-1278312857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onLoadMore) ? 256 : 128;
        }
        e57 scope;
        LiteralSelection restart;
        if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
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

            // Without an error nothing is drawn. The restart stored here uses variant 0, and the
            // early return skips the restart at the end of the method.
            if (error == null) {
                scope = composerImpl.v();
                if (scope != null) {
                    restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }

            HistoryErrorKind kind = (HistoryErrorKind) error.v;
            Throwable throwable = (Throwable) error.w;
            Object dismissedHolder = composerImpl.Q();
            rf1 emptySlot = sf1.a;
            if (dismissedHolder == emptySlot) {
                // The remembered holder starts out holding null, so at first no error counts as
                // dismissed.
                dismissedHolder = mi3.R(null);
                composerImpl.p0(dismissedHolder);
            }
            bm8 dismissedError = (vr5) dismissedHolder;
            // The same error is not shown again once it was dismissed
            if (throwable == (Throwable) dismissedError.getValue()) {
                scope = composerImpl.v();
                if (scope != null) {
                    restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }

            boolean errorChanged = composerImpl.h(throwable);
            Object dismissAction = composerImpl.Q();
            // The dismiss action is rebuilt whenever composerImpl reports a different throwable.
            // This way it records the error being shown rather than an earlier one.
            if (errorChanged || dismissAction == emptySlot) {
                dismissAction = new DismissErrorAction(16, throwable, dismissedError);
                composerImpl.p0(dismissAction);
            }
            pk3 onDismiss = (pk3) dismissAction;
            uh7 shape = wh7.b(8.0F);
            // The confirm content gets the error kind together with both onRetry and onLoadMore.
            // onDismiss is passed as the dialog's first argument and is also wrapped in the
            // LambdaWrapper content. Both text slots receive the kind, with variants 0 and 1.
            vp.G(onDismiss, nh4.G(-1432580433, new ErrorDialogConfirm(onDismiss, kind, onRetry, onLoadMore), composerImpl),
                    null, nh4.G(-1006025935, new LambdaWrapper(29, onDismiss), composerImpl), null,
                    nh4.G(-579471437, new ErrorDialogText(kind, 0), composerImpl),
                    nh4.G(1781289460, new ErrorDialogText(kind, 1), composerImpl), shape, 0L, 0L, 0L, 0L, null,
                    composerImpl, 1772592, 16148);
        } else {
            composerImpl.Y();
        }

        scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        // Variant 2 is stored after the dialog was drawn or after the body was skipped.
        restart = new LiteralSelection(state, onRetry, onLoadMore, changed, 2);
        scope.d = restart;
    }

    public static final void SectionHeader(on5 modifier, String title, String subtitle, fl3 trailingContent,
            uf1 composer, int changed, int defaultMask) {
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(-777068657);

        // Unlike the other slots, the modifier slot is always computed from f(modifier), whatever
        // changed holds.
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;

        // Bits 2, 4 and 8 of defaultMask mark title, subtitle and trailingContent as left out.
        // When the body runs, they become null, null and HistoryListSingletons.emptyTrailing.
        int titleDefault = defaultMask & 2;
        int dirtyWithTitle;
        String resolvedTitle;
        if (titleDefault != 0) {
            dirtyWithTitle = dirty | 0x30;
            resolvedTitle = title;
        } else {
            resolvedTitle = title;
            dirtyWithTitle = dirty | (composerImpl.f(title) ? 32 : 16);
        }
        int subtitleDefault = defaultMask & 4;
        int dirtyAll;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirtyAll = dirtyWithTitle | 0x180;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            dirtyAll = dirtyWithTitle | (composerImpl.f(subtitle) ? 256 : 128);
        }
        int trailingDefault = defaultMask & 8;
        fl3 resolvedTrailing;
        if (trailingDefault != 0) {
            dirtyAll |= 0xc00;
            resolvedTrailing = trailingContent;
        } else if ((changed & 0xc00) == 0) {
            resolvedTrailing = trailingContent;
            dirtyAll |= composerImpl.h(trailingContent) ? 2048 : 1024;
        } else {
            resolvedTrailing = trailingContent;
        }

        // 0x493 against 1170 (0x492) skips the body only when bit 0 is clear and all four slots
        // (modifier, title, subtitle, trailing) hold their lower values.
        if (composerImpl.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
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
            on5 paddedModifier = gla.X(modifier, 16.0F, 0.0F, 2);
            td0 horizontalAlignment = em2.I;
            kb1 column = ib1.a(new p20(8.0F, false, new ba(horizontalAlignment, 2)), em2.L, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            th6 localMap = composerImpl.l();
            on5 materializedModifier = jk4.K(composerImpl, paddedModifier);
            composerImpl.j0();
            if (composerImpl.T) {
                composerImpl.k(b05.o0);
            } else {
                composerImpl.s0();
            }
            h1a.h(composerImpl, gx3.H, column);
            h1a.h(composerImpl, gx3.G, localMap);
            Integer hashCodeBoxed = compositeKeyHash;
            h1a.h(composerImpl, gx3.K, hashCodeBoxed);
            h1a.f(composerImpl);
            h1a.h(composerImpl, gx3.E, materializedModifier);

            if (resolvedTitle != null) {
                // Present and absent title each get their own group key, and the q(false) after
                // the if closes that group either way. The subtitle below follows the same scheme.
                composerImpl.f0(861515147);
                tm8 themeLocal = TextStyles.LocalTheme;
                al9 style = ((AppTheme) composerImpl.j(themeLocal)).typography.title;
                // dirtyAll >> 3 & 0xe moves the title slot from bits 4 and 5 to bits 1 and 2 for
                // the text call.
                fk9.d(resolvedTitle, null, ((AppTheme) composerImpl.j(themeLocal)).colors.primaryText, 0L, null, null,
                        0L, null, new vg9(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirtyAll >> 3 & 0xe, 0,
                        130042);
            } else {
                composerImpl.f0(844031581);
            }
            composerImpl.q(false);

            if (resolvedSubtitle != null) {
                composerImpl.f0(861785219);
                tm8 themeLocal = TextStyles.LocalTheme;
                al9 style = ((AppTheme) composerImpl.j(themeLocal)).typography.body;
                // dirtyAll >> 6 & 0xe does the same for the subtitle slot at bits 7 and 8.
                fk9.d(resolvedSubtitle, null, ((AppTheme) composerImpl.j(themeLocal)).colors.secondaryText, 0L, null,
                        null, 0L, null, new vg9(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirtyAll >> 6 & 0xe,
                        0, 130042);
            } else {
                composerImpl.f0(844031581);
            }
            composerImpl.q(false);

            // Trailing content is invoked in every pass that runs the body, with its slot shifted
            // down by 9. When left out, it is emptyTrailing.
            resolvedTrailing.invoke(composerImpl, dirtyAll >> 9 & 0xe);

            // q(true) closes what j0 opened before the column setup.
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }

        e57 scope = composerImpl.v();
        if (scope != null) {
            // The restart captures the resolved values. After the body ran, a left-out title or
            // subtitle is stored as null instead of the passed argument.
            scope.d = new SectionHeaderRestart(modifier, resolvedTitle, resolvedSubtitle, resolvedTrailing, changed,
                    defaultMask);
        }
    }

    public static final void HistoryRoute(pk3 onGoBack, rk3 onEntryClick, ViewModelC viewModel, uf1 composer,
            int changed) {
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(-1833294131);
        // 0x80 marks the viewModel slot without asking composerImpl. resolvedDirty later clears
        // that slot with ~0x380.
        int dirty = changed | (composerImpl.h(onGoBack) ? 4 : 2) | (composerImpl.h(onEntryClick) ? 32 : 16) | 0x80;
        ViewModelC resolvedViewModel;
        if (composerImpl.V(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.a0();
            int resolvedDirty;
            // When bit 0 of changed is set and C() is false, the passed viewModel is kept.
            // Otherwise one is fetched through the owner from ad5.a, and if there is no owner,
            // rz2.n is called and the method returns.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
                resolvedDirty = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                composerImpl.g0(1890788296);
                zea owner = ad5.a(composerImpl);
                if (owner == null) {
                    rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Load the view model
                dy3 factory = yf3.C(owner, composerImpl);
                composerImpl.g0(1729797275);
                // Owners that are lw3 supply their own default creation extras. All others use
                // xs1.b.
                zs1 extras = owner instanceof lw3 ? ((lw3) owner).getDefaultViewModelCreationExtras() : xs1.b;
                pea created = saa.g(ViewModelC.class, owner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                resolvedViewModel = (ViewModelC) created;
                resolvedDirty = dirty & ~0x380;
            }
            composerImpl.r();

            // Get history state and tip visibility
            bm8 uiStateState = gla.I(resolvedViewModel.uiState, composerImpl, 0);
            bm8 tipVisibleState = gla.I(resolvedViewModel.tipVisible, composerImpl, 0);

            // Load the state controller
            composerImpl.g0(1890788296);
            // The StateController is obtained the same way, through a second owner lookup.
            zea controllerOwner = ad5.a(composerImpl);
            if (controllerOwner == null) {
                rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            dy3 controllerFactory = yf3.C(controllerOwner, composerImpl);
            composerImpl.g0(1729797275);
            zs1 controllerExtras = controllerOwner instanceof lw3
                    ? ((lw3) controllerOwner).getDefaultViewModelCreationExtras() : xs1.b;
            pea controllerModel = saa.g(StateController.class, controllerOwner, controllerFactory, controllerExtras,
                    composerImpl);
            composerImpl.q(false);
            composerImpl.q(false);
            StateController stateController = (StateController) controllerModel;
            bm8 sharingState = gla.I(stateController.sharingEnabled, composerImpl, 0);
            HistoryUiState uiState = (HistoryUiState) uiStateState.getValue();
            boolean sharingEnabled = (Boolean) sharingState.getValue();

            // Notification state
            NotificationBlockState notificationBlockState =
                    NotificationSettingsKt.rememberNotificationBlockState(composerImpl);
            // With notifications ENABLED but sharing switched off, the state becomes
            // SHARING_UPDATES_OFF. Because that is not ENABLED, historyItems can still show the
            // notification tip.
            if (notificationBlockState == NotificationBlockState.ENABLED && !sharingEnabled) {
                notificationBlockState = NotificationBlockState.SHARING_UPDATES_OFF;
            }

            boolean controllerChanged = composerImpl.h(stateController);
            Object turnOnReference = composerImpl.Q();
            rf1 emptySlot = sf1.a;
            // A method reference is rebuilt only when composerImpl reports a different target or
            // the slot is still empty; otherwise the remembered reference is reused. refresh and
            // loadMore below follow the same rule.
            if (controllerChanged || turnOnReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, stateController, StateController.class, "turnOn",
                        "", 0, 17);
                composerImpl.p0(reference);
                turnOnReference = reference;
            }
            pk3 onEnableClick = (pk3) (cu4) turnOnReference;
            boolean tipVisible = (Boolean) tipVisibleState.getValue();

            boolean refreshChanged = composerImpl.h(resolvedViewModel);
            Object refreshReference = composerImpl.Q();
            if (refreshChanged || refreshReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, resolvedViewModel, ViewModelC.class, "refresh",
                        "refresh()V", 0, 18);
                composerImpl.p0(reference);
                refreshReference = reference;
            }
            // onRefresh is what HistoryScreen receives as its onRetry.
            pk3 onRefresh = (pk3) (cu4) refreshReference;

            boolean loadMoreChanged = composerImpl.h(resolvedViewModel);
            Object loadMoreReference = composerImpl.Q();
            if (loadMoreChanged || loadMoreReference == emptySlot) {
                ReferenceInvoker reference = new ReferenceInvoker(0, resolvedViewModel, ViewModelC.class, "loadMore",
                        "loadMore()V", 0, 19);
                composerImpl.p0(reference);
                loadMoreReference = reference;
            }
            pk3 onLoadMore = (pk3) (cu4) loadMoreReference;

            // (resolvedDirty & 0x70) == 32 tests for a changed onEntryClick, and (resolvedDirty &
            // 0xe) == 4 tests for a changed onGoBack. The handler is rebuilt when either callback
            // or the view model differs.
            boolean entryClickChanged = (resolvedDirty & 0x70) == 32 | composerImpl.h(resolvedViewModel)
                    | (resolvedDirty & 0xe) == 4;
            Object entryClickHandler = composerImpl.Q();
            if (entryClickChanged || entryClickHandler == emptySlot) {
                entryClickHandler = new TasksForDaysQuery(resolvedViewModel, onEntryClick, onGoBack, 7);
                composerImpl.p0(entryClickHandler);
            }

            // resolvedDirty << 12 & 0xe000 moves onGoBack's slot from bits 1–3 up to
            // HistoryScreen's onGoBack slot at bits 13–15. All other slots are 0, so HistoryScreen
            // checks them itself, and the modifier is passed as null.
            HistoryScreen(
                    uiState,
                    notificationBlockState,
                    onEnableClick,
                    tipVisible,
                    onGoBack,
                    onRefresh,
                    onLoadMore,
                    (rk3) entryClickHandler,
                    null,
                    composerImpl,
                    resolvedDirty << 12 & 0xe000
            );
        } else {
            composerImpl.Y();
            resolvedViewModel = viewModel;
        }

        e57 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HistoryRouteRestart(changed, 9, onGoBack, onEntryClick, resolvedViewModel);
        }
    }

    /**
     * A TaskUser is made only for a non-null userId, with userName passed through as is. The
     * attachment is stored whenever it is non-null, but an OpenTaskAction with its id exists only
     * when includeAttachment is also true.
     */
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
        // Bit 0x20 of defaults drops the attachment, and includeAttachment is always true here.
        // For example, defaults 0x20 yields an event with neither attachment nor action, while
        // defaults 0 with a non-null attachment yields both.
        return createEntry(str, taskEventType, instant, str2, str3, (defaults & 0x20) != 0 ? null : attachment, true);
    }
}
