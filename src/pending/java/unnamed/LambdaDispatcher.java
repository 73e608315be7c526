/*
 * Runs one of fifteen composable bodies, or a measure step, chosen by caseIndex; every branch
 * works with the single content provider given at construction. Cases 0 to 14 take the composer
 * from p2 and emit rows, columns, text, icons or buttons that pass content on to their callees.
 * Most of these cases read change flags from p3 and call composerImpl.Y() instead when V reports
 * no work. Case 4 returns a modifier instead of unit. The default case reads its three arguments
 * as a measure scope, a measurable and constraints, and returns a layout result.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * The constructor does no range check on caseIndex, because any value outside 0 to 14 falls to the
 * default measure branch.
 */
public final class LambdaDispatcher implements ComposeFunction3 {
    public final int caseIndex;
    /**
     * Passed unchanged to the callee in most cases; the default case invokes it and reads a
     * minimum height from the result.
     */
    public final ValueProvider content;

    public LambdaDispatcher(int caseIndex, ValueProvider content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        // Compared with composerImpl.Q() in cases 1 and 4 to tell an empty remembered slot from a
        // stored value.
        rf1 empty = sf1.a;
        a14 nodeFactory = b05.o0;
        // Stays null unless case 4 finds no indication.
        tq5 interactionSource = null;
        ModifierCompanion companion = ModifierCompanion.b;
        ValueProvider content = this.content;
        f6a unit = f6a.a;
        switch (caseIndex) {
            case 0: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                // Mask 0x11 keeps bits 0 and 4. Only the exact value 16 (bit 4 set, bit 0 clear)
                // makes changed false: flags 16 gives false, while flags 0 or 17 give true.
                boolean changed = (flags & 0x11) != 16;
                mn3 composerImpl = (mn3) composer;
                // V decides from bit 0 and changed whether the body runs; otherwise Y is called
                // and nothing is emitted.
                if (composerImpl.V(flags & 1, changed)) {
                    on5 modifier = ListUtil.paddingAll(androidx.compose.foundation.layout.b.f(companion, 1.0F), 16.0F);
                    td0 verticalAlignment = em2.I;
                    ii7 rowPolicy = hi7.a(s20.a, verticalAlignment, composer, 54);
                    // This hash of composerImpl.U is stored on the node below under gx3.K.
                    int keyHash = Long.hashCode(composerImpl.U);
                    th6 localMap = composerImpl.l();
                    on5 materialized = LayoutConstants.K(composer, modifier);
                    // Start the row node, creating it when inserting or reusing the existing one
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    // The policy, local map and key hash are set before h1a.f, and the modifier
                    // after it; cases 3 and 11 keep the same order.
                    h1a.h(composer, gx3.H, rowPolicy);
                    h1a.h(composer, gx3.G, localMap);
                    Integer keyHashBoxed = keyHash;
                    h1a.h(composer, gx3.K, keyHashBoxed);
                    h1a.f(composer);
                    h1a.h(composer, gx3.E, materialized);
                    // Used as the title's modifier, in the slot where case 3 passes null.
                    j15 weight = new j15(1.0F, true);
                    String title = ComposeUtilsKt2.getStringRes(composer, 2131886225);
                    tm8 themeLocal = TextStyles.a;
                    al9 titleStyle = ((di5) composerImpl.j(themeLocal)).b.h;
                    fk9.d(title, weight, ((di5) composerImpl.j(themeLocal)).a.q, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    // Placed between the title and zf3.h, using an 8.0F modifier from b.t.
                    sm3.r(composer, androidx.compose.foundation.layout.b.t(companion, 8.0F));
                    zf3.h(null, composer, 0, 1);
                    // q(true) ends the node opened by j0, so the body text and the qna.g call come
                    // after the row and not inside it.
                    composerImpl.q(true);
                    on5 bodyModifier = ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2);
                    String body = ComposeUtilsKt2.getStringRes(composer, 2131886226);
                    al9 bodyStyle = ((di5) composerImpl.j(themeLocal)).b.k;
                    fk9.d(body, bodyModifier, ((di5) composerImpl.j(themeLocal)).a.s, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                    // The label comes from a string resource and the color from the theme's a.a;
                    // content is passed on unchanged.
                    qna.g(null, false, ComposeUtilsKt2.getStringRes(composer, 2131886931),
                            ((di5) composerImpl.j(themeLocal)).a.a, 0L, false, 0.0F, false, false, this.content,
                            composer, 0, 499);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 1: {
                uf1 composer = (uf1) p2;
                // Cases 1 and 2 ignore p3 and never call V or Y, so they run on every invocation.
                // Both build the same chain: paddingSymmetric 16, then paddingValues with 16 as
                // its last value, then b.f at 1.0F.
                on5 modifier = androidx.compose.foundation.layout.b.f(ListUtil.paddingValues(
                        ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
                mn3 composerImpl = (mn3) composer;
                // f(content) tells whether the provider differs from the previous call, so the
                // wrapper is rebuilt for a new provider and reused otherwise.
                boolean contentChanged = composerImpl.f(content);
                Object remembered = composerImpl.Q();
                // Remember the callback wrapper, recreating it when the content changes
                if (contentChanged || remembered == empty) {
                    remembered = new x5(2, content);
                    // p0 stores the new wrapper so that a later Q returns it and the next call can
                    // reuse it.
                    composerImpl.p0(remembered);
                }
                vp.F(6, composer, (ValueProvider) remembered, modifier);
                return unit;
            }
            case 2: {
                uf1 composer = (uf1) p2;
                // Unlike case 1, content goes to ViewHelper.a directly, with no remembered
                // wrapper.
                ViewHelper.a(6, composer, content,
                        androidx.compose.foundation.layout.b.f(ListUtil.paddingValues(
                                ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7),
                                1.0F));
                return unit;
            }
            case 3: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    on5 modifier = ListUtil.paddingAll(androidx.compose.foundation.layout.b.f(companion, 1.0F), 16.0F);
                    td0 verticalAlignment = em2.I;
                    // Unlike case 0, the row policy comes from a p20 built with 8.0F, true and an
                    // ErrorReporter, not from s20.a.
                    ii7 rowPolicy = hi7.a(new p20(8.0F, true, new ErrorReporter(8)), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composerImpl.U);
                    th6 localMap = composerImpl.l();
                    on5 materialized = LayoutConstants.K(composer, modifier);
                    // Start the row node, creating it when inserting or reusing the existing one
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    h1a.h(composer, gx3.H, rowPolicy);
                    h1a.h(composer, gx3.G, localMap);
                    Integer keyHashBoxed = keyHash;
                    h1a.h(composer, gx3.K, keyHashBoxed);
                    h1a.f(composer);
                    h1a.h(composer, gx3.E, materialized);
                    on5 iconModifier = androidx.compose.foundation.layout.b.p(companion, 20.0F);
                    // The icon takes the resource loaded by hm3.K, the literal "Privacy", a 20.0F
                    // modifier from b.p and the a color from up3.F.
                    n64.b(hm3.K(2131232993, 0, composer), "Privacy", iconModifier, up3.F(composer).a, composer, 440, 0);
                    String title = ComposeUtilsKt2.getStringRes(composer, 2131886840);
                    al9 titleStyle = up3.I(composer).h;
                    // Here the colors and styles come from up3.F and up3.I rather than from
                    // reading TextStyles.a through composerImpl.j as in case 0.
                    fk9.d(title, null, up3.F(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131066);
                    composerImpl.q(true);
                    // The SpannableStringBuilder round trip yields a plain String of the resource
                    // text, which y32.J then turns into the bx passed to fk9.e.
                    String body = new SpannableStringBuilder(ComposeUtilsKt2.getStringRes(composer, 2131886214))
                            .toString();
                    bx annotatedBody = y32.J(body, 0L, composer, 1);
                    on5 bodyModifier = ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2);
                    al9 bodyStyle = up3.I(composer).k;
                    // fk9.e takes the bx built above, where case 0 passes fk9.d a String.
                    fk9.e(annotatedBody, bodyModifier, up3.F(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, bodyStyle, composer, 48, 0, 262136);
                    qna.g(null, false, ComposeUtilsKt2.getStringRes(composer, 2131886213), up3.F(composer).a, 0L,
                            false, 0.0F, false, false, this.content, composer, 0, 499);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 4: {
                uf1 composer = (uf1) p2;
                mn3 composerImpl = (mn3) composer;
                // The outer group opened here is closed by the second q(false); the inner f0 in
                // each branch below is closed by the first one.
                composerImpl.f0(-756081143);
                le4 indication = (le4) composerImpl.j(ViewModelStoreKey.a);
                // Without an indication, an interaction source is remembered instead
                if (indication != null) {
                    composerImpl.f0(-1604682242);
                } else {
                    composerImpl.f0(-1604549624);
                    Object remembered = composerImpl.Q();
                    // On the empty sentinel the tq5 comes from SqlBuilder.i(composerImpl);
                    // otherwise the remembered value is reused.
                    interactionSource = (tq5) (remembered == empty ? SqlBuilder.i(composerImpl) : remembered);
                }
                composerImpl.q(false);
                // interactionSource is null whenever an indication was found, so exactly one of
                // the two is non-null here.
                on5 clickableModifier = ClientConfigs.T(ModifierCompanion.b, interactionSource, indication, true, null,
                        this.content);
                composerImpl.q(false);
                // The only case whose result is the built modifier rather than unit.
                return clickableModifier;
            }
            case 5: {
                uf1 composer = (uf1) p2;
                // This case does not check flags; it emits on every call. The padding values 8.0F
                // and 16.0F go in with mask 5.
                on5 modifier = ListUtil.paddingValues(ModifierCompanion.b, 0.0F, 8.0F, 0.0F, 16.0F, 5);
                String label = ComposeUtilsKt2.getStringRes(composer, 2131887263);
                tm8 themeLocal = TextStyles.a;
                // The color is the theme's a.w; content is the seventh argument of qna.i.
                qna.i(modifier, false, label, ((di5) ((mn3) composer).j(themeLocal)).a.w, 0L, 0.0F, this.content,
                        composer, 6, 114);
                return unit;
            }
            case 6: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    tm8 themeLocal = TextStyles.a;
                    // Three theme colors are read here and go into the single iv7 that ListUtils.N
                    // wraps for ChunkedQuery.j, along with the literal "Onboarding screen".
                    long primaryColor = ((di5) composerImpl.j(themeLocal)).a.a;
                    long secondaryColor = ((di5) composerImpl.j(themeLocal)).a.s;
                    long titleColor = ((di5) composerImpl.j(themeLocal)).a.q;
                    ChunkedQuery.j(ListUtils.N(new iv7(2131233840, primaryColor, false, 2131231450, secondaryColor,
                            "Onboarding screen", titleColor, null, null, 0L, null, null, 0L, null, false, this.content,
                            null, null, false, 65010744)), null, composer, 0, 2);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 7: {
                uf1 composer = (uf1) p2;
                // Unlike case 5, this chain starts from b.f at 1.0F before paddingValues, and the
                // 16.0F goes in with mask 13.
                on5 modifier = ListUtil.paddingValues(androidx.compose.foundation.layout.b.f(companion, 1.0F), 0.0F,
                        16.0F, 0.0F, 0.0F, 13);
                uh7 shape = ContentShape.b(8.0F);
                tm8 themeLocal = TextStyles.a;
                // The colors combine the theme's a.a with up3.S(composer); ListUtil.d then
                // receives content, the modifier, an 8.0F shape from ContentShape.b, these colors
                // and EmptySerializerArray.r.
                bk0 colors = ColorKey.a(((di5) ((mn3) composer).j(themeLocal)).a.a, up3.S(composer), 0L, composer,
                        12);
                zd1 buttonContent = EmptySerializerArray.r;
                ListUtil.d(this.content, modifier, false, shape, colors, null, null, null, buttonContent, composer,
                        805306416, 484);
                return unit;
            }
            case 8: {
                BoxContent scope = (BoxContent) p1;
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 (mask 6) are both clear, f(scope) fills them: 4 if scope
                // changed, 2 if not. For example, flags 0 with a changed scope becomes 4.
                if ((flags & 6) == 0) {
                    flags |= ((mn3) composer).f(scope) ? 4 : 2;
                }
                // Mask 0x13 adds bit 1 to 0x11, and only 18 makes changed false. For example, 2|16
                // = 18 gives false, while 4|16 = 20 gives true.
                boolean changed = (flags & 0x13) != 18;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    // The last argument is a modifier that BoxContent.b derives from scope and
                    // companion.
                    ProgressKt.s(0, composer, content, BoxContent.b(scope, companion));
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 9: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    // Same flag check as case 0, with content passed straight to ProgressKt.a.
                    ProgressKt.a(content, composer, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 10: {
                BoxContent scope = (BoxContent) p1;
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                // Same scope-flag handling as case 8.
                if ((flags & 6) == 0) {
                    flags |= ((mn3) composer).f(scope) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    // content reaches the dialog only wrapped in an h78, which JsonDates.G keys
                    // with -1147712054. The first argument is BoxContent.a(scope), followed by two
                    // string resources.
                    ConfirmationDialogKt.e(BoxContent.a(scope), ComposeUtilsKt2.getStringRes(composer, 2131887278),
                            ComposeUtilsKt2.getStringRes(composer, 2131887277),
                            JsonDates.G(-1147712054, new h78(content, 0, (byte) 0), composer), composer, 3072, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 11: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(flags & 1, changed)) {
                    on5 modifier = ListUtil.W(companion, 16.0F, 8.0F);
                    // Builds a column holding the title and a nested row; each node is opened with
                    // j0 and closed by its own q(true).
                    kb1 columnPolicy = ib1.a(s20.e, em2.K, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.U);
                    th6 localMap = composerImpl.l();
                    on5 materialized = LayoutConstants.K(composer, modifier);
                    // Start the column node, creating it when inserting or reusing the existing one
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    // The setter keys are kept in locals because the nested row reuses them.
                    kf1 setMeasurePolicy = gx3.H;
                    h1a.h(composer, setMeasurePolicy, columnPolicy);
                    kf1 setLocalMap = gx3.G;
                    h1a.h(composer, setLocalMap, localMap);
                    Integer keyHashBoxed = keyHash;
                    kf1 setKeyHash = gx3.K;
                    h1a.h(composer, setKeyHash, keyHashBoxed);
                    h1a.f(composer);
                    re1 setModifier = gx3.E;
                    h1a.h(composer, setModifier, materialized);
                    String title = ComposeUtilsKt2.getStringRes(composer, 2131887119);
                    tm8 themeLocal = TextStyles.a;
                    al9 titleStyle = ((di5) composerImpl.j(themeLocal)).b.k;
                    fk9.d(title, null, ((di5) composerImpl.j(themeLocal)).a.z, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    on5 rowModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
                    ii7 rowPolicy = hi7.a(s20.b, em2.H, composer, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.U);
                    th6 rowLocalMap = composerImpl.l();
                    on5 rowMaterialized = LayoutConstants.K(composer, rowModifier);
                    // Nested row node inside the column
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    h1a.h(composer, setMeasurePolicy, rowPolicy);
                    h1a.h(composer, setLocalMap, rowLocalMap);
                    // For the nested row, SqlBuilder.u takes the place of the boxed-key h1a.h and
                    // the h1a.f call used for the column.
                    SqlBuilder.u(rowKeyHash, composer, setKeyHash, composer);
                    h1a.h(composer, setModifier, rowMaterialized);
                    zd1 buttonContent = f2a.F;
                    // The row's only child is the ListUtil.t call, which receives content and
                    // f2a.F.
                    ListUtil.t(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    // These two q(true) calls match the two j0 calls, closing the row first and
                    // then the column.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 12: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                // executeFlag is bit 0 of flags, passed to V as in the other cases.
                int executeFlag = flags & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(executeFlag, changed)) {
                    hm3.f(0, composer, content, null);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 13: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int executeFlag = flags & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(executeFlag, changed)) {
                    // content goes to pi3.n with a paddingValues modifier of 24.0F and mask 13.
                    pi3.n(6, composer, content, ListUtil.paddingValues(ModifierCompanion.b, 0.0F, 24.0F, 0.0F, 0.0F,
                            13));
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 14: {
                uf1 composer = (uf1) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int executeFlag = flags & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(executeFlag, changed)) {
                    tm8 themeLocal = TextStyles.a;
                    // Built like the iv7 in case 6, but with null and 0L in place of the first
                    // resource and the primary color, a string-resource label, rh3.D, and mask
                    // 65009727.
                    ChunkedQuery.j(ListUtils.N(new iv7(null, 0L, false, 2131231450,
                            ((di5) composerImpl.j(themeLocal)).a.s, ComposeUtilsKt2.getStringRes(composer, 2131888709),
                            ((di5) composerImpl.j(themeLocal)).a.q, rh3.D, null, 0L, null, null, 0L, null, false,
                            this.content, null, null, false, 65009727)), null, composer, 0, 2);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            default: {
                // Any caseIndex other than 0 to 14 lands here, so the three arguments are read as
                // a measure scope, a measurable and constraints.
                ri5 measureScope = (ri5) p1;
                ji5 measurable = (ji5) p2;
                hn1 constraints = (hn1) p3;
                // content must return an ah2 here; the cast fails otherwise. Its v field is the
                // requested minimum height.
                float minHeightDp = ((ah2) content.invoke()).v;
                long packedConstraints = constraints.a;
                // An unspecified (NaN) value leaves the minimum height at zero
                int minHeight = jn1.f(!ah2.b(minHeightDp, Float.NaN) ? measureScope.o0(minHeightDp) : 0,
                        packedConstraints);
                // hn1.a derives new constraints from constraints.a with minHeight and mask 11, and
                // z measures with them.
                wi6 placeable = measurable.z(hn1.a(constraints.a, 0, 0, minHeight, 0, 11));
                int width = placeable.v;
                int height = placeable.w;
                r0 placementBlock = new r0(placeable, 23);
                // The layout takes the placeable's own width and height, and r0 places that
                // placeable.
                return measureScope.H(width, height, cv2.v, placementBlock);
            }
        }
    }
}
