/*
 * Acts as one of several composable content lambdas, with the branch picked by variant; each
 * branch takes a box or column scope, a composer and an int of change flags. Most branches first
 * ask the composer whether they may skip. When a branch runs, it remembers an ActionLambda built
 * from the captured context, deviceName, scope and userState, rebuilding it only when a key
 * changed or the slot is unfilled, and hands it to a render function. Variants 0 and 4 also read
 * theme colors and string resources to draw a button row or a settings row. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SectionContentLambda implements ComposeLambda3 {
    /**
     * Selects the branch in invoke; values outside 0 to 5 fall through to the default branch.
     */
    public final int variant;
    public final Context context;
    /**
     * Passed into every ActionLambda and compared with changed() as one of the remember keys in
     * each branch.
     */
    public final String deviceName;
    public final ActionScope scope;
    public final UserState userState;

    public SectionContentLambda(Context context, String str, ActionScope actionScope, UserState userState, int i) {
        this.variant = i;
        this.context = context;
        this.deviceName = str;
        this.scope = actionScope;
        this.userState = userState;
    }

    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // EMPTY is what rememberedValue returns for a slot that has never been written, so
        // comparing against it forces the first build.
        EmptyValue empty = ComposerDefaults.EMPTY;
        switch (variant) {
            case 0: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                // Example: flags 16 give 16 & 17 = 16, so shouldRender is false and the branch may
                // skip; flags 17 or 0 give true. shouldExecute makes the final choice together
                // with bit 0.
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    ResponseBodyReader.spacer(composer, androidx.compose.foundation.layout.b.h(Modifiers.NONE, 36.0f));
                    PainterResource painterResourceK = PainterResources.load(2131234429, 0, composer);
                    CompositionKey localTheme = TextStyles.LOCAL_THEME;
                    // Both icon colors and the text color come from the AppTheme held in
                    // LOCAL_THEME, read through the composer.
                    long j = ((AppTheme) composerImpl.consume(localTheme)).colors.primary;
                    PainterResource painterResourceK2 = PainterResources.load(2131233364, 0, composer);
                    long j2 = ((AppTheme) composerImpl.consume(localTheme)).colors.secondary;
                    Color2 iconColor = new Color2(j2);
                    String title = ComposeUtilsKt2.getStringRes(composer, 2131886944);
                    long textColor = ((AppTheme) composerImpl.consume(localTheme)).colors.onSurfaceVariant;
                    String subtitle = ComposeUtilsKt2.getStringRes(composer, 2131886945);
                    Context context = this.context;
                    // Uses | rather than || so every changed and changedInstance call runs and
                    // records its key on each pass, as the composer's slot bookkeeping expects.
                    boolean zH = composerImpl.changedInstance(context) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope = this.scope;
                    boolean zH2 = zH | composerImpl.changedInstance(actionScope);
                    UserState userState = this.userState;
                    boolean zF = zH2 | composerImpl.changed(userState);
                    // Remember slots are positional, so the order of rememberedValue calls in this
                    // branch must stay the same on every pass.
                    Object objQ = composerImpl.rememberedValue();
                    if (zF || objQ == empty) {
                        objQ = new ActionLambda(context, this.deviceName, actionScope, userState, 1);
                        composerImpl.updateRememberedValue(objQ);
                    }
                    ValueProvider action = (ValueProvider) objQ;
                    boolean zH3 = composerImpl.changedInstance(context);
                    Object objQ2 = composerImpl.rememberedValue();
                    // The device id provider is keyed on context alone, so it survives changes to
                    // deviceName, scope or userState.
                    if (zH3 || objQ2 == empty) {
                        objQ2 = new DeviceIdProvider(context, 0);
                        composerImpl.updateRememberedValue(objQ2);
                    }
                    // Receives the two painters, the primary color and secondary tint, the title
                    // and subtitle strings with the text color, the remembered action and the
                    // device id provider.
                    ButtonText.render(null, painterResourceK, j, painterResourceK2, iconColor, null, null, null, title, textColor, subtitle, action, false, false, (ValueProvider) objQ2, composer, 4160, 0, 12513);
                } else {
                    // When the composer allows skipping, nothing is emitted and the content
                    // already composed for this group stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    Context context2 = this.context;
                    boolean zH4 = composerImpl.changedInstance(context2) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope2 = this.scope;
                    boolean zH5 = zH4 | composerImpl.changedInstance(actionScope2);
                    UserState userState2 = this.userState;
                    boolean zF2 = composerImpl.changed(userState2) | zH5;
                    Object objQ3 = composerImpl.rememberedValue();
                    if (zF2 || objQ3 == empty) {
                        ActionLambda actionLambda = new ActionLambda(context2, this.deviceName, actionScope2, userState2, 3);
                        composerImpl.updateRememberedValue(actionLambda);
                        objQ3 = actionLambda;
                    }
                    // Unlike variant 0, nothing is drawn directly here; NodeUtils.render gets only
                    // the remembered action and the composer.
                    NodeUtils.render((ValueProvider) objQ3, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    // Variant 2 shows the EXTRA item list, while the default branch shows the MAIN
                    // list, each with its own remembered ActionLambda.
                    List list = SectionItems.EXTRA;
                    Context context3 = this.context;
                    boolean zH6 = composerImpl.changedInstance(context3) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope3 = this.scope;
                    boolean zH7 = zH6 | composerImpl.changedInstance(actionScope3);
                    UserState userState3 = this.userState;
                    boolean zF3 = composerImpl.changed(userState3) | zH7;
                    Object objQ4 = composerImpl.rememberedValue();
                    if (zF3 || objQ4 == empty) {
                        ActionLambda actionLambda = new ActionLambda(context3, this.deviceName, actionScope3, userState3, 4);
                        composerImpl.updateRememberedValue(actionLambda);
                        objQ4 = actionLambda;
                    }
                    ItemList.render(list, (ValueProvider) objQ4, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnContent columnContent = (ColumnContent) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                columnContent.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Context context4 = this.context;
                boolean zH8 = composerImpl.changedInstance(context4) | composerImpl.changed(this.deviceName);
                ActionScope actionScope4 = this.scope;
                boolean zH9 = zH8 | composerImpl.changedInstance(actionScope4);
                UserState userState4 = this.userState;
                boolean zF4 = composerImpl.changed(userState4) | zH9;
                Object objQ5 = composerImpl.rememberedValue();
                if (zF4 || objQ5 == empty) {
                    ActionLambda actionLambda = new ActionLambda(context4, this.deviceName, actionScope4, userState4, 6);
                    composerImpl.updateRememberedValue(actionLambda);
                    objQ5 = actionLambda;
                }
                TextStyleHelper.render((ValueProvider) objQ5, composer, 0);
                return unit;
            }
            case 4: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    String stringRes = ComposeUtilsKt2.getStringRes(composer, 2131887013);
                    // The string, this resource id with its secondary-color tint, and the
                    // remembered action are the inputs to SettingRows.render that come from state;
                    // the other arguments are fixed.
                    Integer iconRes = 2131233364;
                    long j3 = ((AppTheme) composerImpl.consume(TextStyles.LOCAL_THEME)).colors.secondary;
                    Color2 iconColor = new Color2(j3);
                    Context context5 = this.context;
                    boolean zH10 = composerImpl.changedInstance(context5) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope5 = this.scope;
                    boolean zH11 = zH10 | composerImpl.changedInstance(actionScope5);
                    Object objQ6 = composerImpl.rememberedValue();
                    // Keys here are context, deviceName and scope only; userState is read into the
                    // new lambda at the moment it is built.
                    if (zH11 || objQ6 == empty) {
                        objQ6 = new ActionLambda(context5, this.deviceName, actionScope5, this.userState, 8);
                        composerImpl.updateRememberedValue(objQ6);
                    }
                    SettingRows.render(null, 2131232637, 0L, stringRes, null, 0L, iconRes, iconColor, null, null, (ValueProvider) objQ6, composer, 0, 0, 821);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    Context context6 = this.context;
                    boolean zH12 = composerImpl.changedInstance(context6) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope6 = this.scope;
                    boolean zH13 = zH12 | composerImpl.changedInstance(actionScope6);
                    UserState userState6 = this.userState;
                    boolean zF5 = composerImpl.changed(userState6) | zH13;
                    Object objQ7 = composerImpl.rememberedValue();
                    if (zF5 || objQ7 == empty) {
                        ActionLambda actionLambda = new ActionLambda(context6, this.deviceName, actionScope6, userState6, 28);
                        composerImpl.updateRememberedValue(actionLambda);
                        objQ7 = actionLambda;
                    }
                    // Follows the same skip-then-remember pattern as the other box branches, with
                    // TypeUtils.render drawing the result.
                    TypeUtils.render((ValueProvider) objQ7, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxContent boxContent = (BoxContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxContent.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, shouldRender)) {
                    // The MAIN counterpart of variant 2: the same ItemList.render call with a
                    // different list and a separately built ActionLambda.
                    List list2 = SectionItems.MAIN;
                    Context context7 = this.context;
                    boolean zH14 = composerImpl.changedInstance(context7) | composerImpl.changed(this.deviceName);
                    ActionScope actionScope7 = this.scope;
                    boolean zH15 = zH14 | composerImpl.changedInstance(actionScope7);
                    UserState userState7 = this.userState;
                    boolean zF6 = composerImpl.changed(userState7) | zH15;
                    Object objQ8 = composerImpl.rememberedValue();
                    if (zF6 || objQ8 == empty) {
                        ActionLambda actionLambda = new ActionLambda(context7, this.deviceName, actionScope7, userState7, 29);
                        composerImpl.updateRememberedValue(actionLambda);
                        objQ8 = actionLambda;
                    }
                    ItemList.render(list2, (ValueProvider) objQ8, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
