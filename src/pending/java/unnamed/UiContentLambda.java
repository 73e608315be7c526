/*
 * Packs many unrelated three-argument callbacks into one class, choosing the behavior from an
 * integer kind and casting a single captured state object to whatever type that kind expects. Most
 * kinds draw Compose UI: they read a changed bit mask, either emit content or skip through the
 * composer, and keep every group they open balanced with a matching close. Other kinds handle a
 * text selection change, measure a layout child, release a mutex, forward a throwable or hand work
 * to a manager or launcher. invoke is the only public entry point; it handles most kinds inline
 * and sends four of them to private helpers that follow the same casting and skipping rules. The
 * state is fixed at construction and shared by every call to one instance, while the three
 * arguments vary per call.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import org.joda.time.DateTime;

/**
 * One instance stands for one callback; state must be of the type that kind casts it to, or invoke
 * throws ClassCastException on its first call. The class itself holds no mutable fields, so
 * repeated invoke calls behave the same for the same arguments and composer state.
 */
public final class UiContentLambda implements ComposeLambda3 {
    /**
     * Selects the branch of invoke: 0 to 27 are handled by explicit cases, and any other value,
     * including negatives, reaches the default calendar-update branch.
     */
    public final int kind;
    /**
     * The captured object each branch casts to its own type; it is never replaced after
     * construction.
     */
    public final Object state;

    /**
     * Always builds the kind 11 callback, whose branch clears the mutex's owner slot and releases
     * it; the waiter argument is accepted but not stored.
     */
    public UiContentLambda(Mutex mutex, MutexWaiter unused) {
        this.kind = 11;
        this.state = mutex;
    }
    /**
     * Draws one row for a symbol category tab: an 18-unit icon followed by the category name. The
     * name is found by matching item.a against a fixed set of category keys, each with its own
     * composer group key and string value. The return value is always Unit.a, whether the row was
     * drawn or skipped.
     */
    private Object renderSymbolCategory(Object scopeObj, Object composerObj, Object changedObj) {
        TabItem item = (TabItem)this.state;
        ItemScope scope = (ItemScope)scopeObj;
        Composer composer = (Composer)composerObj;
        int changed = (Integer)changedObj;
        // getClass on the scope only forces a NullPointerException for a null scope; the scope
        // itself is not used further.
        scope.getClass();
        // Bit 0 and bit 4 of changed decide whether this call may be skipped: only when bit 4 is
        // set and bit 0 clear (changed & 17 == 16) is shouldRun false. For example changed = 16
        // gives false, while changed = 0 or 17 gives true.
        boolean shouldRun = (changed & 17) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        // The body runs only when impl.V(flags, shouldRun) returns true; otherwise impl.Y() is
        // called instead, so a skipped call emits nothing new.
        if(impl.V(flags, shouldRun)) {
            LayoutModifiers modifier = LayoutModifiers.b;
            Modifier2 fillModifier = ListUtil.Y(androidx.compose.foundation.layout.b.f(modifier, 1.0f), 4.0f, 24.0f, 4.0f, 12.0f);
            VerticalAlignment verticalAlignment = Alignment.I;
            MeasurePolicyHolder measurePolicy = RowKt.a(Arrangements.a, verticalAlignment, composer, 48);
            // The composer's U value is hashed to an int and later stored on the emitted node
            // under ComposeUiNode.K.
            int hashCode = Long.hashCode(impl.U);
            CompositionLocalMap compositionLocals = impl.l();
            Modifier2 composedModifier = ComposedModifier.K(composer, fillModifier);
            Applier.d.getClass();
            // Starts a layout node: when impl.T is set the node is created through k with the
            // shared factory, otherwise s0 is called on the existing one. Every path that reaches
            // j0 must later call q(true), or the node stays open and the following content nests
            // inside it.
            impl.j0();
            if(impl.T) {
                impl.k(ComposableSingletons.o0);
            }
            else {
                impl.s0();
            }
            // The measure policy, composition locals, hash and modifier are written in this fixed
            // order, with Updater.f called between the hash and the modifier; the row's children
            // follow only after these five steps.
            Updater.h(composer, ComposeUiNode.H, measurePolicy);
            Updater.h(composer, ComposeUiNode.G, compositionLocals);
            Integer integer = hashCode;
            Updater.h(composer, ComposeUiNode.K, integer);
            Updater.f(composer);
            Updater.h(composer, ComposeUiNode.E, composedModifier);
            Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(modifier, 18.0f);
            // The painter comes from resolving item.b through FlingRunner.N, so the icon depends
            // on b while the text depends on a.
            PainterResource painter = PainterResources.K(FlingRunner.N(item.b), 0, composer);
            String label = item.a;
            LocalTypography typographyKey = TextStyles.a;
            // The raw key item.a is passed as the icon's content description, not the localized
            // name built below.
            ImageIcon.b(painter, label, iconModifier, ((MaterialTheme)impl.j(typographyKey)).a.s, composer, 392, 0);
            Modifier2 textModifier = ListUtil.X(modifier, 6.0f, 0.0f, 2);
            String categoryKey = item.a;
            categoryKey.getClass();
            String s;
            // The labeled block lets the default case set s and jump past the shared lookup, while
            // every matched case falls through to that lookup with its own groupKey and stringRes.
            l1:
            {
                int groupKey;
                int stringRes;
                // Matching is by exact string equality, so any difference in case or spacing in
                // item.a goes to the default. Each matched case pairs a distinct groupKey with a
                // stringRes, which keeps the composer groups of different categories apart.
                switch(categoryKey) {
                    case "symbol.category.animals": {
                        groupKey = 1444013827;
                        stringRes = 2131887573;
                        break;
                    }
                    case "symbol.category.bathroom": {
                        groupKey = 1443993156;
                        stringRes = 2131887574;
                        break;
                    }
                    case "symbol.category.cloths": {
                        groupKey = 1443996066;
                        stringRes = 2131887575;
                        break;
                    }
                    case "symbol.category.digital": {
                        groupKey = 1444033635;
                        stringRes = 2131887576;
                        break;
                    }
                    case "symbol.category.food": {
                        groupKey = 1444019424;
                        stringRes = 2131887577;
                        break;
                    }
                    case "symbol.category.health": {
                        groupKey = 1444022210;
                        stringRes = 2131887578;
                        break;
                    }
                    case "symbol.category.household": {
                        groupKey = 1443999013;
                        stringRes = 2131887579;
                        break;
                    }
                    case "symbol.category.human": {
                        groupKey = 1444016673;
                        stringRes = 2131887580;
                        break;
                    }
                    case "symbol.category.objects": {
                        groupKey = 1444039459;
                        stringRes = 2131887584;
                        break;
                    }
                    case "symbol.category.office": {
                        groupKey = 1444004802;
                        stringRes = 2131887585;
                        break;
                    }
                    case "symbol.category.leisure": {
                        groupKey = 1444025091;
                        stringRes = 2131887581;
                        break;
                    }
                    case "symbol.category.nature": {
                        groupKey = 1444030754;
                        stringRes = 2131887583;
                        break;
                    }
                    case "symbol.category.school": {
                        groupKey = 1444001954;
                        stringRes = 2131887586;
                        break;
                    }
                    case "symbol.category.activities": {
                        groupKey = 1444010822;
                        stringRes = 2131887572;
                        break;
                    }
                    case "symbol.category.music": {
                        groupKey = 1444027937;
                        stringRes = 2131887582;
                        break;
                    }
                    case "symbol.category.symbols": {
                        groupKey = 1444036547;
                        stringRes = 2131887587;
                        break;
                    }
                    case "symbol.category.transport": {
                        groupKey = 1444007749;
                        stringRes = 2131887588;
                        break;
                    }
                    // Unknown keys still open and close a group under their own key, so group
                    // structure stays balanced, and the label becomes the empty string while the
                    // icon is still drawn.
                    default: {
                        impl.f0(1815618128);
                        impl.q(false);
                        s = "";
                        break l1;
                    }
                }
                // Runs for every matched case with the chosen groupKey and stringRes; s receives
                // the text that CompositionKeys.l returns.
                s = CompositionKeys.l(impl, groupKey, stringRes, composer, false);
            }
            TextStyle labelStyle = ((MaterialTheme)impl.j(typographyKey)).b.i;
            long size = ComposeUtils.T(16);
            // The explicit size of 16 from ComposeUtils.T and the weight FontWeights.G are passed
            // next to labelStyle, and the color is the same theme color a.s used for the icon
            // tint.
            TextComposable.d(s, textModifier, ((MaterialTheme)impl.j(typographyKey)).a.s, size, FontWeights.G, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1597488, 0, 0x1FFA8);
            // Closes the row node opened by j0, after both the icon and the text have been emitted
            // inside it.
            impl.q(true);
        }
        else {
            impl.Y();
        }
        return Unit.a;
    }

