/*
 * Bundles three captured arguments with a case index and, on invoke, runs the one of thirty bodies
 * (cases 0 to 28 plus a default) that the index selects, casting each argument to the type that
 * body expects. Most bodies call callbacks, set observable values held in wu4 objects, or hand new
 * blocks to xp3.y together with a scope, then return the unit value te8.a. A few build and return
 * a result object instead, and case 9 returns Boolean.TRUE. Two constructors fix the index at 23
 * and 8, the other two take it from the caller, and argument order differs between them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionTask implements ou2 {

    /**
     * Selects the body invoke runs; 0 to 28 pick a numbered case and any other value runs the
     * default body.
     */
    public final int caseIndex;
    /**
     * The role and type of each of the three arguments depend on caseIndex; invoke casts them
     * without checks, so a mismatched argument throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always selects case 23: the visible flag in secondArg is cleared and the id of the
     * SelectedId held in thirdArg is sent to the selector.
     */
    public ActionTask(wu4 secondArg, DateSelector firstArg, wu4 thirdArg) {
        this.caseIndex = 23;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        // Unit result that most cases return.
        te8 unit = te8.a;
        switch (this.caseIndex) {
            case 0: {
                // Case 0 raises firstFlag for the first constant of choice.b and secondFlag for
                // the second; any other ordinal calls dd2.c and returns null.
                o9 choice = (o9) this.firstArg;
                wu4 firstFlag = (wu4) this.secondArg;
                wu4 secondFlag = (wu4) this.thirdArg;
                int ordinal = choice.b.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        dd2.c();
                        return null;
                    }
                    secondFlag.setValue(Boolean.TRUE);
                } else {
                    firstFlag.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 1: {
                // Passes source.a to the callback, and only afterwards clears the flag.
                zu2 callback = (zu2) this.firstArg;
                un8 source = (un8) this.thirdArg;
                wu4 flag = (wu4) this.secondArg;
                callback.invoke(source.a);
                flag.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                // Runs the action before the callback receives the text.
                ou2 action = (ou2) this.firstArg;
                zu2 callback = (zu2) this.secondArg;
                String text = (String) this.thirdArg;
                action.invoke();
                callback.invoke(text);
                return unit;
            }
            case 3: {
                ne state = (ne) this.firstArg;
                wu4 pendingFlag = (wu4) this.secondArg;
                zu2 callback = (zu2) this.thirdArg;
                // Only an le state is scanned; for any other state, an empty entry list, or a list
                // without a pending zf entry, control reaches the callback with yc.a. The first
                // pending entry found ends the scan.
                if (state instanceof le) {
                    List entries = ((le) state).e;
                    if (entries == null || !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            dg entry = (dg) iterator.next();
                            // A pending entry raises the flag instead of notifying the callback
                            if (entry instanceof zf && ((zf) entry).b.a.c == fg.PENDING) {
                                pendingFlag.setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                    }
                }
                callback.invoke(yc.a);
                return unit;
            }
            case 4: {
                eg event = (eg) this.firstArg;
                wu4 toggle = (wu4) this.secondArg;
                zu2 callback = (zu2) this.thirdArg;
                // Only an UPDATED event flips the boolean toggle and reports its new value, so a
                // false toggle becomes true and the callback gets true; other events change
                // nothing.
                if (event == eg.UPDATED) {
                    toggle.setValue(!((Boolean) toggle.getValue()));
                    callback.invoke(toggle.getValue());
                }
                return unit;
            }
            case 5: {
                // Hands spec to the callback, then clears the flag.
                zu2 callback = (zu2) this.firstArg;
                ToolSpec spec = (ToolSpec) this.thirdArg;
                wu4 flag = (wu4) this.secondArg;
                callback.invoke(spec);
                flag.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                z50 lock = (z50) this.firstArg;
                QueryRequest request = (QueryRequest) this.secondArg;
                s66 entry = (s66) this.thirdArg;
                lock.a();
                // request.p is cast to j20 and held as an AtomicInteger, so j20 must be an
                // AtomicInteger type; lock.a runs before the counter is read.
                AtomicInteger counter = (j20) request.p;
                int target = entry.m;
                int current;
                // Decrement only while bits 27..30 of the packed state match the target
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == target ? current - 1 : current));
                return unit;
            }
            case 7: {
                o78 state = (o78) this.firstArg;
                r91 scope = (r91) this.thirdArg;
                wu4 flag = (wu4) this.secondArg;
                // Only when state.b() holds does it pass a new o30 for state to xp3.y with scope
                // and clear the flag; otherwise nothing changes.
                if (state.b()) {
                    xp3.y(scope, null, null, new o30(state, null, 1), 3);
                    flag.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 8: {
                ut6 sheetState = (ut6) this.firstArg;
                ol2 firstSpec = (ol2) this.secondArg;
                ol2 secondSpec = (ol2) this.thirdArg;
                // Writes both specs into the e and f fields of sheetState, in that order.
                sheetState.e = firstSpec;
                sheetState.f = secondSpec;
                return unit;
            }
            case 9: {
                ut6 sheetState = (ut6) this.firstArg;
                r91 scope = (r91) this.secondArg;
                ut6 targetState = (ut6) this.thirdArg;
                // A new bb for targetState goes to xp3.y only when sheetState.c accepts
                // vt6.Expanded; the case returns TRUE either way.
                if ((Boolean) sheetState.c.invoke(vt6.Expanded)) {
                    xp3.y(scope, null, null, new bb(targetState, null, 5), 3);
                }
                return Boolean.TRUE;
            }
            case 10: {
                ee0 node = (ee0) this.firstArg;
                // Returns null when ee0.E0 finds no rectangle; otherwise returns the rectangle
                // moved by an offset computed through the container.
                o56 rect = ee0.E0(node, (i15) this.secondArg, (im) this.thirdArg);
                Object translated = null;
                if (rect != null) {
                    s61 container = node.m;
                    // A container.t equal to -1 triggers the lm3.c report before the offset is
                    // computed.
                    if (zo3.b(container.t, -1L)) {
                        lm3.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed long from
                    // container.I0 before it is passed to rect.i.
                    translated = rect.i(container.I0(rect, container.F0(), 0L) ^ 0x8000000080000000L);
                }
                return translated;
            }
            case 11: {
                String code = (String) this.firstArg;
                ExpandableCallback callback = (ExpandableCallback) this.thirdArg;
                wu4 input = (wu4) this.secondArg;
                // The input is overwritten with code only when its current text is not exactly six
                // characters, so a four-character input is replaced and a six-character one is
                // kept; ExpandableCallback.a runs in both cases.
                if (((String) input.getValue()).length() != 6) {
                    input.setValue(code);
                }
                ExpandableCallback.a(callback);
                return unit;
            }
            case 12: {
                s61 container = (s61) this.firstArg;
                fg8 ref = (fg8) this.secondArg;
                he0 request = (he0) this.thirdArg;
                xd0 queue = container.r;
                // Resume every queued request whose bounds are already visible
                while (true) {
                    cv4 requests = queue.a;
                    int size = requests.o;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ul6.h("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Inspects the last queued request; a null from its bounds supplier counts as
                    // visible, so such a request is resumed as well.
                    o56 bounds = (o56) ((p61) requests.m[size]).a.invoke();
                    // Stops at the first request, counting from the end, whose bounds fail the
                    // s61.G0 check; it and all earlier requests stay queued.
                    if (bounds == null ? false : !s61.G0(container, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes the last entry and resumes its continuation with the unit value.
                    cv4 current = queue.a;
                    ((p61) current.k(current.o - 1)).b.resumeWith(unit);
                }
                // Clears container.s only once the bounds from container.q pass the same G0 check.
                if (container.s) {
                    o56 focused = (o56) container.q.invoke();
                    if (focused != null && s61.G0(container, focused, 0L, 0L, 3)) {
                        container.s = false;
                    }
                }
                // Finally stores in ref.e the result of s61.E0 for the request.
                ref.e = s61.E0(container, request, 0L);
                return unit;
            }
            case 13: {
                uo3 value = (uo3) this.firstArg;
                uf1 format = (uf1) this.secondArg;
                Locale locale = (Locale) this.thirdArg;
                // Builds a jh1 from value, format and locale, passing null, null and 0 for its
                // remaining arguments.
                return new jh1(null, null, value, 0, format, locale);
            }
            case 14: {
                zu2 callback = (zu2) this.firstArg;
                SettingsIcon icon = (SettingsIcon) this.secondArg;
                zu2 visibility = (zu2) this.thirdArg;
                // Reports the icon first, then passes FALSE to the visibility callback.
                callback.invoke(icon);
                visibility.invoke(Boolean.FALSE);
                return unit;
            }
            case 15: {
                ShowcaseData showcase = (ShowcaseData) this.firstArg;
                zu2 callback = (zu2) this.secondArg;
                ju6 item = (ju6) this.thirdArg;
                // The item's b value reaches the callback only while showcase.d is false.
                if (!showcase.d) {
                    callback.invoke(item.b);
                }
                return unit;
            }
            case 16: {
                zu2 callback = (zu2) this.firstArg;
                List items = (List) this.thirdArg;
                wu4 selected = (wu4) this.secondArg;
                // The callback gets the result of yt0.d1 on the items and the current selection;
                // the selection is then reset to IntValue(-1).
                callback.invoke(yt0.d1(items, selected.getValue()));
                selected.setValue(new IntValue(-1));
                return unit;
            }
            case 17: {
                cq2 requester = (cq2) this.firstArg;
                zu2 callback = (zu2) this.secondArg;
                z42 argument = (z42) this.thirdArg;
                cv4 entries = requester.a;
                int size = entries.o;
                // With no entries, the warning is printed and the callback still runs.
                if (size == 0) {
                    System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                } else {
                    Object[] items = entries.m;
                    search:
                    for (int index = 0; index < size; index++) {
                        eq2 entry = (eq2) items[index];
                        xq4 node = ((xq4) entry).getNode();
                        cv4 pending = null;
                        // Walk the entry's own node and its delegates
                        while (node != null) {
                            if (node instanceof lq2) {
                                if (fx0.u((lq2) node)) {
                                    break search;
                                }
                            } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof lp1) {
                                xq4 delegate = ((lp1) node).n;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        // Example with delegates A and B both carrying the bit: on
                                        // the first hit A becomes node; on B, A moves into
                                        // pending, node becomes null and B is added.
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                xq4[] pendingItems = new xq4[16];
                                                pending = new cv4(pendingItems);
                                            }
                                            if (node != null) {
                                                pending.b(node);
                                                node = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The walk continues with whatever d11.g returns for pending and ends
                            // when that is null.
                            node = d11.g(pending);
                        }
                        xq4 root = (xq4) entry;
                        // Calls im3.c when the root node is not attached, before its children are
                        // visited.
                        if (!root.getNode().isAttached()) {
                            im3.c("visitChildren called on an unattached node");
                        }
                        xq4[] stackItems = new xq4[16];
                        cv4 stack = new cv4(stackItems);
                        // Seeds the stack with the root's first child, or, when there is none,
                        // through d11.e on the root node.
                        xq4 child = root.getNode().getChild$ui();
                        if (child == null) {
                            d11.e(stack, root.getNode());
                        } else {
                            stack.b(child);
                        }
                        // Walk the children depth first
                        while (true) {
                            int stackSize = stack.o;
                            if (stackSize == 0) {
                                break;
                            }
                            stackSize--;
                            xq4 current = (xq4) stack.k(stackSize);
                            // A node whose aggregate kind set lacks bit 0x400 is not searched
                            // itself; d11.e is called with the stack and that node instead.
                            if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                                d11.e(stack, current);
                                continue;
                            }
                            // Follows the child chain to the first node carrying bit 0x400, runs
                            // the same delegate search on it, then leaves the chain with break.
                            for (; current != null; current = current.getChild$ui()) {
                                if ((current.getKindSet$ui() & 0x400) != 0) {
                                    cv4 nested = null;
                                    while (current != null) {
                                        if (current instanceof lq2) {
                                            if (fx0.u((lq2) current)) {
                                                break search;
                                            }
                                        } else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof lp1) {
                                            xq4 delegate = ((lp1) current).n;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        current = delegate;
                                                    } else {
                                                        if (nested == null) {
                                                            xq4[] nestedItems = new xq4[16];
                                                            nested = new cv4(nestedItems);
                                                        }
                                                        if (current != null) {
                                                            nested.b(current);
                                                            current = null;
                                                        }
                                                        nested.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        current = d11.g(nested);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reached on every path, whether the search ended early, ran to the end or found
                // no entries.
                callback.invoke(argument);
                return unit;
            }
            case 18: {
                AppNavigation navigation = (AppNavigation) this.firstArg;
                j73 destination = (j73) this.thirdArg;
                wu4 inboxSelected = (wu4) this.secondArg;
                // Navigates to the destination's route, then sets inboxSelected to whether that
                // route is exactly "inbox".
                String route = destination.p;
                navigation.b(route);
                inboxSelected.setValue(route.equals("inbox"));
                return unit;
            }
            case 19: {
                j73 destination = (j73) this.firstArg;
                ou2 onTimeline = (ou2) this.secondArg;
                AppNavigation navigation = (AppNavigation) this.thirdArg;
                String route = destination.p;
                // "timeline" runs onTimeline, "settings_graph" calls k on navigation.a with a new
                // l73(3), and any other route does nothing.
                if (route.equals("timeline")) {
                    onTimeline.invoke();
                } else if (route.equals("settings_graph")) {
                    navigation.a.k("settings_graph", new l73(3));
                }
                return unit;
            }
            case 20: {
                mj5 permission = (mj5) this.firstArg;
                ou2 onGranted = (ou2) this.thirdArg;
                wu4 rationaleVisible = (wu4) this.secondArg;
                if (permission.a() instanceof oj5) {
                    onGranted.invoke();
                } else {
                    // A status equal to oj5.a, or an nj5 whose a flag is false, calls
                    // permission.c; an nj5 with a true flag shows the rationale; any other status
                    // calls dd2.c and returns null.
                    pj5 status = permission.a();
                    boolean showRationale = false;
                    if (!status.equals(oj5.a)) {
                        if (!(status instanceof nj5)) {
                            dd2.c();
                            return null;
                        }
                        showRationale = ((nj5) status).a;
                    }
                    if (showRationale) {
                        rationaleVisible.setValue(Boolean.TRUE);
                    } else {
                        permission.c();
                    }
                }
                return unit;
            }
            case 21: {
                zu2 callback = (zu2) this.firstArg;
                PaywallRequest request = (PaywallRequest) this.secondArg;
                String text = (String) this.thirdArg;
                String requestId = request.a;
                EntryMode mode = EntryMode.ADD_FROM_INBOX;
                TaskEntrySource source = TaskEntrySource.INBOX_TASK_SHORTCUT;
                // Hands the callback a TaskEditorArgs built from the request id, ADD_FROM_INBOX,
                // INBOX_TASK_SHORTCUT and the text, with false, two nulls and 240 as the remaining
                // arguments.
                callback.invoke(new TaskEditorArgs(requestId, mode, source, text, false, null, null, 240));
                return unit;
            }
            case 22: {
                DateSelector selector = (DateSelector) this.firstArg;
                ou2 onDone = (ou2) this.thirdArg;
                // The value held in secondArg must be a SelectedRequest or the cast throws; its
                // request is sent as a RequestSelectedEvent before onDone runs.
                SelectedItem item = (SelectedItem) ((wu4) this.secondArg).getValue();
                PaywallRequest request = ((SelectedRequest) item).a;
                selector.m(new RequestSelectedEvent(request));
                onDone.invoke();
                return unit;
            }
            case 23: {
                wu4 visible = (wu4) this.secondArg;
                DateSelector selector = (DateSelector) this.firstArg;
                b37 selection = (wu4) this.thirdArg;
                // Hides first, then requires the selection to be a SelectedId and sends its id
                // with false.
                visible.setValue(Boolean.FALSE);
                SelectedItem item = (SelectedItem) selection.getValue();
                String id = ((SelectedId) item).a;
                selector.m(new IdSelectedEvent(id, false));
                return unit;
            }
            case 24: {
                ar1 holder = (ar1) this.firstArg;
                ReverseIndexSource source = (ReverseIndexSource) this.secondArg;
                w74 extra = (w74) this.thirdArg;
                // Builds an ra4 from the source, the holder's current qa4, the extra value, and a
                // qo pairing the source's current uo3 with that qa4.
                qa4 value = (qa4) holder.getValue();
                uo3 current = (uo3) source.e.f.getValue();
                qo pair = new qo(current, value);
                return new ra4(source, value, extra, pair);
            }
            case 25: {
                zu2 callback = (zu2) this.firstArg;
                ou2 onDone = (ou2) this.secondArg;
                // thirdArg is read as an lg5 and its h() result goes to the callback before onDone
                // runs.
                callback.invoke(((lg5) (tt4) this.thirdArg).h());
                onDone.invoke();
                return unit;
            }
            case 26: {
                um1 state = (um1) this.firstArg;
                b37 firstHolder = (wu4) this.secondArg;
                b37 secondHolder = (wu4) this.thirdArg;
                // fraction comes from qw0.k0 on state with 0 and 1; the two flags record whether
                // each holder currently has a value.
                float fraction = qw0.k0(state, 0, 1);
                boolean hasFirst = (o56) firstHolder.getValue() != null;
                boolean hasSecond = (o56) secondHolder.getValue() != null;
                int current = ((lg5) state.d.o).h();
                int startValue = ((Number) state.s.getValue()).intValue();
                int endValue = ((Number) state.t.getValue()).intValue();
                boolean active = state.k.a();
                // Percentage rounded to steps of 5
                int percent = fm4.x(om5.A(fraction, 0.0F, 1.0F) * 20.0F) * 5;
                boolean hasBoth = hasFirst && hasSecond;
                // missingSecond is true only when fraction is above zero and the second holder is
                // empty.
                boolean missingSecond = fraction > 0.0F && !hasSecond;
                // joined is the text yt0.S0 builds from state.l().a, with "[" and "]" and an
                // r75(1) passed in.
                String joined = yt0.S0(state.l().a, null, "[", "]", new r75(1), 25);
                return new m75(current, startValue, endValue, active, percent, hasFirst, hasSecond, hasBoth, missingSecond, joined);
            }
            case 27: {
                Location location = (Location) this.firstArg;
                yx6 editor = (yx6) this.secondArg;
                da5 source = (da5) this.thirdArg;
                // A non-null location first passes editor.c(location) minus editor.t to editor.a.
                if (location != null) {
                    editor.a(editor.c(location) - editor.t);
                }
                List leading = nz0.t(editor, null, editor.t, null);
                oz0 last = (oz0) yt0.V0(leading);
                Integer lastIndex;
                if (last != null) {
                    lastIndex = last.b;
                } else {
                    lastIndex = null;
                }
                List trailing = source.i(lastIndex);
                // When a last leading index exists and trailing is non-empty, trailing is rebuilt
                // by yt0.c1 from a single new oz0 made of the first entry's a, null and lastIndex,
                // followed by yt0.H0 of trailing.
                if (lastIndex != null && !trailing.isEmpty()) {
                    oz0 first = (oz0) yt0.L0(trailing);
                    List rest = yt0.H0(trailing);
                    int start = first.a;
                    trailing = yt0.c1(zt0.J(new oz0(start, null, lastIndex)), rest);
                }
                ArrayList combined = yt0.c1(leading, trailing);
                // The result pairs the combined list with the flag from source.r().
                boolean more = source.r();
                return new lz0(combined, more);
            }
            case 28: {
                r91 scope = (r91) this.firstArg;
                ze5 target = (ze5) this.secondArg;
                qe5 data = (qe5) this.thirdArg;
                // Passes a new re5 for target and data, with 0 as its last argument, to xp3.y with
                // the given scope, then breaks out to return TRUE.
                xp3.y(scope, null, null, new re5(target, data, null, 0), 3);
                break;
            }
            default: {
                dp1 node = (dp1) this.firstArg;
                ze5 target = (ze5) this.secondArg;
                qe5 data = (qe5) this.thirdArg;
                // Like case 28, but with 1 as the re5's last argument and the coroutine scope
                // taken from node.o.
                xp3.y(node.o.getCoroutineScope(), null, null, new re5(target, data, null, 1), 3);
                break;
            }
        }
        // Only case 28 and the default reach this; every other case returns inside the switch.
        return Boolean.TRUE;
    }

    /**
     * Always selects case 8 and stores the sheet state and the two specs in order.
     */
    public ActionTask(ut6 firstArg, ol2 secondArg, ol2 thirdArg, ol2 unusedSpec) {
        this.caseIndex = 8;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The wu4 comes third in the parameter list yet is stored as secondArg, while the second
     * parameter becomes thirdArg.
     */
    public ActionTask(Object firstArg, Object thirdArg, wu4 secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores the arguments in order under the caller's case index, which invoke does not check.
     */
    public ActionTask(Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
