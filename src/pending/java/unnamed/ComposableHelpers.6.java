/*
 * Compose screen helpers for sharing settings. renderScreenItem and showStatusScreen lay out the
 * screen around lambdas that carry the UI state and callbacks. buildListSections turns each person
 * and invitation into a StructuredRowData, adds one trailing action row, and passes the list to
 * LoadingIndicatorHelper.rowSection. Each composable method follows the same order: open with a
 * fixed key, pack one two-bit slot per argument into an int mask, run the body or skip it via Y(),
 * then store a lambda that can call the method again with the same arguments. unboxedClass,
 * unwrapStateValue and findOffsetIndex are small helpers that need no composer.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ComposableHelpers {

    public static final void renderScreenItem(final SharingSettingsUiState sharingSettingsUiState, final NotificationBlockState effectState, final pk3 onTitleChange, final boolean flagOne, final pk3 onReorder, final rk3 onContentClick, final pk3 actionSlot, final rk3 onCompletedCountSelected, final pk3 itemCallback, pk3 itemCountProvider, on5 modifier, uf1 composer2, final int n) {
        final mn3 composerImpl = (mn3)composer2;
        composerImpl.h0(1560418558);
        // Each argument fills its own slot: the higher value (4, 32, 256, and so on) when the
        // composer's check returns true, the lower one (2, 16, 128, and so on) otherwise. Caller
        // bits in n are ORed in unchanged.
        final int n2 = n | (composerImpl.h(sharingSettingsUiState) ? 4 : 2) | (composerImpl.d(effectState.ordinal()) ? 32 : 16) | (composerImpl.h(onTitleChange) ? 256 : 128) | (composerImpl.g(flagOne) ? 2048 : 1024) | (composerImpl.h(onReorder) ? 16384 : 8192) | (composerImpl.h(onContentClick) ? 131072 : 65536) | (composerImpl.h(actionSlot) ? 1048576 : 524288) | (composerImpl.h(onCompletedCountSelected) ? 8388608 : 4194304) | (composerImpl.h(itemCallback) ? 67108864 : 33554432);
        // itemCountProvider takes the top slot, 268435456 or 536870912, which is bits 28 and 29.
        final int n3 = (composerImpl.h(itemCountProvider) ? 536870912 : 268435456) | n2;
        int n4;
        if (composerImpl.f(modifier)) {
            n4 = 4;
        }
        else {
            n4 = 2;
        }
        // 306783378 is 0x12492492, the sum of every lower slot value. If all ten checks return
        // false, n3 masked gives exactly that number, so the body runs only when the modifier
        // check set n4 to 4. Any true check, or bit 0 of n, also makes it run.
        if (composerImpl.V(n3 & 1, (0x12492493 & n3) != 306783378 || (n4 & 3) != 2)) {
            final Object[] array = new Object[0];
            // A stored value equal to the sf1.a marker means nothing was kept yet. So
            // ValueProvider1(15) is built once and handed to p0, and later passes reuse whatever
            // value is read back.
            Object rememberedValue = composerImpl.Q();
            if (rememberedValue == sf1.a) {
                rememberedValue = new ValueProvider1(15);
                composerImpl.p0(rememberedValue);
            }
            // The key array is empty, so the result does not depend on any argument of this call.
            final vr5 s2 = (vr5)AppHelpers.rememberValueWithKeys(array, (pk3)rememberedValue, composerImpl, 48);
            final f07 refreshState = vm3.c0(composerImpl);
            // Content is enabled only while the state is not loading. In the flags, n3 >> 24 &
            // 0x70 moves itemCountProvider's slot from bits 28-29 to bits 4-5 (268435456 becomes
            // 16). n4 << 6 & 0x380 moves the modifier's 2 or 4 to 128 or 256. These match the
            // second and third arguments of vm3.j.
            vm3.j(sharingSettingsUiState.isRefreshing, itemCountProvider, modifier, refreshState, null, nh4.G(-1027137961, new ContentLambda(1, sharingSettingsUiState, refreshState), composerImpl), !sharingSettingsUiState.isLoading, 0.0f, nh4.G(2084617818, new ContentLambda2(actionSlot, itemCountProvider, itemCallback, onTitleChange, onReorder, onContentClick, onCompletedCountSelected, s2, effectState, sharingSettingsUiState, flagOne), composerImpl), composerImpl, n3 >> 24 & 0x70 | 0x6030000 | n4 << 6 & 0x380, 144);
        }
        else {
            // Skipped pass: nothing above runs and no new lambdas are built.
            composerImpl.Y();
        }
        // When an object comes back, its d field receives a ContentLambda3 holding the same
        // arguments and the original n, so a later call repeats this one exactly.
        final e57 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda3(sharingSettingsUiState, effectState, onTitleChange, flagOne, onReorder, onContentClick, actionSlot, onCompletedCountSelected, itemCallback, itemCountProvider, modifier, n);
        }
    }

    // Returns the primitive class for a primitive or boxed type, or null for any other type.
    public static final Class unboxedClass(final ht4 typeInfo) {
        // Calling getClass dereferences typeInfo, so a null argument throws a NullPointerException
        // before any lookup.
        typeInfo.getClass();
        // The cast requires a pv0. Any other ht4 implementation throws ClassCastException here.
        final Class javaClass = ((pv0)typeInfo).f();
        if (javaClass.isPrimitive()) {
            // A class that is already primitive, such as int.class, is returned as is.
            return javaClass;
        }
        // Wrappers are matched by full class name. For example, java.lang.Integer maps to
        // Integer.TYPE, and java.lang.Void maps to Void.TYPE.
        switch (javaClass.getName()) {
            case "java.lang.Integer": {
                return Integer.TYPE;
            }
            case "java.lang.Float": {
                return Float.TYPE;
            }
            case "java.lang.Short": {
                return Short.TYPE;
            }
            case "java.lang.Character": {
                return Character.TYPE;
            }
            case "java.lang.Boolean": {
                return Boolean.TYPE;
            }
            case "java.lang.Byte": {
                return Byte.TYPE;
            }
            case "java.lang.Long": {
                return Long.TYPE;
            }
            case "java.lang.Void": {
                return Void.TYPE;
            }
            case "java.lang.Double": {
                return Double.TYPE;
            }
            default: {
                break;
            }
        }
        // Any other class, for example java.lang.String, or a subclass of a wrapper name, returns
        // null.
        return null;
    }

    public static final void buildListSections(SharingSettingsUiState uiState, final boolean enabled, final rk3 onAddPersonClick, final rk3 onInvitationClick, final pk3 personClickHandler, uf1 composer, final int n) {
        // The same icon resource is used for every person and invitation row.
        final Integer rowIcon = 2131231450;
        // These getClass calls throw NullPointerException up front if the state or any callback is
        // null, before the composer is touched.
        uiState.getClass();
        final boolean joinInProgress = uiState.isJoinInProgress;
        final boolean profileLoading = uiState.isProfileLoading;
        onAddPersonClick.getClass();
        onInvitationClick.getClass();
        personClickHandler.getClass();
        final mn3 composerImpl = (mn3)composer;
        composerImpl.h0(1820821888);
        // Five slots, one per argument from uiState through personClickHandler, built as in
        // renderScreenItem.
        final int n2 = n | (composerImpl.h(uiState) ? 4 : 2) | (composerImpl.g(enabled) ? 32 : 16) | (composerImpl.h(onAddPersonClick) ? 256 : 128) | (composerImpl.h(onInvitationClick) ? 2048 : 1024) | (composerImpl.h(personClickHandler) ? 16384 : 8192);
        // 9362 is 0x2492, the lower values 2|16|128|1024|8192. The body is skipped only when every
        // check returned false and bit 0 of n is clear.
        if (composerImpl.V(n2 & 1, (n2 & 0x2493) != 9362)) {
            composerImpl.f0(1758156354);
            // Rows are added in a fixed order: people first, then invitations, then one action
            // row.
            final aa5 rows = x56.A();
            composerImpl.f0(1758155546);
            final Iterator iterator = uiState.people.iterator();
            rf1 empty;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                // The marker is read on every pass so that it is ready for the remembered-value
                // checks below once the loop finishes.
                empty = sf1.a;
                if (!hasNext) {
                    break;
                }
                final Person person = (Person)iterator.next();
                final String name = person.name;
                final DisplayMode mode = person.mode;
                final boolean isOwner = person.isOwner;
                final boolean isSelf = person.isSelf;
                name.getClass();
                SymbolRef symbol;
                // A name that lo8.B0 matches against "#" becomes a HashSymbol. Any other name is
                // looked up in AndroidSymbol.ALL by exact id; a hit becomes a KnownSymbol and a
                // miss becomes a CustomBucket.
                if (!lo8.B0(name, "#", false)) {
                    AndroidSymbol.Companion.getClass();
                    final Iterator symbols = AndroidSymbol.ALL.iterator();
                    Object candidate;
                    // Linear search: the first symbol whose id equals the name wins, and candidate
                    // stays null when the list runs out.
                    do {
                        if (!symbols.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = symbols.next();
                    } while (!((AndroidSymbol)candidate).id.equals(name));
                    final AndroidSymbol knownSymbol = (AndroidSymbol)candidate;
                    symbol = knownSymbol != null ? new KnownSymbol(knownSymbol) : new CustomBucket(name);
                }
                else {
                    symbol = new HashSymbol(name);
                }
                // The avatar color depends on both the symbol and the enabled flag, so disabling
                // the section changes every person's color.
                final long avatarColor = ComposeHelpers.toColorLong(symbol, enabled);
                String s;
                // The self label takes priority. For others, isOwner and whether mode differs from
                // OFF select one of four strings. For example, an owner whose mode is OFF gets
                // 2131887332.
                if (isSelf) {
                    s = CompositionKeys.stringResource(composerImpl, -1589728278, 2131886411, composerImpl, false);
                }
                else {
                    composerImpl.f0(-1589640672);
                    final DisplayMode off = DisplayMode.OFF;
                    if (isOwner && mode != off) {
                        s = CompositionKeys.stringResource(composerImpl, 559828292, 2131887333, composerImpl, false);
                    }
                    else if (isOwner) {
                        s = CompositionKeys.stringResource(composerImpl, 559831831, 2131887332, composerImpl, false);
                    }
                    else if (mode != off) {
                        s = CompositionKeys.stringResource(composerImpl, 559835099, 2131887334, composerImpl, false);
                    }
                    else {
                        s = CompositionKeys.stringResource(composerImpl, 559837435, 2131887331, composerImpl, false);
                    }
                    composerImpl.q(false);
                }
                // The row's ColorStyle combines a fixed constant, the derived avatar color and the
                // person's own avatarColor value.
                final ColorStyle colorStyle = new ColorStyle(-4294967296L, avatarColor, person.avatarColor);
                final tm8 localTextStyles = TextStyles.LocalTextStyles;
                final long onSurface = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurface;
                composerImpl.f0(1758182727);
                String s3 = person.title;
                // When eo8.Q0 accepts the title, it is replaced by the resource string 2131887335.
                if (eo8.Q0(s3)) {
                    s3 = ColorUtils.getStringRes(composerImpl, 2131887335);
                }
                composerImpl.q(false);
                final long onSurfaceVariant = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurfaceVariant;
                final TypeStyle style = TypeStyle.SECONDARY;
                final long onSurface2 = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurface;
                final Integer selfBadge = 2131233480;
                // Only the row for the current user carries a badge; every other row passes null.
                final Integer badge = isSelf ? selfBadge : null;
                // 256 is the higher value of onAddPersonClick's slot. The click lambda is rebuilt
                // when that slot reports 256, when the person check returns true, or when nothing
                // is stored yet. Otherwise the stored lambda is reused.
                final boolean changed = (n2 & 0x380) == 256 | composerImpl.h(person);
                Object rememberedValue = composerImpl.Q();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ValueProvider2(25, onAddPersonClick, person);
                    composerImpl.p0(rememberedValue);
                }
                final pk3 onClick = (pk3)rememberedValue;
                rows.add(new StructuredRowData(null, 0L, colorStyle, 0L, null, null, rowIcon, onSurface, s3, null, onSurfaceVariant, style, s, onSurface2, false, onClick, null, null, false, badge, null, 1593724023));
            }
            composerImpl.q(false);
            composerImpl.f0(1758202058);
            for (final SharingInvitationUiState sharingInvitationUiState : (List<SharingInvitationUiState>)uiState.invitations) {
                tm8 localTextStyles;
                // Every invitation gets the same avatar colors, taken from invitationAvatarColor
                // and the theme's primary color, with an empty string as the third value.
                final ColorStyle colorStyle2 = new ColorStyle(ComposeHelpers.invitationAvatarColor(composerImpl), ((MaterialTheme)composerImpl.j(localTextStyles = TextStyles.LocalTextStyles)).colors.primary, "");
                final long onSurface2 = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurface;
                final InvitationStatus status = sharingInvitationUiState.status;
                // The title is chosen by ordinal 0 through 4. Ordinal 1 shows inviteId when it is
                // present and a fallback string otherwise. Any other ordinal throws through
                // noWhenBranchMatched.
                final int ordinal = status.ordinal();
                String s7;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw CompositionKeys.noWhenBranchMatched(composerImpl, -315145923, false);
                                }
                                s7 = CompositionKeys.stringResource(composerImpl, -315126182, 2131887089, composerImpl, false);
                            }
                            else {
                                s7 = CompositionKeys.stringResource(composerImpl, -315130282, 2131887087, composerImpl, false);
                            }
                        }
                        else {
                            s7 = CompositionKeys.stringResource(composerImpl, -315134250, 2131887086, composerImpl, false);
                        }
                    }
                    else {
                        composerImpl.f0(-1179401097);
                        s7 = sharingInvitationUiState.inviteId;
                        if (s7 == null) {
                            s7 = CompositionKeys.stringResource(composerImpl, -315138249, 2131887085, composerImpl, false);
                        }
                        else {
                            composerImpl.f0(-315139861);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    }
                }
                else {
                    s7 = CompositionKeys.stringResource(composerImpl, -315143821, 2131887088, composerImpl, false);
                }
                final long onSurfaceVariant = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurfaceVariant;
                final TypeStyle d = TypeStyle.SECONDARY;
                // A second switch on the same ordinal picks the subtitle. Ordinals 0 and 2 give
                // counted plurals, and ordinals 1, 3 and 4 give fixed strings.
                final int ordinal1 = status.ordinal();
                String s9;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                if (ordinal1 != 4) {
                                    throw CompositionKeys.noWhenBranchMatched(composerImpl, 789120, false);
                                }
                                s9 = CompositionKeys.stringResource(composerImpl, 811624, 2131887089, composerImpl, false);
                            }
                            else {
                                s9 = CompositionKeys.stringResource(composerImpl, 807780, 2131887087, composerImpl, false);
                            }
                        }
                        else {
                            composerImpl.f0(24752355);
                            final Number daysSinceExpiration = sharingInvitationUiState.daysSinceExpiration;
                            // With no day count, the subtitle is null rather than an empty string.
                            if (daysSinceExpiration == null) {
                                composerImpl.f0(24752354);
                                composerImpl.q(false);
                                s9 = null;
                            }
                            else {
                                composerImpl.f0(24752355);
                                final Object[] array = new Object[1];
                                final int intValue = daysSinceExpiration.intValue();
                                array[0] = intValue;
                                // The count serves both as the plural quantity and as the only
                                // format argument. For example, 3 selects the resource's plural
                                // form for 3 and fills it with 3.
                                s9 = ColorUtils.getQuantityStringRes(2131755047, intValue, array, composerImpl);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        }
                    }
                    else {
                        s9 = CompositionKeys.stringResource(composerImpl, 804037, 2131887085, composerImpl, false);
                    }
                }
                else {
                    composerImpl.f0(24550855);
                    final Number daysUntilExpiration = sharingInvitationUiState.daysUntilExpiration;
                    // Same null handling as the days-since branch, but with a different plurals
                    // resource.
                    if (daysUntilExpiration == null) {
                        composerImpl.f0(24550854);
                        composerImpl.q(false);
                        s9 = null;
                    }
                    else {
                        composerImpl.f0(24550855);
                        final Object[] array = new Object[1];
                        final int intValue2 = daysUntilExpiration.intValue();
                        array[0] = intValue2;
                        s9 = ColorUtils.getQuantityStringRes(2131755048, intValue2, array, composerImpl);
                        composerImpl.q(false);
                    }
                    composerImpl.q(false);
                }
                long n12;
                // Only EXPIRED invitations get the theme's error color for the subtitle. Every
                // other status uses onSurface.
                if (status == InvitationStatus.EXPIRED) {
                    composerImpl.f0(1848295201);
                    n12 = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.error;
                    composerImpl.q(false);
                }
                else {
                    composerImpl.f0(1848379862);
                    n12 = ((MaterialTheme)composerImpl.j(localTextStyles)).colors.onSurface;
                    composerImpl.q(false);
                }
                // 2048 is the higher value of onInvitationClick's slot. It plays the same rebuild
                // role as 256 does for person rows.
                final boolean changed = (n2 & 0x1c00) == 2048 | composerImpl.f(sharingInvitationUiState);
                Object rememberedValue = composerImpl.Q();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ValueProvider2(26, onInvitationClick, sharingInvitationUiState);
                    composerImpl.p0(rememberedValue);
                }
                final pk3 onClick = (pk3)rememberedValue;
                rows.add(new StructuredRowData(null, 0L, colorStyle2, 0L, null, null, rowIcon, onSurface2, s7, null, onSurfaceVariant, d, s9, n12, false, onClick, null, null, false, null, null, 2130594935));
            }
            composerImpl.q(false);
            final tm8 localTextStyles2 = TextStyles.LocalTextStyles;
            final long primary = ((MaterialTheme)composerImpl.j(localTextStyles2)).colors.primary;
            final long outline = ((MaterialTheme)composerImpl.j(localTextStyles2)).colors.outline;
            final String stringRes = ColorUtils.getStringRes(composerImpl, 2131887078);
            final long onSurfaceVariant2 = ((MaterialTheme)composerImpl.j(localTextStyles2)).colors.onSurfaceVariant;
            final TypeStyle d2 = TypeStyle.SECONDARY;
            // The action row is shown as enabled with !profileLoading, while its click target gets
            // b2. So it stays inactive during a join even when the profile has loaded.
            final boolean b = !profileLoading;
            final boolean b2 = !profileLoading && !joinInProgress;
            // This is the only row with a leading icon resource and primary or outline colors. Its
            // click goes to personClickHandler.
            rows.add(new StructuredRowData(Integer.valueOf(2131230870), primary, null, outline, null, null, null, 0L, stringRes, null, onSurfaceVariant2, d2, null, 0L, b2, personClickHandler, null, null, b, null, null, 1988087272));
            final aa5 builtRows = x56.v(rows);
            composerImpl.q(false);
            // The section header uses 2131887094 when idle and 2131887121 while the profile is
            // loading or a join is in progress.
            LoadingIndicatorHelper.rowSection(builtRows, 0L, 0.0f, (!profileLoading && !joinInProgress) ? CompositionKeys.stringResource(composerImpl, -1328292607, 2131887094, composerImpl, false) : CompositionKeys.stringResource(composerImpl, -1328190989, 2131887121, composerImpl, false), composerImpl, 0);
        }
        else {
            composerImpl.Y();
        }
        final e57 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // The trailing 9 is passed to ContentLambda4 along with the same arguments.
            endRestartGroup.d = new ContentLambda4(uiState, enabled, onAddPersonClick, onInvitationClick, personClickHandler, n, 9);
        }
    }

    public static final Object unwrapStateValue(final StateHolderSource stateHolderSource) {
        final Object content = stateHolderSource.getContent();
        ValueHolder valueHolder;
        // A null content fails instanceof as well, so it ends in the null return just like any
        // other non-ValueHolder.
        if (content instanceof ValueHolder) {
            valueHolder = (ValueHolder)content;
        }
        else {
            valueHolder = null;
        }
        if (valueHolder != null) {
            return valueHolder.unwrap();
        }
        return null;
    }

    public static final void showStatusScreen(SharingSettingsUiState uiState, final NotificationBlockState clock, final pk3 clockProvider, final boolean b, final boolean b2, final boolean b3, on5 modifier2, final pk3 value, final rk3 callback2, final rk3 callback3, final pk3 valueProvider, final rk3 callback4, final pk3 value2, final pk3 value3, uf1 composer, final int n, final int n2, final int n3) {
        final mn3 composerImpl = (mn3)composer;
        composerImpl.h0(1612194550);
        // Unlike the other composables, a slot is filled only when the caller left it at zero in
        // n. Caller-supplied bits are kept as given.
        int n4 = (composerImpl.h(uiState) ? 4 : 2) | n;
        if ((n & 0x30) == 0x0) {
            n4 |= (composerImpl.d(clock.ordinal()) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n4 |= (composerImpl.h(clockProvider) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n4 |= (composerImpl.g(b) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            n4 |= (composerImpl.g(b2) ? 16384 : 8192);
        }
        if ((0x30000 & n) == 0x0) {
            n4 |= (composerImpl.g(b3) ? 131072 : 65536);
        }
        // Bit 6 of n3 marks the seventh argument, the modifier, as using its default.
        final int modifierDefault = n3 & 0x40;
        on5 modifier3;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits, 0x180000, without any check against the
            // composer.
            n4 |= 0x180000;
            modifier3 = modifier2;
        }
        else {
            modifier3 = modifier2;
            if ((n & 0x180000) == 0x0) {
                n4 |= (composerImpl.f(modifier2) ? 1048576 : 524288);
            }
        }
        if ((n & 0xC00000) == 0x0) {
            n4 |= (composerImpl.h(value) ? 8388608 : 4194304);
        }
        if ((n & 0x6000000) == 0x0) {
            n4 |= (composerImpl.h(callback2) ? 67108864 : 33554432);
        }
        if ((n & 0x30000000) == 0x0) {
            n4 |= (composerImpl.h(callback3) ? 536870912 : 268435456);
        }
        // The last four arguments use a second mask, n5, starting from n2 in the same slot layout.
        int n5 = n2;
        if ((n2 & 0x6) == 0x0) {
            n5 = (n2 | (composerImpl.h(valueProvider) ? 4 : 2));
        }
        if ((n2 & 0x30) == 0x0) {
            n5 |= (composerImpl.h(callback4) ? 32 : 16);
        }
        if ((n2 & 0x180) == 0x0) {
            n5 |= (composerImpl.h(value2) ? 256 : 128);
        }
        if ((n2 & 0xC00) == 0x0) {
            n5 |= (composerImpl.h(value3) ? 2048 : 1024);
        }
        // 1170 is 0x492, the lower values of the four slots in n5. Both masks must be all-lower
        // for the pass to skip.
        if (composerImpl.V(n4 & 1, (n4 & 0x12492493) != 306783378 || (n5 & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                // The default is applied only on a running pass. The restart lambda below still
                // receives modifier3 as it stood on entry.
                modifier3 = ln5.b;
            }
            final Context context = (Context)composerImpl.j(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composerImpl.Q();
            final rf1 empty = sf1.a;
            if (rememberedValue == empty) {
                // The coroutine scope is created on the first pass and reused afterwards.
                rememberedValue = CoroutineHelpers.createScope(composerImpl);
                composerImpl.p0(rememberedValue);
            }
            final sr1 coroutineScope = (sr1)rememberedValue;
            final Object rememberedValue2 = composerImpl.Q();
            // A stored value other than the marker is used directly. Otherwise the state comes
            // from SnackbarHelpers.createHostState.
            final hh8 snackbarState = (hh8)((rememberedValue2 == empty) ? SnackbarHelpers.createHostState(composerImpl) : rememberedValue2);
            final String stringRes = ColorUtils.getStringRes(composerImpl, 2131887018);
            // The share lambda is rebuilt only when the context, the resolved string or the scope
            // changes.
            final boolean changed = composerImpl.h(context) | composerImpl.f(stringRes) | composerImpl.h(coroutineScope);
            Object rememberedValue3 = composerImpl.Q();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new ContentLambda5(context, stringRes, coroutineScope, snackbarState, 26);
                composerImpl.p0(rememberedValue3);
            }
            final pk3 onShare = (pk3)rememberedValue3;
            uiState.getClass();
            final AccountState accountState = uiState.accountState;
            // Picks the call-to-action step; none while loading or when people or invitations exist.
            SharingStep step;
            if (accountState != AccountState.CHECKING && !uiState.isLoading && !uiState.hasLoadError) {
                // A non-null purchaseOffer wins over every other rule.
                step = uiState.purchaseOffer;
                if (step == null) {
                    final WaitlistStatus availability = uiState.availability;
                    if (availability == WaitlistStatus.WAITLIST_OPEN) {
                        step = SharingStep.JOIN_WAITLIST;
                    }
                    else if (availability == WaitlistStatus.JOINED_WAITLIST) {
                        step = SharingStep.JOINED_WAITLIST;
                    }
                    else if (accountState == AccountState.SETUP_REQUIRED) {
                        step = SharingStep.SIGN_IN;
                    }
                    else if (uiState.people.isEmpty() && uiState.invitations.isEmpty()) {
                        if (!uiState.hasCompleteProfile) {
                            step = SharingStep.PROFILE_SETUP;
                        }
                        else if (!uiState.isSharingIntroductionCompleted) {
                            // When the introduction is not completed, an idle state gives PURCHASE
                            // and a join or profile load in progress gives ADD_PERSON.
                            if (!uiState.isJoinInProgress && !uiState.isProfileLoading) {
                                step = SharingStep.PURCHASE;
                            }
                            else {
                                step = SharingStep.ADD_PERSON;
                            }
                        }
                        else {
                            step = null;
                        }
                    }
                    else {
                        step = null;
                    }
                }
            }
            else {
                step = null;
            }
            final long background = ((MaterialTheme)composerImpl.j(TextStyles.LocalTextStyles)).colors.background;
            iia insets;
            // When b3 is true, the insets come from yh7.k(...).e wrapped in o85 with 32. Otherwise
            // a new ga3 is used.
            if (b3) {
                composerImpl.f0(-1729983238);
                final WeakHashMap viewMap = fja.w;
                final uu systemInsets = yh7.k(composerImpl).e;
                insets = new o85(systemInsets, 32);
                composerImpl.q(false);
            }
            else {
                composerImpl.f0(-1729896996);
                composerImpl.q(false);
                insets = new ga3();
            }
            // n4 >> 18 & 0xE moves the modifier slot from bits 19-20 to bits 1-2, where modifier3
            // is the first argument of hn3.e. A defaulted 0x180000 becomes 6.
            hn3.e(modifier3, nh4.G(-1102107982, new ContentLambda6(step, b2, value, b3), composerImpl), null, nh4.G(1874727152, new ContentLambda7(snackbarState, 11), composerImpl), null, 0, background, 0L, insets, nh4.G(-1691586489, new ContentLambda8(uiState, value3, step, clock, clockProvider, b, onShare, callback3, valueProvider, callback4, value2, callback2), composerImpl), composerImpl, n4 >> 18 & 0xE | 0x30000C30, 180);
        }
        else {
            composerImpl.Y();
        }
        final e57 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // The lambda receives the original n, n2 and n3, so a default modifier is still
            // applied again on the next call.
            endRestartGroup.d = new ContentLambda9(uiState, clock, clockProvider, b, b2, b3, modifier3, value, callback2, callback3, valueProvider, callback4, value2, value3, n, n2, n3);
        }
    }

    // Returns the line at the packed position, or -1 when the position lies outside the layout by more than the tolerance.
    public static final int findOffsetIndex(final op5 textLayout, final long n, final lea textRange) {
        // h widens every bound by the same amount. Without a textRange, the check uses the
        // layout's exact bounds.
        float h;
        if (textRange != null) {
            h = textRange.h();
        }
        else {
            h = 0.0f;
        }
        // The low 32 bits hold y as float bits. For example, n = (floatToIntBits(10f) << 32) |
        // floatToIntBits(5f) gives y = 5 and x = 10.
        final int yBits = (int)(0xFFFFFFFFL & n);
        final int line = textLayout.e(Float.intBitsToFloat(yBits));
        // The line is chosen from y first, and y must then fall within that line's f(line) − h to
        // b(line) + h.
        if (!(Float.intBitsToFloat(yBits) < textLayout.f(line) - h) && !(Float.intBitsToFloat(yBits) > textLayout.b(line) + h)) {
            final int xBits = (int)(n >> 32);
            // The high 32 bits hold x, which must lie between −h and d + h. Either failed check
            // falls through to −1.
            if (!(Float.intBitsToFloat(xBits) < -h) && !(Float.intBitsToFloat(xBits) > textLayout.d + h)) {
                return line;
            }
        }
        return -1;
    }
}
