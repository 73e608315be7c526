/*
 * Static helpers for Android platform calls, plus composables that build a permissions screen.
 * PermissionsSection lays out a padded column holding a boxed icon, a description, a button and
 * SDK-dependent switch rows for exact alarms and notifications. ExactAlarmSection reads the
 * exact-alarm capability and the package name, then delegates to PermissionsSection. The other
 * methods wrap framework calls: edge effects with fallbacks when a call throws, blur render
 * effects cached on a spec, canvas drawing, view translation requests and responses routed through
 * semantics nodes, clamping of job stop reasons, and alarm and notification permission checks made
 * during composition.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class PlatformUtils {
    /**
     * Each parameter owns a three-bit slot in changedFlags and dirty: enabled uses 2/4,
     * packageName 16/32, showExactAlarmSection 128/256 and onPermissionsResult 1024/2048, where
     * the lower value means same and the higher means changed. Bit 4 of defaultFlags means
     * showExactAlarmSection was not passed and falls back to false.
     */
    public static final void PermissionsSection(
            final boolean enabled,
            final String packageName,
            boolean showExactAlarmSection,
            final SuspendFunction1 onPermissionsResult,
            final ComposerScope composer,
            final int changedFlags,
            final int defaultFlags
    ) {
        int dirty;

        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-549039357);
        // A nonzero slot from the caller is used as it is; only a zero slot makes the composer
        // compare the value itself.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(enabled) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.changed((Object) packageName) ? 32 : 16;
        }
        int exactAlarmDefault = defaultFlags & 4;
        // A defaulted parameter gets both bits (0x180) and is never compared. Because this
        // includes the 128 bit, it does not by itself stop the body from being skipped.
        if (exactAlarmDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changed(showExactAlarmSection) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // The callback is compared by instance, so a new lambda object counts as changed even
            // when its behavior is the same.
            dirty |= composer2.changedInstance(onPermissionsResult) ? 2048 : 1024;
        }

        // Mask 0x493 keeps bit 0 plus the same bit of every slot. 1170 (2+16+128+1024) means all
        // four parameters reported same, so the body runs only when some slot differs or bit 0
        // forces it. Example: if enabled changed, dirty is 4+16+128+1024=1172, which masks to
        // 1168, so the body runs.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The default is applied only inside the executing branch; the restart block still
            // receives defaultFlags, so the default is applied again on each restart.
            if (exactAlarmDefault != 0) {
                showExactAlarmSection = false;
            }
            // Read once per composition; exact-alarm rows appear only for 31 and 32, and
            // notification rows for 33 and above.
            int version = Build.VERSION.SDK_INT;
            ChainableElement arrangement = ArrayUtil.padding(androidx.compose.foundation.layout.b.c, 16.0f);
            RowMeasurePolicy columnMeasurePolicy = ComposeLocals.createLocal(ThemeDefaults.TOP, Tokens.DEFAULT_ALIGNMENT, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.compositionKey);
            TextInputState modifier = composer2.currentCompositionLocalMap();
            ChainableElement materialized = Flows.materialize(composer2, arrangement);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeSetters.constructor;
            // Opens the column node: it is created when the composer is inserting new content and
            // reused from the slot table otherwise. The last endGroup(true) of this branch closes
            // it.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeApplier);
            } else {
                composer2.useNode();
            }
            SetterFn setterfn = ComposeNodeSetters.setMeasurePolicy;
            // Node properties are written in a fixed order: measure policy, composition locals,
            // composite key hash, initializer, and finally the materialized modifier.
            SharedUtils.set(composer2, setterfn, columnMeasurePolicy);
            SetterFn2 setterfn2 = ComposeNodeSetters.setCompositionLocalMap;
            SharedUtils.set(composer2, setterfn2, modifier);
            Integer valueOf = compositeKeyHash;
            SetterFn setterfn3 = ComposeNodeSetters.setCompositeKeyHash;
            SharedUtils.set(composer2, setterfn3, valueOf);
            InitializerFn initializerfn = ComposeNodeSetters.initialize;
            SharedUtils.init(composer2, initializerfn);
            SetterFn2 setterfn4 = ComposeNodeSetters.setModifier;
            SharedUtils.set(composer2, setterfn4, materialized);
            if (!(1.0f > 0.0)) {
                Preconditions.checkArgument("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE before FillWeight is built; with 1.0f it
            // stays 1.
            float min = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
            ChainableElement modifierA = ArrayUtil.padding(new FillWeight(min, true), 16.0f);
            IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxAlignmentFactory.measurePolicy(Tokens.CENTER, false);
            int hashCode = Long.hashCode(composer2.compositionKey);
            TextInputState currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            ChainableElement then = Flows.materialize(composer2, modifierA);
            // The inner box node is opened the same way as the column, with the box measure policy
            // and its own key hash and locals.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeApplier);
            } else {
                composer2.useNode();
            }
            SharedUtils.set(composer2, setterfn, rememberBoxMeasurePolicy);
            SharedUtils.set(composer2, setterfn2, currentCompositionLocalMap);
            // Writes the box's key hash and runs its initializer with the same setter and
            // initializer the column used.
            MessageBuilder.updateCompositeKeyHash(hashCode, composer2, setterfn3, composer2, initializerfn);
            SharedUtils.set(composer2, setterfn4, then);
            ChainableElement modifier2 = FillModifier.instance;
            ChainableElement modifierA1 = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier2, 1.0f), 300.0f);
            HorizontalAlignment alignment = Tokens.alignment;
            ChainableElement then2 = ColumnScopeInstance.INSTANCE.align(modifierA1, alignment);
            // Icon painted from a drawable resource id with no content description, using the
            // modifier aligned through ColumnScopeInstance.align.
            LazyKt.Icon(LazyKt.painterResource(2131233406, 0, composer2), null, then2, null, null, 0.0f, composer2, 56, 120);
            // Closes the box node so that the text, the button and the rows that follow become
            // children of the column.
            composer2.endGroup(true);
            ChainableElement then3 = androidx.compose.foundation.layout.b.e(modifier2, 1.0f);
            ChainableElement then4 = ArrayUtil.padding(then3, 16.0f, 0.0f, 2);
            String description = StringResources.getString(composer2, 2131821106);
            TextStyle style = ComposeHelpersKt.getLocalTypographyTheme(composer2).bodyMedium;
            // Description text from a string resource, drawn in the theme's bodyMedium style and
            // onSurfaceVariant color with 16 horizontal padding.
            TextComposables.Text(description, then4, ComposeHelpersKt.getLocalColorScheme(composer2).onSurfaceVariant, 0L, null, null, 0L, null, new StyleSpec(3), 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 130040);
            // modifier2 is shared by the button and every switch row below, so the size constraint
            // and top alignment added here apply to all of them only when the exact-alarm section
            // is shown.
            if (showExactAlarmSection) {
                ChainableElement modifierA2 = androidx.compose.foundation.layout.b.s(modifier2, 0.0f, 430.0f, 1);
                VerticalAlignment alignment3 = Tokens.TOP;
                modifier2 = modifierA2.then(new AlignmentElement(alignment3));
            }
            ChainableElement then6 = androidx.compose.foundation.layout.b.e(modifier2, 1.0f);
            ChainableElement then7 = ArrayUtil.padding(then6, 16.0f, 0.0f, 2);
            PaddingValues paddingValues = ButtonDefaults.CONTENT_PADDING;

            ButtonColors buttonColors = ButtonDefaults.buttonColors(ButtonShapes.TRANSPARENT, 0L, 0L, composer2, 14);
            // Isolates the callback slot. A value of 2048 means a different onPermissionsResult
            // instance arrived, which forces every lambda built from it to be rebuilt.
            int callbackDirty = dirty & 0x1c00;
            boolean changedInstance = callbackDirty == 2048;
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Remember pattern: the action is built on first composition, when the slot holds
            // EMPTY, or after the callback changes; otherwise the stored one is reused so the
            // Button keeps a stable action.
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ValueLambda(1, onPermissionsResult);
                composer2.updateRememberedValue(rememberedValue);
            }
            CloseablesKt.Button((Action) rememberedValue, then7, false, null, buttonColors, null, null, null, IconCache.cachedIconThree, composer2, 805306368, 492);
            // On versions other than 31 and 32, an empty replaceable group is recorded in place of
            // the exact-alarm rows, keeping the group structure in step with the other branch.
            if (version != 31 && version != 32) {
                composer2.startReplaceableGroup(207262185);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(212520126);
                final RequestType requestType = new RequestType(3);
                boolean changedInstance2 = callbackDirty == 2048;
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue2 == empty) {
                    rememberedValue2 = new MultiCaseConsumer(7, onPermissionsResult);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // Remembers a launcher for RequestType(3); its results go to the remembered
                // consumer that wraps the callback.
                ManagedLauncher rememberLauncher = PermissionLauncherKt.rememberLauncher(requestType, (SuspendFunction1) rememberedValue2, composer2);
                // Here enabled is the exact-alarm capability passed in by ExactAlarmSection. When
                // it is false, the row's action uses the launcher together with packageName; when
                // it is true, the row calls a lambda around the callback.
                if (!enabled) {
                    composer2.startReplaceableGroup(212764623);
                    String message = StringResources.getString(composer2, 2131821100);
                    long color = ComposeHelpersKt.getLocalColorScheme(composer2).primary;
                    long defaultColor = SharedUtils.defaultColor(composer2);
                    // Rebuilt when packageName's slot reports changed (32) or when the launcher
                    // instance differs, because the action captures both.
                    boolean changedLauncher = (dirty & 0x70) == 32 | composer2.changedInstance(rememberLauncher);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedLauncher || rememberedValue3 == empty) {
                        rememberedValue3 = new LauncherAction(20, rememberLauncher, packageName);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    SwitchRowComposable.SwitchRow(modifier2, false, message, color, defaultColor, false, false, false, (Action) rememberedValue3, composer2, 0, 226);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(213423156);
                    String message2 = StringResources.getString(composer2, 2131820575);
                    long color2 = ComposeHelpersKt.getLocalColorScheme(composer2).primary;
                    long defaultColor2 = SharedUtils.defaultColor(composer2);
                    boolean changedInstance3 = callbackDirty == 2048;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == empty) {
                        rememberedValue4 = new ValueLambda(2, onPermissionsResult);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    SwitchRowComposable.SwitchRow(modifier2, false, message2, color2, defaultColor2, false, false, false, (Action) rememberedValue4, composer2, 0, 226);
                    composer2.endGroup(false);
                }
                // Closes the exact-alarm replaceable group opened for versions 31 and 32.
                composer2.endGroup(false);
            }
            if (version >= 33) {
                composer2.startReplaceableGroup(213978056);
                boolean changedInstance4 = callbackDirty == 2048;
                Object rememberedValue5 = composer2.rememberedValue();
                if (changedInstance4 || rememberedValue5 == empty) {
                    rememberedValue5 = new MultiCaseConsumer(8, onPermissionsResult);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                // Permission state for POST_NOTIFICATIONS, with updates delivered to a remembered
                // consumer built from the callback.
                HeaderData header2 = ComposeUtilsKt.rememberPermissionState("android.permission.POST_NOTIFICATIONS", (SuspendFunction1) rememberedValue5, composer2, 0);
                // A RequiredStatus shows a row whose action works on the permission state itself;
                // any other status shows a row that calls the callback lambda.
                if (header2.status() instanceof RequiredStatus) {
                    composer2.startReplaceableGroup(214350366);
                    String message3 = StringResources.getString(composer2, 2131821105);
                    long color3 = ComposeHelpersKt.getLocalColorScheme(composer2).primary;
                    long defaultColor3 = SharedUtils.defaultColor(composer2);
                    // Keyed on the permission state object rather than the callback, because this
                    // action captures header2.
                    boolean changedInstance5 = composer2.changed((Object) header2);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue6 == empty) {
                        rememberedValue6 = new PermissionAction(header2, 9);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    SwitchRowComposable.SwitchRow(modifier2, false, message3, color3, defaultColor3, false, false, false, (Action) rememberedValue6, composer2, 0, 226);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(214748468);
                    String message4 = StringResources.getString(composer2, 2131820575);
                    long color4 = ComposeHelpersKt.getLocalColorScheme(composer2).primary;
                    long defaultColor4 = SharedUtils.defaultColor(composer2);
                    boolean changedInstance6 = callbackDirty == 2048;
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue7 == empty) {
                        rememberedValue7 = new ValueLambda(3, onPermissionsResult);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    SwitchRowComposable.SwitchRow(modifier2, false, message4, color4, defaultColor4, false, false, false, (Action) rememberedValue7, composer2, 0, 226);
                    composer2.endGroup(false);
                }
            } else {
                // For versions below 33 an empty group is opened, so the endGroup(false) that
                // follows always has one group to close.
                composer2.startReplaceableGroup(207262185);
            }
            // Closes whichever group was just opened, the notification group or the empty one.
            composer2.endGroup(false);
            // Closes the column node opened at the start of the executing branch.
            composer2.endGroup(true);
        } else {
            // Every input reported same, so the group's earlier content is kept without re-running
            // the body.
            composer2.skipToGroupEnd();
        }

        // A non-null scope means this group can recompose on its own. The stored block calls
        // PermissionsSection again with the same arguments and the original flags.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PermissionsSectionRestart(enabled, packageName, showExactAlarmSection, onPermissionsResult, changedFlags, defaultFlags);
        }
    }

    /**
     * This method's enabled becomes PermissionsSection's showExactAlarmSection, while
     * PermissionsSection's enabled receives whether exact alarms can be scheduled.
     */
    public static final void ExactAlarmSection(boolean enabled, SuspendFunction1 onPermissionsResult, final ComposerScope composerScope, final int changedFlags) {
        Composer2 composer2 = (Composer2) composerScope;
        composer2.startRestartGroup(-524775310);
        // Both parameters are always compared here, enabled into the 2/4 slot and the callback
        // into 16/32. Mask 0x13 against 18 skips only when both are the same and bit 0 is clear.
        int dirty = (composer2.changed(enabled) ? 4 : 2) | changedFlags | (composer2.changedInstance(onPermissionsResult) ? 32 : 16);
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer2.rememberedValue();
            // AlarmManager is queried only while the slot is empty, and the answer is reused on
            // later recompositions; below SDK 31 it is taken as true.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                Object systemService = context.getSystemService("alarm");
                // Throws NullPointerException when no alarm service is returned, before the cast
                // is attempted.
                systemService.getClass();
                AlarmManager manager = (AlarmManager) systemService;
                rememberedValue = Build.VERSION.SDK_INT >= 31 ? manager.canScheduleExactAlarms() : true;
                composer2.updateRememberedValue(rememberedValue);
            }
            boolean booleanValue = (Boolean) rememberedValue;
            String packageName = context.getPackageName();
            // Shifting by 6 moves enabled from 2/4 to 128/256 (mask 0x380) and the callback from
            // 16/32 to 1024/2048 (mask 0x1c00). Adding 6 fills the first slot so
            // PermissionsSection trusts it and does not compare again, and packageName's slot
            // stays 0 so it is compared. Example: dirty 18 shifts to 1152 and is passed as
            // 128|1024|6=1158.
            int shifted = dirty << 6;
            PermissionsSection(booleanValue, packageName, enabled, onPermissionsResult, composer2, shifted & 0x380 | 6 | shifted & 0x1c00, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExactAlarmSectionBlock(enabled, onPermissionsResult, changedFlags, 4);
        }
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        int[] capabilities = networkRequest.getCapabilities();
        return capabilities;
    }

    /**
     * Tries the constructor that takes an attribute set (null here) first; if that call throws
     * anything, it falls back to the context-only constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    /**
     * A blur effect is skipped only when both radii are zero, in which case a zero offset effect
     * is returned; (0, 4) still goes to createBlurEffect. The edge treatment is converted with
     * CloseablesKt.toTileMode.
     */
    public static RenderEffect createBlurEffect(float f, float f2, int i) {
        if (f == 0.0f) {
            if (f2 == 0.0f) {
                return RenderEffect.createOffsetEffect(0.0f, 0.0f);
            }
        }
        return RenderEffect.createBlurEffect(f, f2, CloseablesKt.toTileMode(i));
    }

    /**
     * Writes translated text back into nodes. For each response with a non-null android:text text,
     * the key, narrowed to int, selects a node from translationState. If that node has a handle
     * whose semantics hold a SET_TEXT action with a function, the function is called with the
     * text. A missing piece at any step skips the entry, and the Boolean the function returns is
     * not used.
     */
    public static void applyTranslationResponses(
            TranslationState translationState,
            LongSparseArray longSparseArray
    ) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue textResponse = viewTranslationResponse.getValue("android:text");
                if (textResponse == null) {
                    continue;
                } else {
                    CharSequence text = textResponse.getText();
                    if (text != null) {
                        SyncPair node = (SyncPair) translationState.getNodes().get((int) keyAt);
                        if (node != null) {
                            NodeInfo handle = node.handle;
                            if (handle != null) {
                                NodeState state = handle.state;
                                SemanticsKey key = SemanticsActions.SET_TEXT;
                                Object orDefault = state.config.get(key);
                                if (orDefault == null) {
                                    orDefault = null;
                                }
                                AccessibilityAction action = (AccessibilityAction) orDefault;
                                if (action != null) {
                                    SuspendFunction1 function1 = (SuspendFunction1) action.action;
                                    if (function1 != null) {
                                        Boolean invoke = (Boolean) function1.invoke(new StringValue(text.toString()));
                                    }
                                }
                            }
                            continue;
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
    }

    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Any Throwable from getDistance is reported as a distance of 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static final int getScreenWidthDp(Context context) {
        // Returns 0 when context is null, when SDK is below 31, or when BaseProvider8 reports
        // Integer.MAX_VALUE; otherwise it returns that width. The configuration is read twice.
        return (context == null || Build.VERSION.SDK_INT < 31) ? 0 : BaseProvider8.screenWidthDp(context.getResources().getConfiguration()) != Integer.MAX_VALUE ? BaseProvider8.screenWidthDp(context.getResources().getConfiguration()) : 0;
    }

    public static Shader.TileMode getDecalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static int sanitizeStopReason(final JobParameters jobParameters) {
        final int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.q;
        switch (stopReason) {
            // Stop reasons 0 through 15 are passed through unchanged.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                // Stop reasons outside the known range are reported as -512
                return -512;
        }
    }

    /**
     * The answer is not remembered, so AlarmManager is queried on every composition. Each SDK
     * branch uses its own replaceable group key, and below 31 the group is empty and the result is
     * true.
     */
    public static final boolean canScheduleExactAlarms2(ComposerScope composerScope) {
        boolean canScheduleExactAlarms;

        if (Build.VERSION.SDK_INT < 31) {
            Composer2 composer2 = (Composer2) composerScope;
            composer2.startReplaceableGroup(523552173);
            composer2.endGroup(false);
            canScheduleExactAlarms = true;
        } else {
            Composer2 composer3 = (Composer2) composerScope;
            composer3.startReplaceableGroup(523583204);
            // The Context comes from the composition local; if the alarm service is missing, the
            // getClass call throws NullPointerException.
            Object systemService = ((Context) composer3.consume(AndroidCompositionLocals_androidKt.b)).getSystemService("alarm");
            systemService.getClass();
            canScheduleExactAlarms = ((AlarmManager) systemService).canScheduleExactAlarms();
            composer3.endGroup(false);
        }
        return canScheduleExactAlarms;
    }

    public static final boolean hasNotificationPermission(ComposerScope composerScope) {
        NotificationChannel notificationChannel;
        SessionHolder sessionHolder = AndroidCompositionLocals_androidKt.b;
        Context context = (Context) ((Composer2) composerScope).consume(sessionHolder);
        boolean result = false;
        if (Build.VERSION.SDK_INT < 33) {
            Composer2 composer2 = (Composer2) composerScope;
            composer2.startReplaceableGroup(-1604462391);
            composer2.endGroup(false);
            NotificationManagerHolder notificationManagerHolder = new NotificationManagerHolder(context);
            NotificationManager notificationManager = notificationManagerHolder.notificationManager;
            // Below 33 the result is true only when notifications are enabled and the task channel
            // either does not exist or has an importance other than 0.
            if (notificationManager.areNotificationsEnabled() && ((notificationChannel = notificationManager.getNotificationChannel("task-notifications-channel")) == null || notificationChannel.getImportance() != 0)) {
                result = true;
            }

        } else {
            Composer2 composer3 = (Composer2) composerScope;
            composer3.startReplaceableGroup(-1604100249);
            // For 33 and above the permission state is remembered without a callback, and the
            // result is true only when its status equals NoOpMagnifierDefaults.INSTANCE.
            PermissionState permissionStatus = ComposeUtilsKt.rememberPermissionState("android.permission.POST_NOTIFICATIONS", null, composer3, 2).status();
            permissionStatus.getClass();
            boolean granted = permissionStatus.equals(NoOpMagnifierDefaults.INSTANCE);
            composer3.endGroup(false);
            result = granted;
        }
        return result;
    }

    /**
     * Builds one translation request for each id whose node has a handle. Each request carries the
     * view's autofill id and the node's virtual id, and is passed to consumer as soon as it is
     * built.
     */
    public static void requestTranslations(TranslationState translationState, long[] virtualIds, Consumer consumer) {
        for (long virtualId : virtualIds) {
            SyncPair node = (SyncPair) translationState.getNodes().get((int) virtualId);
            if (node != null) {
                NodeInfo handle = node.handle;
                if (handle != null) {
                    AutofillId autofillId = translationState.view.getAutofillId();
                    long handleId = handle.virtualId;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, handleId);
                    NodeState state = handle.state;
                    SemanticsKey key = SemanticsProperties.TEXT;
                    Object value = state.config.get(key);
                    if (value == null) {
                        value = null;
                    }
                    List list = (List) value;
                    if (list != null) {
                        // Several text entries are joined with newlines; a node with no TEXT list
                        // produces no request, so the consumer can receive fewer requests than
                        // there are ids.
                        String text = CollectionUtils.joinToString(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new StringValue(text)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, the pull is still applied through onPull, and 0 is returned.
     */
    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * A null spec clears the node's render effect; a non-null spec supplies its cached effect.
     */
    public static void setRenderEffect(RenderNode renderNode, BlurEffectSpec spec) {
        RenderEffect effect;
        if (spec != null) {
            effect = spec.renderEffect;
            if (effect == null) {
                // Create the effect lazily and cache it on the spec
                effect = createBlurEffect(spec.radiusX, spec.radiusY, spec.edgeTreatment);
                spec.renderEffect = effect;
            }
        } else {
            effect = null;
        }
        renderNode.setRenderEffect(effect);
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        int[] transportTypes = networkRequest.getTransportTypes();
        return transportTypes;
    }
}