    /**
     * Draws a full-width row holding a fixed icon and the text item.b, then emits a second element
     * after the row. The icon's description comes from a resource rather than from the item.
     */
    private Object renderInfoRow(Object scopeObj, Object composerObj, Object changedObj) {
        InfoItem item = (InfoItem)this.state;
        BoxContent scope = (BoxContent)scopeObj;
        Composer composer = (Composer)composerObj;
        int changed = (Integer)changedObj;
        scope.getClass();
        boolean shouldRun = (changed & 17) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.V(flags, shouldRun)) {
            LayoutModifiers modifier = LayoutModifiers.b;
            Modifier2 fillModifier = ListUtil.X(androidx.compose.foundation.layout.b.f(modifier, 1.0f), 16.0f, 0.0f, 2);
            VerticalAlignment verticalAlignment = Alignment.I;
            MeasurePolicyHolder measurePolicy = RowKt.a(Arrangements.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(impl.U);
            CompositionLocalMap compositionLocals = impl.l();
            Modifier2 composedModifier = ComposedModifier.K(composer, fillModifier);
            Applier.d.getClass();
            impl.j0();
            if(impl.T) {
                impl.k(ComposableSingletons.o0);
            }
            else {
                impl.s0();
            }
            Updater.h(composer, ComposeUiNode.H, measurePolicy);
            Updater.h(composer, ComposeUiNode.G, compositionLocals);
            Integer integer = hashCode;
            Updater.h(composer, ComposeUiNode.K, integer);
            Updater.f(composer);
            Updater.h(composer, ComposeUiNode.E, composedModifier);
            Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(modifier, 18.0f);
            // The icon painter and its content description are both fixed values, so every row
            // drawn here shows the same icon regardless of item.
            PainterResource painter = PainterResources.K(2131232529, 0, composer);
            LocalTypography typographyKey = TextStyles.a;
            long tint = ((MaterialTheme)impl.j(typographyKey)).a.s;
            ImageIcon.b(painter, ComposeUtilsKt2.f0(composer, 2131888681), iconModifier, tint, composer, 392, 0);
            Modifier2 textModifier = ListUtil.V(modifier, 8.0f);
            String b2 = item.b;
            TextStyle textStyle = ((MaterialTheme)impl.j(typographyKey)).b.k;
            TextComposable.d(b2, textModifier, ((MaterialTheme)impl.j(typographyKey)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 0x1FFF8);
            // The row is closed before ComposeSupport.j runs, so that element becomes a sibling
            // placed after the row rather than a child inside it; it receives a 1.0f width
            // argument and theme color a.o.
            impl.q(true);
            ComposeSupport.j(ListUtil.X(modifier, 16.0f, 0.0f, 2), 1.0f, ((MaterialTheme)impl.j(typographyKey)).a.o, composer, 54, 0);
        }
        else {
            impl.Y();
        }
        return Unit.a;
    }

    /**
     * Draws one icon whose name is picked from two flags of the timer state; the String argument
     * is required to be non-null but is not displayed.
     */
    private Object renderTimerIcon(Object scopeObj, Object composerObj, Object changedObj) {
        Timer2 state = (Timer2)this.state;
        boolean isHourglass = state.j;
        boolean isJoin = state.g;
        String unusedText = (String)scopeObj;
        Composer composer = (Composer)composerObj;
        int changed = (Integer)changedObj;
        // Only a null check: getClass throws NullPointerException when no string is supplied.
        unusedText.getClass();
        boolean shouldRun = (changed & 17) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        if(impl.V(flags, shouldRun)) {
            Modifier2 modifier = androidx.compose.foundation.layout.b.p(LayoutModifiers.b, IconSizes.e);
            String iconName = "timer";
            // The join flag takes precedence over the hourglass flag, with "timer" as the
            // fallback. For example g = true and j = true gives "join", while g = false and j =
            // true gives "hourglass_bottom".
            PainterResource painter = PainterResources.K(FlingRunner.N(isJoin ? "join" : isHourglass ? "hourglass_bottom" : "timer"), 0, composer);
            // Repeats the same precedence as the painter choice so the content description always
            // names the icon actually shown; the two must be kept in step when either changes.
            if(isJoin) {
                iconName = "join";
            }
            else if(isHourglass) {
                iconName = "hourglass_bottom";
            }
            ImageIcon.b(painter, iconName, modifier, ((MaterialTheme)impl.j(TextStyles.a)).a.s, composer, 392, 0);
        }
        else {
            impl.Y();
        }
        return Unit.a;
    }

    /**
     * Wraps the incoming modifier with a DragElement built from a remembered offset holder and two
     * remembered callbacks. The whole body sits in one group opened by f0 and closed by q(false)
     * just before returning.
     */
    private Object createDragModifier(Object scopeObj, Object composerObj, Object changedObj) {
        TextManager manager = (TextManager)this.state;
        Modifier2 modifier = (Modifier2)scopeObj;
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        ComposerImpl impl = (ComposerImpl)composer;
        impl.f0(1980580247);
        Density2 density = (Density2)impl.j(CompositionLocals.i);
        // Q reads the next remembered slot; when it holds the sentinel, the value is created once
        // and stored with p0, so later calls reuse the same holder.
        Object holderObj = impl.Q();
        EmptyValue sentinel = Composers.a;
        if(holderObj == sentinel) {
            // The holder starts at PackedOffset(0L) and is shared by both callbacks built below,
            // which keeps them reading and writing the same offset.
            holderObj = ComposeUtilsKt2.R(new PackedOffset(0L));
            impl.p0(holderObj);
        }
        MutableState holder = (MutableState)holderObj;
        // The pointer provider is rebuilt whenever the manager differs from the remembered one,
        // otherwise the cached instance is reused; it captures both the manager and the offset
        // holder.
        boolean changedManager = impl.h(manager);
        Object pointerObj = impl.Q();
        if(changedManager || pointerObj == sentinel) {
            pointerObj = new e19(6, manager, holder);
            impl.p0(pointerObj);
        }
        ValueProvider pointerProvider = (ValueProvider)pointerObj;
        // The callback is rebuilt only when density changes, since it captures density and the
        // same holder.
        boolean changedDensity = impl.f(density);
        Object callbackObj = impl.Q();
        if(changedDensity || callbackObj == sentinel) {
            callbackObj = new ce(density, holder, 2);
            impl.p0(callbackObj);
        }
        Callback2 callback = (Callback2)callbackObj;
        PointerConfig unusedConfig = PointerConfigs.a;
        // Both remembered objects go into a new DragElement that is chained onto the caller's
        // modifier, and that combined modifier is returned rather than Unit.
        Modifier2 result = ComposedModifier.o(modifier, new DragElement(pointerProvider, callback));
        impl.q(false);
        return result;
    }

    /**
     * Dispatches on kind; argument types depend on the branch, and every branch casts state, p1,
     * p2 and p3 without checks, so a mismatched caller fails with ClassCastException or
     * NullPointerException. Most branches return Unit, except kind 5 which returns a Boolean, kind
     * 10 which returns a measure result and kind 27 which returns a modifier.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        EmptyValue empty = Composers.a;
        VerticalArrangement vertical = Arrangements.c;
        NodeFactory nodeFactory = ComposableSingletons.o0;
        LayoutModifiers modifier = LayoutModifiers.b;
        // ok is the result for kind 5; it starts true and is set to false on every path that does
        // not apply a new selection.
        boolean ok = true;
        boolean notSet = false;
        Unit unit = Unit.a;
        Object state = this.state;
        switch(kind) {
            // Shows an account row only when the request is an AccountRequestCode, using its b
            // field as the value text.
            case 0: {
                RequestCodeBase request = (RequestCodeBase)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer2 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer2;
                if(impl.V(flags, shouldRun)) {
                    if(request instanceof AccountRequestCode) {
                        impl.f0(-2107712584);
                        String accountName = ((AccountRequestCode)request).b;
                        // The click callback is created once per composition slot and reused,
                        // because it captures nothing from the request.
                        Object callbackObj = impl.Q();
                        if(callbackObj == empty) {
                            callbackObj = new ck1(29);
                            impl.p0(callbackObj);
                        }
                        FlingRunner.h(null, "Account", 0x7F080100, 0L, accountName, null, 0L, null, null, null, null, ((ValueProvider)callbackObj), composer2, 48, 0xC00, 8169);
                    }
                    else {
                        // Non-account requests still open a group with a different key, so the
                        // single q(false) below balances both paths.
                        impl.f0(-2127764810);
                    }
                    impl.q(false);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Has no skip check: it always emits a text made from the string for stage.h()
            // combined with "...", styled with b.i and color a.s.
            case 1: {
                ProgressStage stage = (ProgressStage)state;
                TransitionScope transitionScope = (TransitionScope)p1;
                Composer composer3 = (Composer)p2;
                ((Integer)p3).getClass();
                transitionScope.getClass();
                String s = CompositionKeys.n(ComposeUtilsKt2.f0(composer3, ((ProgressStep)stage).h()), "...");
                LocalTypography typographyKey = TextStyles.a;
                ComposerImpl impl = (ComposerImpl)composer3;
                TextStyle labelStyle = ((MaterialTheme)impl.j(typographyKey)).b.i;
                TextComposable.d(s, null, ((MaterialTheme)impl.j(typographyKey)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 0x1FFFA);
                return unit;
            }
            // Draws a bordered, rounded card that fills the box's width, with its content supplied
            // by a lambda capturing the entry and scope.
            case 2: {
                CardEntry entry = (CardEntry)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer4 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                // When bits 1 and 2 carry no information, the composer is asked whether the scope
                // changed: 4 if it did, 2 if not. With changed = 16 and no change this gives 18,
                // and 18 & 19 == 18 skips; with a change it gives 20, and 20 & 19 == 16 runs.
                if((changed & 6) == 0) {
                    changed |= ((ComposerImpl)composer4).f(scope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer4;
                if(impl.V(flags, shouldRun)) {
                    Modifier2 modifier2 = BoxContent.b(scope, ListUtil.X(androidx.compose.foundation.layout.b.f(modifier, 1.0f), 16.0f, 0.0f, 2));
                    Shape shape = RoundedShapes.b(8.0f);
                    LocalTypography typographyKey = TextStyles.a;
                    Border border = EmptySerializerArray.c(1.0f, ((MaterialTheme)impl.j(typographyKey)).a.w);
                    // The background color is theme color w at 0.3 alpha, and the border uses the
                    // same color at width 1.0, so the two stay matched when the theme changes.
                    Background.k(modifier2, shape, CardColorsFactory.s(Color2.c(0.3f, ((MaterialTheme)impl.j(typographyKey)).a.w), 0L, 0L, composer4, 0, 14), null, border, JsonDates.G(-1801751588, new c6(6, entry, scope), composer4), composer4, 0x30000, 8);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Passes the throwable straight to the handler; the second argument and the context
            // are ignored.
            case 3: {
                ThrowableHandler handler = (ThrowableHandler)state;
                Throwable e = (Throwable)p1;
                CancellationContext context = (CancellationContext)p3;
                handler.invoke(e);
                return unit;
            }
            // Draws the option's text and, when option.a() returns a number, a 4-unit spacer
            // followed by an 18-unit icon loaded from that number.
            case 4: {
                LabeledOption option = (LabeledOption)state;
                RowContent row = (RowContent)p1;
                Composer composer5 = (Composer)p2;
                int changed = (Integer)p3;
                row.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer5;
                if(impl.V(flags, shouldRun)) {
                    TextComposable.d(option.getText(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((MaterialTheme)impl.j(TextStyles.a)).b.i, composer5, 0, 0, 0x1FFFE);
                    Number number = option.a();
                    // Both outcomes open a group with a different key and share the q(false)
                    // below, so whether the icon is present changes which group runs without
                    // unbalancing the group structure.
                    if(number == null) {
                        impl.f0(632026436);
                    }
                    else {
                        impl.f0(632026437);
                        int intValue1 = number.intValue();
                        ResponseBodyReader.r(composer5, androidx.compose.foundation.layout.b.t(modifier, 4.0f));
                        Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(modifier, 18.0f);
                        ImageIcon.b(PainterResources.K(intValue1, 0, composer5), null, iconModifier, 0L, composer5, 440, 8);
                    }
                    impl.q(false);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Handles a selection request for a text field and returns true only when a new
            // selection is sent to the field's value callback.
            case 5: {
                TextFieldSemanticsNode node = (TextFieldSemanticsNode)state;
                int start = (Integer)p1;
                int end = (Integer)p2;
                boolean fromUser = (Boolean)p3;
                // Offsets that do not come from the user are translated through node.C.j before
                // any comparison; user offsets are used as given.
                if(!fromUser) {
                    start = node.C.j(start);
                }
                if(!fromUser) {
                    end = node.C.j(end);
                }
                // When node.B is false, nothing is changed and false is returned.
                if(node.B) {
                    long selection = node.y.b;
                    int rangeMarker = TextUtil.c;
                    // The current selection is packed into one long: start in the high 32 bits and
                    // end in the low 32. For example (3L << 32) | 7 means start 3 and end 7, and a
                    // request for exactly 3 and 7 returns false without changes.
                    if(start != ((int)(selection >> 0x20)) || end != ((int)(selection & 0xFFFFFFFFL))) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Both offsets must lie within 0 and the text length inclusive, whichever
                        // order they come in; for a 5-character text, (5, 2) passes and (6, 2)
                        // fails.
                        if(min >= 0 && Math.max(start, end) <= node.y.a.w.length()) {
                            // A non-user request with a non-empty range calls D.h(true); a user
                            // request or a collapsed range instead calls t(false) and moves the
                            // handle state to None.
                            if(!fromUser && start != end) {
                                node.D.h(true);
                            }
                            else {
                                TextManager manager = node.D;
                                manager.t(false);
                                manager.q(none);
                            }
                            // The new value keeps the current text node.y.a and only replaces the
                            // selection range built from start and end.
                            node.z.v.invoke(new TextFieldValue(node.y.a, CommonUi.w(start, end), null));
                        }
                        else {
                            // Out-of-range offsets reset the manager the same way as a collapsed
                            // selection and report false.
                            TextManager manager = node.D;
                            manager.t(false);
                            manager.q(none);
                            ok = false;
                        }
                    }
                    else {
                        ok = false;
                    }
                }
                else {
                    ok = false;
                }
                return ok;
            }
            // Fills the rest of a row with a background chosen by style: ordinal 0 gets a split
            // gradient, 1 and 2 get one solid color each.
            case 6: {
                BackgroundStyle style = (BackgroundStyle)state;
                RowContent rowContent = (RowContent)p1;
                Composer composer6 = (Composer)p2;
                int changed = (Integer)p3;
                rowContent.getClass();
                if((changed & 6) == 0) {
                    changed |= ((ComposerImpl)composer6).f(rowContent) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer6;
                if(impl.V(flags, shouldRun)) {
                    // weight 1.0f with fill set lets this box take the row's remaining width, and
                    // the fill modifier then also makes it fill the height it receives.
                    Modifier2 modifier2 = rowContent.b(modifier, 1.0f, true).then(androidx.compose.foundation.layout.b.c);
                    int ordinal = style.ordinal();
                    BrushCompanion brush;
                    if(ordinal != 0) {
                        if(ordinal != 1) {
                            if(ordinal != 2) {
                                // Any ordinal above 2 reports through ErrorReporter.b() and
                                // returns null instead of Unit, so callers must tolerate a null
                                // result on that path.
                                ErrorReporter.b();
                                return null;
                            }
                            brush = new SolidBrush(0xFF00000000000000L);
                        }
                        else {
                            brush = new SolidBrush(0xFFFFFFFF00000000L);
                        }
                    }
                    else {
                        // Hard split: first color up to 46%, second color from 54%
                        brush = BrushFactory.b(new Pair[]{new Pair(0.0f, new Color2(0xFF00000000000000L)), new Pair(0.46f, new Color2(0xFF00000000000000L)), new Pair(0.54f, new Color2(0xFFFFFFFF00000000L)), new Pair(1.0f, new Color2(0xFFFFFFFF00000000L))}, 0L, 0x7F80000000000000L);
                    }
                    BoxMeasure.a(Background.A(modifier2, brush, null, 6), composer6, 0);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Passes whether editorState is an EmptyState as the first argument to AnimationKit.e,
            // together with the enter and exit transitions built from Transitions, so the animated
            // content follows that state's type.
            case 7: {
                EditorState editorState = (EditorState)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer7 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer7;
                if(impl.V(flags, shouldRun)) {
                    AnimationKit.e(editorState instanceof EmptyState, null, Transitions.e(null, 0.0f, 3), Transitions.k().a(Transitions.f(null, 0.0f, 3)), null, CoroutineSupport.j, composer7, 200064, 18);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Has no skip check; it forwards the sheet scope to Sheets.a with content that
            // captures the sheet content object.
            case 8: {
                SheetContent content = (SheetContent)state;
                SheetScope sheet = (SheetScope)p1;
                Composer composer8 = (Composer)p2;
                int changed = (Integer)p3;
                sheet.getClass();
                // Only bits 1 to 3 of changed (changed & 14) are passed on, combined with the
                // fixed flag 0x30000000.
                Sheets.a(sheet, null, 0.0f, null, 0L, 0L, JsonDates.G(-1933890518, new tb3(content, 2, (byte) 0), composer8), composer8, changed & 14 | 0x30000000, 0xFF);
                return unit;
            }
            // Draws a column with a titled action row and the user ID text below it; the action
            // receives the clipboard and the ID from the AccountInfo.
            case 9: {
                AccountInfoState row = (AccountInfoState)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer9 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer9;
                if(impl.V(flags, shouldRun)) {
                    // The clipboard is read from composition locals for every composed call, so
                    // the callback below can be rebuilt when it changes.
                    ClipboardAccess clipboard = (ClipboardAccess)impl.j(CompositionLocals.f);
                    String userId = ((AccountInfo)row).a;
                    MeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.K, composer9, 0);
                    int hashCode = Long.hashCode(impl.U);
                    CompositionLocalMap compositionLocals = impl.l();
                    Modifier2 composed = ComposedModifier.K(composer9, modifier);
                    Applier.d.getClass();
                    impl.j0();
                    if(impl.T) {
                        impl.k(nodeFactory);
                    }
                    else {
                        impl.s0();
                    }
                    Updater.h(composer9, ComposeUiNode.H, measurePolicy);
                    Updater.h(composer9, ComposeUiNode.G, compositionLocals);
                    Integer integer = hashCode;
                    Updater.h(composer9, ComposeUiNode.K, integer);
                    Updater.f(composer9);
                    Updater.h(composer9, ComposeUiNode.E, composed);
                    Modifier2 topModifier = ListUtil.Z(modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13);
                    String title = ComposeUtilsKt2.f0(composer9, 2131887015);
                    // The non-short-circuit | makes both h and f run on every call, so both the
                    // clipboard and the ID comparisons happen even when the first already reports
                    // a change.
                    boolean changedKeys = impl.h(clipboard) | impl.f(userId);
                    Object callbackObj = impl.Q();
                    if(changedKeys || callbackObj == empty) {
                        callbackObj = new l72(14, clipboard, userId);
                        impl.p0(callbackObj);
                    }
                    CommonUi.r(topModifier, 2131231587, 0L, title, null, 0L, null, null, null, null, ((ValueProvider)callbackObj), composer9, 6, 0, 0x3F4);
                    Modifier2 idModifier = ListUtil.W(androidx.compose.foundation.layout.b.f(modifier, 1.0f), 16.0f, 8.0f);
                    // The visible text is "User ID: " joined with the raw ID; the ID is shown as
                    // given.
                    String idText = Strings.j("User ID: ", userId);
                    LocalTypography typographyKey = TextStyles.a;
                    TextStyle textStyle = ((MaterialTheme)impl.j(typographyKey)).b.l;
                    TextComposable.d(idText, idModifier, ((MaterialTheme)impl.j(typographyKey)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 0, 0, 0x1FFF8);
                    // Closes the column node opened by j0, after the title row and the ID text.
                    impl.q(true);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Measures the single child with the incoming constraints and reports a size equal to
            // the child's own width and height, with an empty map of alignment lines. Placement is
            // deferred to the block, which holds the placeable and the captured layout state.
            case 10: {
                Placeable placeable = ((Measurable)p2).z(((Constraints)p3).a);
                int width = placeable.v;
                int height = placeable.w;
                jz2 block = new jz2(19, placeable, ((LayoutState)state));
                return ((MeasureScope)p1).H(width, height, EmptyMap.v, block);
            }
            // Clears the owner slot in Mutex.C for this mutex before calling k(null), so by the
            // time k runs the mutex no longer records an owner; the throwable, value and context
            // are ignored.
            case 11: {
                Mutex mutex = (Mutex)state;
                Throwable e = (Throwable)p1;
                Unit value = (Unit)p2;
                CancellationContext context = (CancellationContext)p3;
                Mutex.C.set(mutex, null);
                mutex.k(null);
                return unit;
            }
            // Draws invitation details when the boolean is true, otherwise a single bold text line
            // from InvitationViews.N.
            case 12: {
                SharingInvitationUiState invitation = (SharingInvitationUiState)state;
                boolean booleanValue = (Boolean)p1;
                Composer composer10 = (Composer)p2;
                int changed = (Integer)p3;
                // The boolean's change status fills bits 1 and 2 just like an object argument: 4
                // when g reports a change, 2 when not, before the same 19/18 skip test.
                if((changed & 6) == 0) {
                    changed |= ((ComposerImpl)composer10).g(booleanValue) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer10;
                if(impl.V(flags, shouldRun)) {
                    // Each branch opens and closes its own group with a distinct key, so switching
                    // between true and false replaces the content instead of reusing the other
                    // branch's slots.
                    if(booleanValue) {
                        impl.f0(2021029574);
                        InvitationViews.c(invitation, composer10, 0);
                        impl.q(false);
                    }
                    else {
                        impl.f0(2021115816);
                        String s = InvitationViews.N(invitation, composer10);
                        TextStyle textStyle = ((MaterialTheme)impl.j(TextStyles.a)).b.h;
                        TextComposable.d(s, null, ThemeColors.S(composer10), 0L, FontWeights.G, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer10, 0x180000, 0, 0x1FFBA);
                        impl.q(false);
                    }
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Shows range.f with 8 units of padding on every side at a size of 18, in theme color
            // q, styled with b.k.
            case 13: {
                DateRange range = (DateRange)state;
                ColumnContent columnScope = (ColumnContent)p1;
                Composer composer11 = (Composer)p2;
                int changed = (Integer)p3;
                columnScope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer11;
                if(impl.V(flags, shouldRun)) {
                    Modifier2 modifier2 = ListUtil.V(modifier, 8.0f);
                    String label = range.f;
                    long size = ComposeUtils.T(18);
                    LocalTypography typographyKey = TextStyles.a;
                    TextStyle textStyle = ((MaterialTheme)impl.j(typographyKey)).b.k;
                    TextComposable.d(label, modifier2, ((MaterialTheme)impl.j(typographyKey)).a.q, size, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer11, 24624, 0, 131048);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Lays out a column padded by the given content padding, empty while loading and
            // filled by AppUtils.o once loaded.
            case 14: {
                StatusState listState = (StatusState)state;
                PaddingValues contentPadding = (PaddingValues)p1;
                Composer composer12 = (Composer)p2;
                int changed = (Integer)p3;
                contentPadding.getClass();
                if((changed & 6) == 0) {
                    changed |= ((ComposerImpl)composer12).f(contentPadding) ? 4 : 2;
                }
                boolean shouldRun = (changed & 19) != 18;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer12;
                if(impl.V(flags, shouldRun)) {
                    // The fill modifier comes first and the padding after it, so the column fills
                    // the available space and its content is inset by the padding.
                    Modifier2 modifier2 = ListUtil.U(androidx.compose.foundation.layout.b.c, contentPadding);
                    MeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.K, composer12, 0);
                    int hashCode = Long.hashCode(impl.U);
                    CompositionLocalMap compositionLocals = impl.l();
                    Modifier2 composedModifier = ComposedModifier.K(composer12, modifier2);
                    Applier.d.getClass();
                    impl.j0();
                    if(impl.T) {
                        impl.k(nodeFactory);
                    }
                    else {
                        impl.s0();
                    }
                    Updater.h(composer12, ComposeUiNode.H, measurePolicy);
                    Updater.h(composer12, ComposeUiNode.G, compositionLocals);
                    Integer integer = hashCode;
                    Updater.h(composer12, ComposeUiNode.K, integer);
                    Updater.f(composer12);
                    Updater.h(composer12, ComposeUiNode.E, composedModifier);
                    // Loading opens and closes an empty group, so nothing is drawn inside the
                    // column yet.
                    if(listState instanceof StatusLoading) {
                        impl.f0(-1513852424);
                        impl.q(false);
                    }
                    else if(listState instanceof StatusLoaded) {
                        impl.f0(-1513743304);
                        AppUtils.o(((StatusLoaded)listState), composer12, 0);
                        impl.q(false);
                    }
                    else {
                        // Any state that is neither loading nor loaded throws the exception
                        // returned by CompositionKeys.g, so a new StatusState type needs its own
                        // branch here.
                        throw CompositionKeys.g(impl, -880120066, false);
                    }
                    // Closes the column opened by j0; it runs only after one of the two known
                    // states has closed its inner group.
                    impl.q(true);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Shows "Last update: " followed by lastUpdate.c in one full-width line with 16 units
            // of padding, using overflow mode 6 and style b.l.
            case 15: {
                StatusLoaded lastUpdate = (StatusLoaded)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer13 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer13;
                if(impl.V(flags, shouldRun)) {
                    Modifier2 modifier2 = androidx.compose.foundation.layout.b.f(ListUtil.V(modifier, 16.0f), 1.0f);
                    String s = "Last update: ".concat(lastUpdate.c);
                    LocalTypography typographyKey = TextStyles.a;
                    TextStyle textStyle = ((MaterialTheme)impl.j(typographyKey)).b.l;
                    TextComposable.d(s, modifier2, ((MaterialTheme)impl.j(typographyKey)).a.q, 0L, null, null, 0L, null, new TextOverflowMode(6), 0L, 0, false, 0, 0, null, textStyle, composer13, 0x30, 0, 130040);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Calls d() on the cleanup task and ignores all three arguments.
            case 16: {
                ((CleanupTask)state).d();
                return unit;
            }
            // Shows the text for the label's resource b with overflow mode 3, in theme color a.a;
            // state must be a ResourceLabel, not only a LabelSource.
            case 17: {
                LabelSource labelHolder = (LabelSource)state;
                RowContent rowContent = (RowContent)p1;
                Composer composer14 = (Composer)p2;
                int changed = (Integer)p3;
                rowContent.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer14;
                if(impl.V(flags, shouldRun)) {
                    Modifier2 modifier2 = ListUtil.V(modifier, 6.0f);
                    String s = ComposeUtilsKt2.f0(composer14, ((ResourceLabel)labelHolder).b);
                    LocalTypography typographyKey = TextStyles.a;
                    TextStyle textStyle = ((MaterialTheme)impl.j(typographyKey)).b.h;
                    TextComposable.d(s, modifier2, ((MaterialTheme)impl.j(typographyKey)).a.a, 0L, null, null, 0L, null, new TextOverflowMode(3), 0L, 0, false, 0, 0, null, textStyle, composer14, 0x30, 0, 130040);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Draws a centered column with a bold heading, plus a waitlist notice only for the two
            // waitlist steps.
            case 18: {
                LandingStep step = (LandingStep)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer15 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer15;
                if(impl.V(flags, shouldRun)) {
                    Modifier2 modifier2 = ListUtil.Z(modifier, 0.0f, 16.0f, 0.0f, 24.0f, 5);
                    MeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.L, composer15, 48);
                    int hashCode = Long.hashCode(impl.U);
                    CompositionLocalMap compositionLocals = impl.l();
                    Modifier2 composedModifier = ComposedModifier.K(composer15, modifier2);
                    Applier.d.getClass();
                    impl.j0();
                    if(impl.T) {
                        impl.k(nodeFactory);
                    }
                    else {
                        impl.s0();
                    }
                    Updater.h(composer15, ComposeUiNode.H, measurePolicy);
                    Updater.h(composer15, ComposeUiNode.G, compositionLocals);
                    Integer integer = hashCode;
                    Updater.h(composer15, ComposeUiNode.K, integer);
                    Updater.f(composer15);
                    Updater.h(composer15, ComposeUiNode.E, composedModifier);
                    String s = ComposeUtilsKt2.f0(composer15, 2131887120);
                    LocalTypography textKey = TextStyles.a;
                    TextStyle textStyle = ((MaterialTheme)impl.j(textKey)).b.f;
                    TextComposable.d(s, null, ((MaterialTheme)impl.j(textKey)).a.q, 0L, FontWeights.G, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer15, 0x180000, 0, 0x1FFBA);
                    step.getClass();
                    // Only JOIN_WAITLIST and JOINED_WAITLIST show the notice; every other step
                    // opens an empty group under a different key.
                    if(step != LandingStep.JOIN_WAITLIST && step != LandingStep.JOINED_WAITLIST) {
                        impl.f0(-1847201115);
                    }
                    else {
                        impl.f0(-1841985675);
                        WaitlistNotice.a(ListUtil.Z(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer15, 6);
                    }
                    // q(false) closes whichever step group was opened, then q(true) closes the
                    // column; swapping the two would close the column while the group was still
                    // open.
                    impl.q(false);
                    impl.q(true);
                }
                else {
                    impl.Y();
                }
                return unit;
            }
            // Shows a status view with the string for item.a.v, passing false and flags 0x180 and
            // 1; skipped calls only call Y.
            case 19: {
                LabeledEntry item = (LabeledEntry)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer16 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer16;
                if(impl.V(flags, shouldRun)) {
                    StatusViews.k(null, ComposeUtilsKt2.f0(composer16, item.a.v), false, composer16, 0x180, 1);
                    return unit;
                }
                impl.Y();
                return unit;
            }
            // Shows a status view with the model's text b, passing false and flags 0 and 5.
            case 20: {
                MessageState model = (MessageState)state;
                BoxContent scope = (BoxContent)p1;
                Composer composer17 = (Composer)p2;
                int changed = (Integer)p3;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer17;
                if(impl.V(flags, shouldRun)) {
                    StatusViews.k(null, model.b, false, composer17, 0, 5);
                    return unit;
                }
                impl.Y();
                return unit;
            }
            // Builds a full PickerColors set for the picker: five slots take theme or accent
            // colors, seventeen take a color built from four zero components, and any slot equal
            // to 16L falls back to the theme defaults.
            case 21: {
                PickerState params = (PickerState)state;
                ColumnContent columnScope = (ColumnContent)p1;
                Composer composer18 = (Composer)p2;
                int changed = (Integer)p3;
                columnScope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : notSet;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer18;
                if(impl.V(flags, shouldRun)) {
                    ColorDefaults colorDefaults = ColorDefaults.a;
                    LocalTypography typographyKey = TextStyles.a;
                    long themeColorS = ((MaterialTheme)impl.j(typographyKey)).a.s;
                    long themeColorA1 = ((MaterialTheme)impl.j(typographyKey)).a.a;
                    long accentColor = ThemeColors.S(composer18);
                    long themeColorA2 = ((MaterialTheme)impl.j(typographyKey)).a.a;
                    long themeColorA3 = ((MaterialTheme)impl.j(typographyKey)).a.a;
                    ColorSpace2 colorSpace = ColorSpaces.u;
                    // Every transparent value is computed by a separate call with the same
                    // arguments, so all seventeen hold the same color.
                    long transparentA = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentC = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentE = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentF = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentG = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentH = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentI = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentJ = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentK = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentL = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentM = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentN = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentO = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentQ = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentS = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentU = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentW = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentV = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    long transparentX = AnimationKit.l(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
                    // The defaults come from the theme's a color set; they are used only where a
                    // chosen value is 16L, and their extras y are always copied unchanged.
                    PickerColors defaults = ColorDefaults.c(((MaterialTheme)impl.j(typographyKey)).a, composer18, 48);
                    // 16L marks an unspecified color; those fall back to the defaults
                    long colorA = transparentA != 16L ? transparentA : defaults.a;
                    long colorB = themeColorA1 == 16L ? defaults.b : themeColorA1;
                    long colorC = transparentC != 16L ? transparentC : defaults.c;
                    long colorD = themeColorS != 16L ? themeColorS : defaults.d;
                    long colorE = transparentE != 16L ? transparentE : defaults.e;
                    long colorF = transparentF != 16L ? transparentF : defaults.f;
                    long colorG = transparentG != 16L ? transparentG : defaults.g;
                    long colorH = transparentH != 16L ? transparentH : defaults.h;
                    long colorI = transparentI != 16L ? transparentI : defaults.i;
                    long colorJ = transparentJ != 16L ? transparentJ : defaults.j;
                    long colorK = transparentK != 16L ? transparentK : defaults.k;
                    long colorL = transparentL != 16L ? transparentL : defaults.l;
                    long colorM = transparentM != 16L ? transparentM : defaults.m;
                    long colorN = transparentN != 16L ? transparentN : defaults.n;
                    long colorO = transparentO != 16L ? transparentO : defaults.o;
                    long colorP = accentColor == 16L ? defaults.p : accentColor;
                    long colorQ = transparentQ != 16L ? transparentQ : defaults.q;
                    long colorR = themeColorA2 == 16L ? defaults.r : themeColorA2;
                    long colorS = transparentS != 16L ? transparentS : defaults.s;
                    long colorT = themeColorA3 == 16L ? defaults.t : themeColorA3;
                    long colorU = transparentU != 16L ? transparentU : defaults.u;
                    long colorV = transparentV != 16L ? transparentV : defaults.v;
                    long colorW = transparentW != 16L ? transparentW : defaults.w;
                    // The reversed comparison gives the same rule as the others: colorX is the
                    // default x only when transparentX equals 16L.
                    long colorX = transparentX == 16L ? defaults.x : transparentX;
                    PickerExtras extras = defaults.y;
                    Pickers.b(params, null, null,
                            new PickerColors(colorA, colorB, colorC, colorD, colorE, colorF, colorG, colorH, colorI, colorJ, colorK, colorL, colorM, colorN, colorO, colorP,
                            colorQ, colorR, colorS, colorT, colorU, colorV, colorW, colorX, extras), null, null, false, null, composer18, 0);
                    return unit;
                }
                impl.Y();
                return unit;
            }
            // Draws a centered 24-unit icon whose tint depends on the item's flags; its
            // description is item.b and its image comes from item.d.
            case 22: {
                Item2 item = (Item2)state;
                ColumnContent columnScope = (ColumnContent)p1;
                Composer composer19 = (Composer)p2;
                int changed = (Integer)p3;
                columnScope.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer19;
                if(impl.V(flags, shouldRun)) {
                    long color;
                    // The color rule: e false gives theme color s; e true with c true gives the
                    // accent color; e true with c false gives theme color q. For example e = true,
                    // c = false selects q.
                    if(!item.e) {
                        impl.f0(-964683978);
                        color = ((MaterialTheme)impl.j(TextStyles.a)).a.s;
                        impl.q(false);
                    }
                    else if(item.c) {
                        impl.f0(-964682255);
                        color = ThemeColors.S(composer19);
                        impl.q(false);
                    }
                    else {
                        impl.f0(-964680273);
                        color = ((MaterialTheme)impl.j(TextStyles.a)).a.q;
                        impl.q(false);
                    }
                    FillElement fillModifier = androidx.compose.foundation.layout.b.c;
                    HorizontalAlignment alignment = Alignment.L;
                    MeasurePolicy measurePolicy = ColumnKt.a(Arrangements.e, alignment, composer19, 54);
                    int hashCode = Long.hashCode(impl.U);
                    CompositionLocalMap compositionLocals = impl.l();
                    Modifier2 composedModifier = ComposedModifier.K(composer19, fillModifier);
                    Applier.d.getClass();
                    impl.j0();
                    if(impl.T) {
                        impl.k(nodeFactory);
                    }
                    else {
                        impl.s0();
                    }
                    Updater.h(composer19, ComposeUiNode.H, measurePolicy);
                    Updater.h(composer19, ComposeUiNode.G, compositionLocals);
                    Integer integer = hashCode;
                    Updater.h(composer19, ComposeUiNode.K, integer);
                    Updater.f(composer19);
                    Updater.h(composer19, ComposeUiNode.E, composedModifier);
                    Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(modifier, 24.0f);
                    ImageIcon.b(PainterResources.K(FlingRunner.N(item.d), 0, composer19), item.b, iconModifier, color, composer19, 392, 0);
                    impl.q(true);
                    return unit;
                }
                impl.Y();
                return unit;
            }
            // Kinds 23, 24, 25 and 27 go to the private helpers and return whatever they return;
            // 27 returns a modifier rather than Unit.
            case 23: {
                return this.renderSymbolCategory(p1, p2, p3);
            }
            case 24: {
                return this.renderInfoRow(p1, p2, p3);
            }
            case 25: {
                return this.renderTimerIcon(p1, p2, p3);
            }
            // Null-checks the task, target and string, then hands an o36 built from them and the
            // owner to ComposeSupport.F; nothing is drawn.
            case 26: {
                TaskOwner owner = (TaskOwner)state;
                TaskItem task = (TaskItem)p1;
                TaskTarget target = (TaskTarget)p2;
                String s = (String)p3;
                task.getClass();
                target.getClass();
                s.getClass();
                ComposeSupport.F(new o36(owner, task, target, s, null, 16));
                return unit;
            }
            case 27: {
                return this.createDragModifier(p1, p2, p3);
            }
            // Reached by every kind not listed above; it null-checks the entry, time and string
            // and sends one EventUpdate built from them to the manager.
            default: {
                CalendarEventManager manager = (CalendarEventManager)state;
                CalendarEntry entry = (CalendarEntry)p1;
                DateTime time = (DateTime)p2;
                String s = (String)p3;
                entry.getClass();
                time.getClass();
                s.getClass();
                manager.r(new EventUpdate(entry, time, s));
                return unit;
            }
        }
    }

    /**
     * General constructor for every kind; the kind and state pair must match, since nothing here
     * checks the state's type.
     */
    public UiContentLambda(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
