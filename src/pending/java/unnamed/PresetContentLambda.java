/*
 * One composable lambda class serves four bodies chosen by classId, and every body reads the same
 * eight fields under different casts. Bodies 0, 1 and 2 draw parts of a task editor from an
 * EditorState, a ListState, a TextState and two callbacks; body 0 nests a new instance of this
 * class with classId 2. The default body, which the first constructor selects with classId 3,
 * draws the action button of a verification sheet. The constructor that built the object fixes how
 * state, input, handler, holder and callback are typed, so classId and constructor have to match.
 */
package unnamed;

public final class PresetContentLambda implements Function3 {
    public final int classId;
    public final Object state;
    public final boolean isEnabled;
    public final Object input;
    public final Object handler;
    public final boolean isPremium;
    public final Object holder;
    public final FunctionBase callback;

    /**
     * Builds the sheet-button body: input holds the code state, holder the result state, handler
     * the confirm callback and callback the submit callback.
     */
    public PresetContentLambda(SheetStep state, boolean isEnabled, MutableStateHolder codeState, Function2 onConfirm, MutableStateHolder resultState, Function3 onSubmit, boolean isPremium) {
        this.classId = 3;
        this.state = state;
        this.isEnabled = isEnabled;
        this.input = codeState;
        this.handler = onConfirm;
        this.holder = resultState;
        this.callback = onSubmit;
        this.isPremium = isPremium;
    }

    /**
     * Builds body 1. Here holder is the ListState, input the action, handler the TextState and
     * callback the change listener, matching the casts in cases 0 to 2.
     */
    public PresetContentLambda(EditorState editorState, boolean isEnabled, ListState listState, Function0 onAction, Function1 onChange, TextState textState, boolean isPremium) {
        this.classId = 1;
        this.state = editorState;
        this.isEnabled = isEnabled;
        this.holder = listState;
        this.input = onAction;
        this.callback = onChange;
        this.handler = textState;
        this.isPremium = isPremium;
    }

