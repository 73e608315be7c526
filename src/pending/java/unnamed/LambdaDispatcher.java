package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import android.text.SpannableStringBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/**
 * Each instance always takes the one branch fixed by caseIndex at construction. Indices 0 to 14
 * pick the bodies below, and any other value falls to the measure block. content is the value
 * every branch passes on.
 */
public final class LambdaDispatcher implements Function3 {
    public final int caseIndex;
    public final ValueProvider content;

    public LambdaDispatcher(int caseIndex, ValueProvider content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        rf1 empty = sf1.a;
        a14 nodeFactory = b05.o0;
        tq5 interactionSource = null;
        Modifier.Companion companion = Modifier.Companion;
        ValueProvider content = this.content;
        f6a unit = f6a.a;
        // Every branch except 4 and the default returns unit. Branch 4 returns a modifier and the
        // default returns the result of measureScope.H, so callers must not assume unit.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // The mask 0x11 keeps bits 0 and 4, and changed is false only when bit 4 is set
                // and bit 0 is clear. For example, flags 16 gives false, while 17 or 0 give true.
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    Modifier modifier = ListUtil.paddingAll(androidx.compose.foundation.layout.b.f(companion, 1.0F), 16.0F);
                    td0 verticalAlignment = em2.I;
                    ii7 rowPolicy = RowKt.rowMeasurePolicy(s20.a, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutConstants.K(composer, modifier);
                    // Start the row node, creating it when inserting or reusing the existing one
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    j15 weight = new j15(1.0F, true);
                    String title = ComposeUtilKt.getStringResource(composer, 2131886225);
                    ProvidableCompositionLocal themeLocal = TextStyles.a;
                    al9 titleStyle = ((di5) composerImpl.consume(themeLocal)).b.h;
                    fk9.d(title, weight, ((di5) composerImpl.consume(themeLocal)).a.q, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    sm3.r(composer, androidx.compose.foundation.layout.b.t(companion, 8.0F));
                    zf3.h(null, composer, 0, 1);
                    // This q(true) matches the j0() above. Only the title, spacer and zf3 calls
                    // between them belong to the row; the body text and button come after it.
                    composerImpl.endNode();
                    Modifier bodyModifier = ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2);
                    String body = ComposeUtilKt.getStringResource(composer, 2131886226);
                    al9 bodyStyle = ((di5) composerImpl.consume(themeLocal)).b.k;
                    fk9.d(body, bodyModifier, ((di5) composerImpl.consume(themeLocal)).a.s, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                    qna.g(null, false, ComposeUtilKt.getStringResource(composer, 2131886931),
                            ((di5) composerImpl.consume(themeLocal)).a.a, 0L, false, 0.0F, false, false, this.content,
                            composer, 0, 499);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p2;
                // In paddingValues the trailing 7 sets bits 0 to 2, which marks the first three
                // values as defaults, so only the final 16 is passed explicitly. In
                // paddingSymmetric the mask 2 leaves only the first value, 16, explicit.
                Modifier modifier = androidx.compose.foundation.layout.b.f(ListUtil.paddingValues(
                        ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
                Composer composerImpl = (Composer) composer;
                boolean contentChanged = composerImpl.changedInstance(content);
                Object remembered = composerImpl.rememberedValue();
                // Remember the callback wrapper, recreating it when the content changes
                if (contentChanged || remembered == empty) {
                    remembered = new x5(2, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                vp.F(6, composer, (ValueProvider) remembered, modifier);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p2;
                // This builds the same modifier as branch 1, but content is passed straight
                // through instead of inside a remembered x5 wrapper.
                ViewHelper.a(6, composer, content,
                        androidx.compose.foundation.layout.b.f(ListUtil.paddingValues(
                                ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7),
                                1.0F));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    Modifier modifier = ListUtil.paddingAll(androidx.compose.foundation.layout.b.f(companion, 1.0F), 16.0F);
                    td0 verticalAlignment = em2.I;
                    ii7 rowPolicy = RowKt.rowMeasurePolicy(new p20(8.0F, true, new ErrorReporter(8)), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutConstants.K(composer, modifier);
                    // Start the row node, creating it when inserting or reusing the existing one
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Modifier iconModifier = androidx.compose.foundation.layout.b.p(companion, 20.0F);
                    n64.b(hm3.K(2131232993, 0, composer), "Privacy", iconModifier, up3.F(composer).a, composer, 440, 0);
                    String title = ComposeUtilKt.getStringResource(composer, 2131886840);
                    al9 titleStyle = up3.I(composer).h;
                    fk9.d(title, null, up3.F(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131066);
                    // This matches the j0() above, so only the icon and title sit in the row.
                    composerImpl.endNode();
                    // Passing the text through SpannableStringBuilder and toString yields a plain
                    // String, which y32.J then turns into the annotated body.
                    String body = new SpannableStringBuilder(ComposeUtilKt.getStringResource(composer, 2131886214))
                            .toString();
                    bx annotatedBody = y32.J(body, 0L, composer, 1);
                    Modifier bodyModifier = ListUtil.paddingSymmetric(companion, 16.0F, 0.0F, 2);
                    al9 bodyStyle = up3.I(composer).k;
                    fk9.e(annotatedBody, bodyModifier, up3.F(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, bodyStyle, composer, 48, 0, 262136);
                    qna.g(null, false, ComposeUtilKt.getStringResource(composer, 2131886213), up3.F(composer).a, 0L,
                            false, 0.0F, false, false, this.content, composer, 0, 499);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p2;
                Composer composerImpl = (Composer) composer;
                // Each f0 call in this branch is matched by one q(false) call. The two inner paths
                // use different keys, so switching between having and lacking an indication does
                // not reuse the other path's slots.
                composerImpl.startReplaceGroup(-756081143);
                le4 indication = (le4) composerImpl.consume(ViewModelStoreKey.a);
                // Without an indication, an interaction source is remembered instead
                if (indication != null) {
                    composerImpl.startReplaceGroup(-1604682242);
                } else {
                    composerImpl.startReplaceGroup(-1604549624);
                    Object remembered = composerImpl.rememberedValue();
                    // A stored value other than the empty marker is reused; otherwise SqlBuilder.i
                    // supplies one. On the indication path interactionSource stays null.
                    interactionSource = (tq5) (remembered == empty ? SqlBuilder.i(composerImpl) : remembered);
                }
                composerImpl.endReplaceGroup();
                Modifier clickableModifier = ClientConfigs.T(Modifier.Companion, interactionSource, indication, true, null,
                        this.content);
                composerImpl.endReplaceGroup();
                return clickableModifier;
            }
            case 5: {
                Composer composer = (Composer) p2;
                // The mask 5 sets bits 0 and 2, so only the second value, 8, and the fourth value,
                // 16, are explicit.
                Modifier modifier = ListUtil.paddingValues(Modifier.Companion, 0.0F, 8.0F, 0.0F, 16.0F, 5);
                String label = ComposeUtilKt.getStringResource(composer, 2131887263);
                ProvidableCompositionLocal themeLocal = TextStyles.a;
                qna.i(modifier, false, label, ((di5) ((Composer) composer).consume(themeLocal)).a.w, 0L, 0.0F, this.content,
                        composer, 6, 114);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    ProvidableCompositionLocal themeLocal = TextStyles.a;
                    long primaryColor = ((di5) composerImpl.consume(themeLocal)).a.a;
                    long secondaryColor = ((di5) composerImpl.consume(themeLocal)).a.s;
                    long titleColor = ((di5) composerImpl.consume(themeLocal)).a.q;
                    ChunkedQuery.j(ListUtils.N(new iv7(2131233840, primaryColor, false, 2131231450, secondaryColor,
                            "Onboarding screen", titleColor, null, null, 0L, null, null, 0L, null, false, this.content,
                            null, null, false, 65010744)), null, composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p2;
                // The mask 13 sets bits 0, 2 and 3, leaving only the second value, 16, explicit.
                Modifier modifier = ListUtil.paddingValues(androidx.compose.foundation.layout.b.f(companion, 1.0F), 0.0F,
                        16.0F, 0.0F, 0.0F, 13);
                uh7 shape = ContentShape.b(8.0F);
                ProvidableCompositionLocal themeLocal = TextStyles.a;
                bk0 colors = ColorKey.a(((di5) ((Composer) composer).consume(themeLocal)).a.a, up3.S(composer), 0L, composer,
                        12);
                ComposableLambdaImpl buttonContent = EmptySerializerArray.r;
                ListUtil.d(this.content, modifier, false, shape, colors, null, null, null, buttonContent, composer,
                        805306416, 484);
                return unit;
            }
            case 8: {
                BoxContent scope = (BoxContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 are both clear, the result of f(scope) is folded in, 4 when it
                // reports a change and 2 otherwise. Bits that are already set are kept as the
                // caller gave them.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changedInstance(scope) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. For example, flags
                // 16 with no scope change becomes 18, so changed is false; with a change it
                // becomes 20, and 20 & 0x13 is 16, so changed is true.
                boolean changed = (flags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    ProgressKt.s(0, composer, content, BoxContent.b(scope, companion));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    ProgressKt.a(content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                BoxContent scope = (BoxContent) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // The same flag rule as branch 8 applies here: the scope only counts when bits 1
                // and 2 arrive clear.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changedInstance(scope) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    ConfirmationDialogKt.e(BoxContent.a(scope), ComposeUtilKt.getStringResource(composer, 2131887278),
                            ComposeUtilKt.getStringResource(composer, 2131887277),
                            ComposableLambdas.rememberComposableLambda(-1147712054, new h78(content, 0, (byte) 0), composer), composer, 3072, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    Modifier modifier = ListUtil.W(companion, 16.0F, 8.0F);
                    kb1 columnPolicy = ColumnKt.columnMeasurePolicy(s20.e, em2.K, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutConstants.K(composer, modifier);
                    // Start the column node, creating it when inserting or reusing the existing one
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setters are kept in locals so the nested row below applies the same
                    // ones.
                    kf1 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    kf1 setLocalMap = ComposeUiNode.Companion.getSetCompositionLocalMap();
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    Integer keyHashBoxed = keyHash;
                    kf1 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, setKeyHash, keyHashBoxed);
                    NodeUpdater.reconcile(composer);
                    re1 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, setModifier, materialized);
                    String title = ComposeUtilKt.getStringResource(composer, 2131887119);
                    ProvidableCompositionLocal themeLocal = TextStyles.a;
                    al9 titleStyle = ((di5) composerImpl.consume(themeLocal)).b.k;
                    fk9.d(title, null, ((di5) composerImpl.consume(themeLocal)).a.z, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    Modifier rowModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
                    ii7 rowPolicy = RowKt.rowMeasurePolicy(s20.b, em2.H, composer, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = LayoutConstants.K(composer, rowModifier);
                    // Nested row node inside the column
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                    SqlBuilder.u(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    ComposableLambdaImpl buttonContent = f2a.F;
                    ListUtil.t(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    // The two q(true) calls match the two j0() calls, closing the inner row first
                    // and then the column. Dropping either one leaves the nesting unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int executeFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    hm3.f(0, composer, content, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int executeFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    // The mask 13 leaves only the second value, 24, explicit.
                    pi3.n(6, composer, content, ListUtil.paddingValues(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F,
                            13));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean changed = (flags & 0x11) != 16;
                int executeFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((changed || !composerImpl.getSkipping())) {
                    ProvidableCompositionLocal themeLocal = TextStyles.a;
                    ChunkedQuery.j(ListUtils.N(new iv7(null, 0L, false, 2131231450,
                            ((di5) composerImpl.consume(themeLocal)).a.s, ComposeUtilKt.getStringResource(composer, 2131888709),
                            ((di5) composerImpl.consume(themeLocal)).a.q, rh3.D, null, 0L, null, null, 0L, null, false,
                            this.content, null, null, false, 65009727)), null, composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any index outside 0 to 14 lands here, so p1, p2 and p3 must then be a measure
                // scope, a measurable and constraints; any other types fail the casts.
                ri5 measureScope = (ri5) p1;
                ji5 measurable = (ji5) p2;
                hn1 constraints = (hn1) p3;
                // content is invoked on every pass through this block and must return an ah2, or
                // the cast throws.
                float minHeightDp = ((ah2) content.invoke()).v;
                long packedConstraints = constraints.a;
                // An unspecified (NaN) value leaves the minimum height at zero
                int minHeight = jn1.f(!ah2.b(minHeightDp, Float.NaN) ? measureScope.o0(minHeightDp) : 0,
                        packedConstraints);
                // The mask 11 sets bits 0, 1 and 3, marking the other three bounds as defaults;
                // only the fourth argument, minHeight, is given explicitly.
                wi6 placeable = measurable.z(hn1.a(constraints.a, 0, 0, minHeight, 0, 11));
                int width = placeable.v;
                int height = placeable.w;
                r0 placementBlock = new r0(placeable, 23);
                // The layout reports exactly the child's measured width and height.
                return measureScope.H(width, height, cv2.v, placementBlock);
            }
        }
    }
}