    /**
     * Takes classId directly and uses the same field roles as the second constructor, so only 0, 1
     * or 2 fit; body 0 uses it to create body 2.
     */
    public PresetContentLambda(EditorState editorState, boolean isEnabled, Function0 onAction, TextState textState, boolean isPremium, ListState listState, Function1 onChange, int classId) {
        this.classId = classId;
        this.state = editorState;
        this.isEnabled = isEnabled;
        this.input = onAction;
        this.handler = textState;
        this.isPremium = isPremium;
        this.holder = listState;
        this.callback = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        FunctionBase callback = this.callback;
        Object holder = this.holder;
        Object handler = this.handler;
        Object input = this.input;
        Object state = this.state;
        // The fields are read into locals once and recast in each case; a classId that does not
        // match the constructor would make these casts throw ClassCastException.
        switch (classId) {
            // Body 0 shows the body 2 section only while the draft is not read-only, inside
            // animated visibility with the default transitions.
            case 0: {
                EditorState editorState = (EditorState) state;
                Function0 onAction = (Function0) input;
                TextState textState = (TextState) handler;
                ListState listState = (ListState) holder;
                Function1 onChange = (Function1) callback;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Skip when the caller reports no changes in the relevant flag bits.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    boolean visible = !((EditorStateImpl) editorState).draft.readOnly;
                    // The nested body 2 instance gets the same editor state, flags and callbacks
                    // and is remembered under a fixed key.
                    SurfaceHelpers.animatedVisibility(visible, null, null, null, null, ComposableLambdas.rememberComposableLambda(-360069102, new PresetContentLambda(editorState, this.isEnabled, onAction, textState, this.isPremium, listState, onChange, 2), composer), composer, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Body 1 shows two animated sections. A schedule section appears while the draft is
            // scheduled, enabled and not read-only. A weekly section appears only when recurrence
            // is Weekly under the same enabled and editable conditions.
            case 1: {
                EditorState editorState = (EditorState) state;
                ListState listState = (ListState) holder;
                Function0 onAction = (Function0) input;
                Function1 onChange = (Function1) callback;
                TextState textState = (TextState) handler;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    TaskDraft taskDraft = ((EditorStateImpl) editorState).draft;
                    boolean scheduled = taskDraft.isScheduled();
                    boolean enabled = taskDraft.enabled;
                    boolean readOnly = taskDraft.readOnly;
                    boolean z2 = scheduled && !readOnly && enabled;
                    // The schedule section fades in while scaling up from 0.9 and exits in
                    // reverse. The weekly section below does the same from 0.8, so it grows from a
                    // smaller start.
                    EnterTransition springInEffect = Transitions.fadeIn(null, 0.0F, 3).plus(Transitions.scaleIn(null, 0.9F, 5));
                    ExitTransition exit = Transitions.scaleOut(null, 0.9F, 5).plus(Transitions.fadeOut(null, 0.0F, 3));
                    boolean z3 = this.isEnabled;
                    SurfaceHelpers.animatedVisibility(z2, null, springInEffect, exit, null, ComposableLambdas.rememberComposableLambda(-2093816932, new SectionLambda(z3, listState, onAction, editorState, onChange, textState, 3), composer), composer, 200064, 18);
                    boolean z = taskDraft.recurrence == RecurringType.Weekly && !readOnly && enabled;
                    EnterTransition springInEffect2 = Transitions.fadeIn(null, 0.0F, 3).plus(Transitions.scaleIn(null, 0.8F, 5));
                    ExitTransition exit2 = Transitions.scaleOut(null, 0.8F, 5).plus(Transitions.fadeOut(null, 0.0F, 3));
                    // isEnabled goes to both sections, while isPremium reaches only the weekly
                    // ActionLambda.
                    boolean z4 = this.isPremium;
                    SurfaceHelpers.animatedVisibility(z, null, springInEffect2, exit2, null, ComposableLambdas.rememberComposableLambda(-943468347, new ActionLambda(z3, listState, onAction, z4, editorState, onChange), composer), composer, 200064, 18);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Body 2 has no skip check: on every call it picks a text color and draws the surface
            // section.
            case 2: {
                EditorState editorState = (EditorState) state;
                Function0 onAction = (Function0) input;
                TextState textState = (TextState) handler;
                ListState listState = (ListState) holder;
                Function1 onChange = (Function1) callback;
                Composer composer3 = (Composer) obj2;
                long onSurface;
                // Enabled drafts take their text color from the TextState, and disabled ones use
                // the theme's onSurface color. Each branch opens its own replace group with a
                // distinct key so the composer can tell the two apart.
                if (((EditorStateImpl) editorState).draft.enabled) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    composerImpl.startReplaceGroup(2009764143);
                    composerImpl.end(false);
                    onSurface = SurfaceHelpers.textColorOf(textState);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    composerImpl.startReplaceGroup(2009835071);
                    onSurface = ((AppTheme) composerImpl.consume(ThemeLocals.LocalAppTheme)).colors.onSurface;
                    composerImpl.end(false);
                }
                boolean z5 = this.isPremium;
                boolean z6 = this.isEnabled;
                // The surface gets isEnabled and onAction, and its progress content gets the
                // chosen color, both flags, the list state and the change callback.
                SurfaceHelpers.surfaceSection(z6, onAction, ComposableLambdas.rememberComposableLambda(818234528, new ProgressLambda(editorState, onSurface, z5, z6, listState, onChange), composer3), composer3, 384);
                return unit;
            }
            // Default body: it draws the sheet's action button only for a ConfirmStep or a
            // CodeStep; any other step opens and closes an empty group and draws nothing.
            default: {
                SheetStep step = (SheetStep) state;
                MutableStateHolder codeState = (MutableStateHolder) input;
                Function2 onConfirm = (Function2) handler;
                MutableStateHolder resultState = (MutableStateHolder) holder;
                Function3 onSubmit = (Function3) callback;
                Composer composer4 = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    boolean isConfirm = step instanceof ConfirmStep;
                    if (!isConfirm && !(step instanceof CodeStep)) {
                        composerImpl.startReplaceGroup(2115796979);
                        composerImpl.end(false);
                    } else {
                        // A confirm step's button is enabled by isEnabled alone. For a code step,
                        // "12345" (five characters) leaves the button disabled and "123456"
                        // enables it.
                        composerImpl.startReplaceGroup(2132034593);
                        // A code step can only be submitted once all six characters are entered.
                        boolean z8 = isConfirm ? this.isEnabled : step instanceof CodeStep && ((String) codeState.getValue()).length() == 6;
                        String str;
                        // The label is the available-purchases string for a confirm step and the
                        // unavailable-purchases string for a code step, each loaded in its own
                        // keyed group.
                        if (isConfirm) {
                            str = ResourceGroups.stringResourceInGroup(composerImpl, -346857609, R.string.verified_purchases_available, composer4, false);
                        } else if (!(step instanceof CodeStep)) {
                            composerImpl.startReplaceGroup(2132494383);
                            composerImpl.end(false);
                            str = "";
                        } else {
                            str = ResourceGroups.stringResourceInGroup(composerImpl, -346854928, R.string.verified_purchases_unavailable, composer4, false);
                        }
                        EmptyValue obj4 = ComposerEmpty.EMPTY;
                        Function0 onClick;
                        // Each click handler is remembered and rebuilt only when its callback or
                        // resultState changes. The confirm handler captures onConfirm and
                        // resultState; the code handler also captures codeState.
                        if (isConfirm) {
                            composerImpl.startReplaceGroup(2132633296);
                            boolean changed1 = composerImpl.changed(onConfirm) | composerImpl.changed(resultState);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (changed1 || rememberedValue2 == obj4) {
                                rememberedValue2 = new ClickHandler(onConfirm, resultState, 0);
                                composerImpl.updateRememberedValue(rememberedValue2);
                            }
                            onClick = (Function0) rememberedValue2;
                            composerImpl.end(false);
                        } else if (step instanceof CodeStep) {
                            composerImpl.startReplaceGroup(2132775214);
                            boolean changed2 = composerImpl.changed(onSubmit) | composerImpl.changed(resultState);
                            Object rememberedValue3 = composerImpl.rememberedValue();
                            if (changed2 || rememberedValue3 == obj4) {
                                rememberedValue3 = new DialogHandler(onSubmit, codeState, resultState, 0);
                                composerImpl.updateRememberedValue(rememberedValue3);
                            }
                            onClick = (Function0) rememberedValue3;
                            composerImpl.end(false);
                        } else {
                            // The fallback handler depends on no inputs, so it is created once and
                            // then reused from the remembered slot.
                            composerImpl.startReplaceGroup(2132907801);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (rememberedValue == obj4) {
                                rememberedValue = new DefaultCallback(29);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            onClick = (Function0) rememberedValue;
                            composerImpl.end(false);
                        }
                        // The button takes the enabled state and label computed above, the theme's
                        // primary color, and isPremium inverted as one of its flags.
                        ClipModifiers.actionButton(null, z8, str, ((AppTheme) composerImpl.consume(ThemeLocals.LocalAppTheme)).colors.primary, 0L, false, 0.0F, !this.isPremium, false, onClick, composer4, 100663296, 113);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
