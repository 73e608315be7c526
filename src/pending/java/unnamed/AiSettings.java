/*
 * Builds composable settings and showcase screens. TaskShowcaseScreen obtains a
 * TaskShowcaseViewModel (created from the current store owner unless one is supplied) and collects
 * its state. It wraps view-model methods as remembered callbacks and hands them to
 * ShowcaseContent, which draws a scaffold whose body lambda receives those callbacks plus two
 * remembered item states. AiModelSection and TasksAndFeatures draw sub-sections with remembered
 * toggles, building rows through createItem. Every composable casts the composer to Composer2,
 * brackets its work in a restart group and on exit registers a recomposer object holding its
 * arguments so it can be re-run alone.
 */
package unnamed;

import java.util.List;

public abstract class AiSettings {
    /**
     * Fixed table pairing each display label with its TimelineType and a drawable resource id; the
     * work and study inbox entries share the same id, and the list keeps the array order.
     */
    public static final List timelineOptions = ArrayUtil.asList(new TimelineOption[] {
            new TimelineOption("Week Timeline", TimelineType.WeekTimeline, 2131231346),
            new TimelineOption("Work Timeline", TimelineType.WorkTimeline, 2131231277),
            new TimelineOption("Work Inbox", TimelineType.WorkInbox, 2131232778),
            new TimelineOption("Study Timeline", TimelineType.StudyTimeline, 2131233837),
            new TimelineOption("Study Inbox", TimelineType.StudyInbox, 2131232778),
            new TimelineOption("Artist Timeline", TimelineType.ArtistTimeline, 2131233453),
            new TimelineOption("Parent Timeline", TimelineType.ParentTimeline, 2131233507),
            new TimelineOption("Athlete Timeline", TimelineType.AthleteTimeline, 2131232248),
            new TimelineOption("Teacher Timeline", TimelineType.TeacherTimeline, 2131234172),
            new TimelineOption("Entrepreneur Timeline", TimelineType.EntrepreneurTimeline, 2131231424),
            new TimelineOption("Doctor Timeline", TimelineType.DoctorTimeline, 2131234146),
            new TimelineOption("Traveler Timeline", TimelineType.TravelerTimeline, 2131230922),
            new TimelineOption("Chef Timeline", TimelineType.ChefTimeline, 2131232398),
            new TimelineOption("Retired Timeline", TimelineType.RetiredTimeline, 2131232271) });
    /**
     * Color returned by resolveColor for every unselected item; assigned once in the static
     * initializer from ColorPalette.unselected.
     */
    public static final long unselectedColor;

    static {
        int i = ColorPalette.primaryIndex;
        unselectedColor = ColorPalette.unselected;
    }

    /**
     * Renders the AI section: a header, then a column holding a box with the model chip row and a
     * switch row, then, only for the Custom model, a full-width text field for the custom model
     * id. The model label falls back to "Automatic" when model is null. Both actions are cached in
     * the composer's remembered slots and rebuilt only when onModelSelected's change bits report a
     * new instance or on first composition.
     */
    public static final void AiModelSection(RegistryEntry model, String customModelId, boolean showDialog, ValueCallback onModelSelected, ValueCallback onAiDialogSelected, ValueCallback onCustomModelIdChanged, ComposerScope composer, int changed) {
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(677297874);
        // Each parameter owns a 3-bit slot in $dirty: the higher value (4, 32, 256, ...) means
        // changed, the lower (2, 16, 128, ...) means unchanged. A null model is compared as
        // ordinal -1, so null and a real entry never look equal.
        int $dirty = changed | ($composer.changedInt(model == null ? -1 : model.ordinal()) ? 4 : 2) | ($composer.changed(customModelId) ? 32 : 16)
                | ($composer.changedBoolean(showDialog) ? 256 : 128) | ($composer.changedInstance(onModelSelected) ? 2048 : 1024)
                | ($composer.changedInstance(onAiDialogSelected) ? 16384 : 8192) | ($composer.changedInstance(onCustomModelIdChanged) ? 131072 : 65536);
        // 74898 is the sum of every unchanged bit (2+16+128+1024+8192+65536); the second argument
        // is false only when all six parameters report unchanged and bit 0 of $dirty is clear,
        // otherwise the section is rebuilt.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            ScreenComponents.sectionHeader(null, "AI", $composer, 48);
            // Column node
            LayoutSpec columnSpec = LayoutSpecs.create(LayoutRegistry.defaultLayout, LayoutDefaults.standard, $composer, 0);
            // The compound key hash of the current position is taken before the node starts and
            // later stored on the node through setKey.
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            TextInputState columnLocalMap = $composer.currentLocalMap();
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            UiModifier columnModifier = Flows.materialize($composer, emptyModifier);
            ComposeNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodeSetters.applier;
            $composer.startReusableNode();
            // When the composer is inserting, a fresh node is made with the shared constructor;
            // otherwise the existing node at this position is reused, and the setters below apply
            // spec, local map, key, initializer and modifier to it.
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setSpec = ComposeNodeSetters.setSpec;
            SharedUtils.updateIfChanged($composer, setSpec, columnSpec);
            NodeProperty setInputState = ComposeNodeSetters.setInputState;
            SharedUtils.updateIfChanged($composer, setInputState, columnLocalMap);
            Integer columnKey = columnKeyHash;
            NodeSetter setKey = ComposeNodeSetters.setKey;
            SharedUtils.updateIfChanged($composer, setKey, columnKey);
            NodeInitializer setInitializer = ComposeNodeSetters.setInitializer;
            SharedUtils.recordInitializer($composer, setInitializer);
            NodeProperty setModifier = ComposeNodeSetters.setModifier;
            SharedUtils.updateIfChanged($composer, setModifier, columnModifier);
            // Box node
            IntrinsicMeasurePolicy boxPolicy = BoxAlignmentFactory.create(LayoutDefaults.alignment, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            TextInputState boxLocalMap = $composer.currentLocalMap();
            UiModifier boxModifier = Flows.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            SharedUtils.updateIfChanged($composer, setSpec, boxPolicy);
            SharedUtils.updateIfChanged($composer, setInputState, boxLocalMap);
            // Unlike the column, the box applies its key and initializer in one helper call.
            Calls.applyCompositeKey(boxKeyHash, $composer, setKey, $composer, setInitializer);
            SharedUtils.updateIfChanged($composer, setModifier, boxModifier);
            LocalKey colorKey = ColorSchemeKey.key;
            // Three colors from the current color scheme, passed positionally into the menu item.
            long primary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.primary;
            long secondary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.secondary;
            long tertiary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.tertiary;
            String modelLabel = model != null ? model.label : "Automatic";
            Integer trailingIcon = 2131232130;
            // Isolates onModelSelected's slot (7168 = 1024|2048|4096); equality with 2048 means
            // the composer saw a new instance.
            int modelSelectedBits = $dirty & 7168;
            boolean openCallbackChanged = modelSelectedBits == 2048;
            Object openAction = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            // Rebuilt when the callback changed or on first composition, when the slot still holds
            // the empty marker; otherwise the cached ActionInvoker is reused so the row sees the
            // same action.
            if (openCallbackChanged || openAction == empty) {
                openAction = new ActionInvoker(9, onModelSelected);
                $composer.updateRememberedValue(openAction);
            }
            Action onItemClick = (Action) openAction;
            // A one-item list whose click runs onItemClick and whose subtitle position carries
            // modelLabel.
            ChipRowComposable.chipRow(ArrayUtil.listOf(new SettingsMenuItem(2131233778, primary, false, trailingIcon, secondary, "AI Model", tertiary, null, modelLabel, null,
                    0L, false, onItemClick, null, null, 227200)), null, $composer, 0, 2);
            // Tied to the same onModelSelected change bits, so both cached actions are replaced
            // together.
            boolean dismissCallbackChanged = modelSelectedBits == 2048;
            Object dismissAction = $composer.rememberedValue();
            if (dismissCallbackChanged || dismissAction == empty) {
                dismissAction = new ActionInvoker(10, onModelSelected);
                $composer.updateRememberedValue(dismissAction);
            }
            // $dirty >> 6 & 14 moves showDialog's bits (128 or 256) down to 2 or 4, the first slot
            // the switch row reads.
            SwitchComposable.switchRow(showDialog, (Action) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    LambdaFactory.composableLambda(170049203, new ComposeContentLambda(model, onAiDialogSelected, onModelSelected, 11), $composer), $composer,
                    $dirty >> 6 & 14, 2044);
            $composer.endGroup(true);
            // Distinct replace-group keys keep the text field's slots apart from the empty branch,
            // so switching model to or from Custom swaps groups instead of mixing their state.
            if (model == RegistryEntry.Custom) {
                $composer.startReplaceGroup(-751582010);
                // The flags move customModelId's bits (>> 3, into 2/4) to slot 0 and
                // onCustomModelIdChanged's bits (>> 12, into 16/32) to slot 1, OR-ed with constant
                // flags.
                InputComponents.textField(customModelId, onCustomModelIdChanged,
                        ArrayUtil.padded(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        false, null, ArrayUtil.defaultContent, null, null, false, null, null, null, true, 0, 0, null, null, $composer,
                        $dirty >> 3 & 14 | 1573248 | $dirty >> 12 & 112, 12582912, 8257464);
            } else {
                $composer.startReplaceGroup(-765948774);
            }
            // Closes whichever replace group was opened; the endGroup(true) that follows closes
            // the column node.
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a restart hook is returned, the recomposer captures every argument and the caller's
        // original changed flags so the section can be redrawn by itself.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModelSectionRecomposer(model, customModelId, showDialog, onModelSelected, onAiDialogSelected, onCustomModelIdChanged, changed, 3);
        }
    }

    /**
     * Draws a card with the title as content and onToggle as its action, showing the selected
     * marker as trailing content only when checked. The title is only compared when the caller
     * left slot 0 of changed at 0.
     */
    public static final void ToggleSection(String title, boolean checked, Action onToggle, ComposerScope composer, int changed) {
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(1614094363);
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(title) ? 4 : 2) : changed) | ($composer.changedBoolean(checked) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128);
        // 146 = 2+16+128: the card is skipped only when title, checked and onToggle all report
        // unchanged.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.skipToGroupEnd();
        } else {
            // When unchecked, no trailing content is passed to the card.
            ComposeLambda trailingContent = checked ? ArrayUtil.selectedContent : null;
            ComposeLambda content = LambdaFactory.composableLambda(977185355, new TextContent(title, 3), $composer);
            // ($dirty >> 3) & 112 moves onToggle's bits (128/256) into the second slot (16/32),
            // OR-ed with 6 for the first.
            SwitchComposable.card(content, onToggle, null, trailingContent, null, false, null, null, $composer, ($dirty >> 3) & 112 | 6, 500);
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleSectionRecomposer(title, checked, onToggle, changed, 4);
        }
    }

    /**
     * Draws the showcase scaffold: the top-bar lambda holds onGenerate and the body lambda gets
     * state, the callbacks and two remembered item states. Fourteen parameters exceed one int of
     * 3-bit slots, so state and nine callbacks use $dirty (ten slots) and the last three use
     * $dirty1/$dirty2.
     */
    public static final void ShowcaseContent(ProfileItemData state, Action onSelectUser, Action onSelectCustom, ValueCallback onSelectDay, Action onSubscribe1, Action onForcePro1, Action onForceFree1, ValueCallback onSharingChanged, ValueCallback onAiModelChanged, ValueCallback onCustomModelIdChanged, ValueCallback onTaskAction, ValueCallback onFeatureAction, Action onGenerate, ComposerScope composer, int changed, int changed1) {
        // Each getClass call fails with NullPointerException on a null argument, before any group
        // is opened.
        state.getClass();
        onSelectUser.getClass();
        onSelectCustom.getClass();
        onSelectDay.getClass();
        onSubscribe1.getClass();
        onForcePro1.getClass();
        onForceFree1.getClass();
        onSharingChanged.getClass();
        onAiModelChanged.getClass();
        onCustomModelIdChanged.getClass();
        onTaskAction.getClass();
        onFeatureAction.getClass();
        onGenerate.getClass();
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-983726669);
        int $dirty;
        // A slot is only probed when the caller left it at 0; a nonzero caller value is taken as
        // is.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onSelectUser) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onSelectCustom) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onSelectDay) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onSubscribe1) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onForcePro1) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onForceFree1) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onSharingChanged) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onAiModelChanged) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(onCustomModelIdChanged) ? 536870912 : 268435456;
        }
        int $dirty1;
        if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | ($composer.changedInstance(onTaskAction) ? 4 : 2);
        } else {
            $dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            $dirty1 |= $composer.changedInstance(onFeatureAction) ? 32 : 16;
        }
        int $dirty2 = (changed1 & 384) == 0 ? $dirty1 | ($composer.changedInstance(onGenerate) ? 256 : 128) : $dirty1;
        // 306783378 is the sum of the ten unchanged bits in $dirty and 146 the three in $dirty2; a
        // change in either word makes the body run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty2 & 147) != 146)) {
            Object[] noInputs = new Object[0];
            Object firstInitial = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            // Each ItemActions seed is created once and cached; remember with an empty input array
            // means no input change ever resets it.
            if (firstInitial == empty) {
                firstInitial = new ItemActions(8);
                $composer.updateRememberedValue(firstInitial);
            }
            // The 48 passed here marks the seed action's slot for the helper.
            IndexedAction firstState = (IndexedAction) ItemStateHelper.remember(noInputs, (Action) firstInitial, $composer, 48);
            Object[] noInputs2 = new Object[0];
            Object secondInitial = $composer.rememberedValue();
            if (secondInitial == empty) {
                secondInitial = new ItemActions(9);
                $composer.updateRememberedValue(secondInitial);
            }
            IndexedAction secondState = (IndexedAction) ItemStateHelper.remember(noInputs2, (Action) secondInitial, $composer, 48);
            // The scaffold background is the scheme's surface color.
            long surface = ((ColorSchemeHolder) $composer.consume(ColorSchemeKey.key)).colors.surface;
            ScreenComponents.scaffold(null, LambdaFactory.composableLambda(-1083730569, new ActionHolder(6, onGenerate), $composer), null, null, null, 0, surface, 0L, null,
                    LambdaFactory.composableLambda(-744433022, new ShowcaseBody(onSelectUser, state, onSharingChanged, onSelectCustom, secondState, onAiModelChanged,
                            onCustomModelIdChanged, onTaskAction, onFeatureAction, onSelectDay, firstState, onSubscribe1, onForcePro1, onForceFree1), $composer),
                    $composer, 805306416, 445);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowcaseRecomposer(state, onSelectUser, onSelectCustom, onSelectDay, onSubscribe1, onForcePro1, onForceFree1, onSharingChanged, onAiModelChanged, onCustomModelIdChanged, onTaskAction, onFeatureAction, onGenerate, changed, changed1);
        }
    }

    /**
     * Entry point: resolves the view model, collects its state into ProfileItemData and wraps
     * eight view-model methods as remembered callbacks, then calls ShowcaseContent with them and
     * the caller's callbacks.
     */
    public static final void TaskShowcaseScreen(TaskShowcaseViewModel viewModel, ActionInvoker applicator, Action onBack, ValueCallback onTaskAction, Action onFeatureAction, ComposerScope composer, int changed) {
        onBack.getClass();
        onTaskAction.getClass();
        onFeatureAction.getClass();
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-539363144);
        // Slot 0 is forced to 2 because viewModel is resolved as a default below rather than
        // compared.
        int $dirty = changed | 2 | ($composer.changedInstance(applicator) ? 32 : 16) | ($composer.changedInstance(onBack) ? 256 : 128)
                | ($composer.changedInstance(onTaskAction) ? 2048 : 1024) | ($composer.changedInstance(onFeatureAction) ? 16384 : 8192);
        TaskShowcaseViewModel resolvedViewModel;
        // 9362 = 2+16+128+1024+8192, the unchanged bits of all five slots.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer.startDefaults();
            int $dirtyAfterDefaults;
            TaskShowcaseViewModel currentViewModel;
            // When bit 0 of changed is set and defaults are still valid, the defaults block is
            // skipped and the supplied viewModel is used; otherwise a view model is obtained from
            // the store owner.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing slot 0 with ~14 keeps the view-model bits from being forwarded as
                // change information.
                $dirtyAfterDefaults = $dirty & ~14;
                currentViewModel = viewModel;
            } else {
                // Default view model from the current store owner
                $composer.startReplaceableGroup(1890788296);
                StoreOwner storeOwner = LocalStoreOwner.current($composer);
                // Without a store owner no view model can be made, so the error is logged and an
                // IllegalStateException thrown.
                if (storeOwner == null) {
                    ErrorLogger.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = InputComponents.createFactory(storeOwner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Owners exposing default creation extras supply them; any other owner falls back
                // to a shared default instance.
                ViewModelExtras defaultExtras = storeOwner instanceof HasDefaultItemDataOwner ? ((HasDefaultItemDataOwner) storeOwner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.instance;
                ViewModelBase created = ScreenComponents.createViewModel(TaskShowcaseViewModel.class, storeOwner, factory, defaultExtras, $composer);
                // The two endGroup calls close the two replaceable groups opened above, innermost
                // first.
                $composer.endGroup(false);
                $composer.endGroup(false);
                currentViewModel = (TaskShowcaseViewModel) created;
                $dirtyAfterDefaults = $dirty & ~14;
            }
            $composer.endDefaults();
            // The state is collected as composition state, so each new value recomposes this
            // screen with the latest ProfileItemData.
            ProfileItemData value = (ProfileItemData) StateCollectors.collectAsState(currentViewModel.state, $composer).getValue();
            // Each method reference is cached and rebuilt only when the view-model instance
            // changes or on first composition, so ShowcaseContent receives the same callback
            // objects between recompositions.
            boolean subscribeChanged = $composer.changedInstance(currentViewModel);
            Object subscribeRef = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (subscribeChanged || subscribeRef == empty) {
                // The reference records the target method by name and JVM signature.
                NoArgMethodRef reference = new NoArgMethodRef(0, currentViewModel, TaskShowcaseViewModel.class, "useRealSubscription", "useRealSubscription()V", 0, 8);
                $composer.updateRememberedValue(reference);
                subscribeRef = reference;
            }
            Action onSubscribe = (Action) (FunctionHolder) subscribeRef;
            boolean forceProChanged = $composer.changedInstance(currentViewModel);
            Object forceProRef = $composer.rememberedValue();
            if (forceProChanged || forceProRef == empty) {
                NoArgMethodRef reference = new NoArgMethodRef(0, currentViewModel, TaskShowcaseViewModel.class, "forcePro", "forcePro()V", 0, 9);
                $composer.updateRememberedValue(reference);
                forceProRef = reference;
            }
            Action onForcePro = (Action) (FunctionHolder) forceProRef;
            boolean forceFreeChanged = $composer.changedInstance(currentViewModel);
            Object forceFreeRef = $composer.rememberedValue();
            if (forceFreeChanged || forceFreeRef == empty) {
                NoArgMethodRef reference = new NoArgMethodRef(0, currentViewModel, TaskShowcaseViewModel.class, "forceFree", "forceFree()V", 0, 10);
                $composer.updateRememberedValue(reference);
                forceFreeRef = reference;
            }
            Action onForceFree = (Action) (FunctionHolder) forceFreeRef;
            boolean sharingChanged = $composer.changedInstance(currentViewModel);
            Object sharingRef = $composer.rememberedValue();
            if (sharingChanged || sharingRef == empty) {
                OneArgMethodRef reference = new OneArgMethodRef(1, currentViewModel, TaskShowcaseViewModel.class, "setSharingEnabled", "setSharingEnabled(Z)V", 0, 13);
                $composer.updateRememberedValue(reference);
                sharingRef = reference;
            }
            ValueCallback onSharingChanged = (ValueCallback) (FunctionHolder) sharingRef;
            boolean aiModelChanged = $composer.changedInstance(currentViewModel);
            Object aiModelRef = $composer.rememberedValue();
            if (aiModelChanged || aiModelRef == empty) {
                aiModelRef = new OneArgMethodRef(1, currentViewModel, TaskShowcaseViewModel.class, "setAiModelOverride",
                        "setAiModelOverride(Lcom/obvanex/preferences/AiModelOverride;)V", 0, 14);
                $composer.updateRememberedValue(aiModelRef);
            }
            ValueCallback onAiModelChanged = (ValueCallback) (FunctionHolder) aiModelRef;
            boolean customModelChanged = $composer.changedInstance(currentViewModel);
            Object customModelRef = $composer.rememberedValue();
            if (customModelChanged || customModelRef == empty) {
                OneArgMethodRef reference = new OneArgMethodRef(1, currentViewModel, TaskShowcaseViewModel.class, "setAiCustomModelId", "setAiCustomModelId(Ljava/lang/String;)V", 0, 15);
                $composer.updateRememberedValue(reference);
                customModelRef = reference;
            }
            ValueCallback onCustomModelIdChanged = (ValueCallback) (FunctionHolder) customModelRef;
            boolean selectDayChanged = $composer.changedInstance(currentViewModel);
            Object selectDayRef = $composer.rememberedValue();
            if (selectDayChanged || selectDayRef == empty) {
                OneArgMethodRef reference = new OneArgMethodRef(1, currentViewModel, TaskShowcaseViewModel.class, "selectShowcaseDay", "selectShowcaseDay(J)V", 0, 16);
                $composer.updateRememberedValue(reference);
                selectDayRef = reference;
            }
            ValueCallback onSelectDay = (ValueCallback) (FunctionHolder) selectDayRef;
            boolean generateChanged = $composer.changedInstance(currentViewModel);
            Object generateRef = $composer.rememberedValue();
            // Recorded so the restart hook reuses the same instance.
            resolvedViewModel = currentViewModel;
            if (generateChanged || generateRef == empty) {
                OneArgMethodRef reference = new OneArgMethodRef(1, currentViewModel, TaskShowcaseViewModel.class, "generateShowcase",
                        "generateShowcase$app(Lcom/obvanex/debugmenu/TaskShowcaseAction;)V", 0, 17);
                $composer.updateRememberedValue(reference);
                generateRef = reference;
            }
            // 8176 keeps bits 4–12 of $dirtyAfterDefaults as the first flags; >> 6 & 896 moves the
            // slot at 8192/16384 to bits 7–9 of the second flags.
            ShowcaseContent(value, applicator, onBack, onTaskAction, onSubscribe, onForcePro, onForceFree, onSharingChanged, onAiModelChanged, onCustomModelIdChanged,
                    onSelectDay, (ValueCallback) (FunctionHolder) generateRef, onFeatureAction, $composer, $dirtyAfterDefaults & 8176,
                    $dirtyAfterDefaults >> 6 & 896);
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the supplied viewModel is kept for the restart hook.
            resolvedViewModel = viewModel;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaskShowcaseScreenRecomposer(resolvedViewModel, applicator, onBack, onTaskAction, onFeatureAction, changed);
        }
    }

    /**
     * Draws the Features header, a column with a Tasks chip row and a surface holding the task
     * section, then the timeline section. Three remembered boolean states (tasks, section,
     * timeline) are created once; section and timeline are also passed into the tasks content
     * lambda, and timeline drives the timeline section.
     */
    public static final void TasksAndFeatures(ShowcaseData showcase, ValueCallback onTaskAction, ValueCallback onFeatureAction, ComposerScope composer, int changed) {
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-2022100895);
        int $dirty = changed | ($composer.changed(showcase) ? 4 : 2) | ($composer.changedInstance(onTaskAction) ? 32 : 16)
                | ($composer.changedInstance(onFeatureAction) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Object[] noInputs = new Object[0];
            Object tasksInitial = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (tasksInitial == empty) {
                tasksInitial = new ItemActions(5);
                $composer.updateRememberedValue(tasksInitial);
            }
            IndexedAction tasksState = (IndexedAction) ItemStateHelper.remember(noInputs, (Action) tasksInitial, $composer, 48);
            Object[] noInputs2 = new Object[0];
            Object sectionInitial = $composer.rememberedValue();
            if (sectionInitial == empty) {
                sectionInitial = new ItemActions(6);
                $composer.updateRememberedValue(sectionInitial);
            }
            IndexedAction sectionState = (IndexedAction) ItemStateHelper.remember(noInputs2, (Action) sectionInitial, $composer, 48);
            Object[] noInputs3 = new Object[0];
            Object timelineInitial = $composer.rememberedValue();
            if (timelineInitial == empty) {
                timelineInitial = new ItemActions(7);
                $composer.updateRememberedValue(timelineInitial);
            }
            IndexedAction timelineState = (IndexedAction) ItemStateHelper.remember(noInputs3, (Action) timelineInitial, $composer, 48);
            ScreenComponents.sectionHeader(null, "Features", $composer, 48);
            // Column node
            LayoutSpec columnSpec = LayoutSpecs.create(LayoutRegistry.defaultLayout, LayoutDefaults.standard, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            TextInputState columnLocalMap = $composer.currentLocalMap();
            UiModifier columnModifier = Flows.materialize($composer, EmptyUiModifier.INSTANCE);
            ComposeNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodeSetters.applier;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            SharedUtils.updateIfChanged($composer, ComposeNodeSetters.setSpec, columnSpec);
            SharedUtils.updateIfChanged($composer, ComposeNodeSetters.setInputState, columnLocalMap);
            Integer columnKey = columnKeyHash;
            SharedUtils.updateIfChanged($composer, ComposeNodeSetters.setKey, columnKey);
            SharedUtils.recordInitializer($composer, ComposeNodeSetters.setInitializer);
            SharedUtils.updateIfChanged($composer, ComposeNodeSetters.setModifier, columnModifier);
            // The state is read as a Boolean and unboxed; the chip shows it as its checked value.
            boolean tasksEnabled = (Boolean) tasksState.getValue();
            boolean tasksStateChanged = $composer.changed(tasksState);
            Object toggleTasks = $composer.rememberedValue();
            // Rebuilt if the state object changes, keeping the toggle bound to the current
            // tasksState.
            if (tasksStateChanged || toggleTasks == empty) {
                toggleTasks = new ToggleActionCallback(tasksState, 7);
                $composer.updateRememberedValue(toggleTasks);
            }
            // Defaults flag 8 makes createItem ignore the null subtitle argument and use null.
            ChipRowComposable.chipRow(ArrayUtil.listOf(createItem("Tasks", 2131231441, tasksEnabled, null, (Action) toggleTasks, $composer, 8)), null, $composer, 0, 2);
            boolean tasksVisible = (Boolean) tasksState.getValue();
            ComposeLambda tasksContent = LambdaFactory.composableLambda(1797447215, new TasksSectionContent(showcase, sectionState, timelineState, onFeatureAction, 5), $composer);
            NullChecks.surface(ColorTokens.surfaceColor, tasksVisible, null, null, null, null, tasksContent, $composer, 1572870, 30);
            // Closes the column; the timeline section below sits outside it.
            $composer.endGroup(true);
            boolean timelineEnabled = (Boolean) timelineState.getValue();
            Long timestamp = showcase.timestamp;
            // ($dirty & 112) == 32 tests whether onTaskAction changed; the non-short-circuit |
            // still calls changed(timelineState) every time, so that comparison always runs.
            boolean dayToggleChanged = ($dirty & 112) == 32 | $composer.changed(timelineState);
            Object dayToggle = $composer.rememberedValue();
            if (dayToggleChanged || dayToggle == empty) {
                dayToggle = new DayToggleCallback(onTaskAction, timelineState, 4);
                $composer.updateRememberedValue(dayToggle);
            }
            ValueCallback onDayToggle = (ValueCallback) dayToggle;
            boolean timelineStateChanged = $composer.changed(timelineState);
            Object toggleTimeline = $composer.rememberedValue();
            if (timelineStateChanged || toggleTimeline == empty) {
                toggleTimeline = new ToggleActionCallback(timelineState, 8);
                $composer.updateRememberedValue(toggleTimeline);
            }
            // The showcase timestamp is passed straight through; the day callback binds
            // onTaskAction with the timeline state.
            TimelineSection.render(timelineEnabled, timestamp, onDayToggle, (Action) toggleTimeline, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TasksAndFeaturesRecomposer(showcase, onTaskAction, onFeatureAction, changed, 12);
        }
    }

    /**
     * Builds a SettingsMenuItem for a toggle row: the trailing icon switches between two resources
     * by checked, and colors come from the current scheme. Bit 8 of defaults forces the subtitle
     * to null, e.g. TasksAndFeatures passes 8, so its subtitle argument is ignored. It reads the
     * color scheme but opens no group.
     */
    public static final SettingsMenuItem createItem(String title, int iconRes, boolean checked, String subtitle, Action onClick, ComposerScope composer, int defaults) {
        String resolvedSubtitle = (defaults & 8) != 0 ? null : subtitle;
        int trailingIcon = checked ? 2131232829 : 2131232826;
        LocalKey colorKey = ColorSchemeKey.key;
        Composer2 $composer = (Composer2) composer;
        long primary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.primary;
        long secondary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.secondary;
        long tertiary = ((ColorSchemeHolder) $composer.consume(colorKey)).colors.tertiary;
        return new SettingsMenuItem(iconRes, primary, false, trailingIcon, secondary, title, tertiary, null, resolvedSubtitle, null, 0L, false, onClick, null, null, 227200);
    }

    /**
     * Returns the scheme's primary color when selected, else unselectedColor. Each branch opens a
     * replace group with its own key, even the empty one, so flipping selection swaps groups
     * instead of reusing the other branch's slots.
     */
    public static final long resolveColor(boolean selected, ComposerScope composer) {
        if (selected) {
            Composer2 $composer = (Composer2) composer;
            $composer.startReplaceGroup(898993810);
            long color = ((ColorSchemeHolder) $composer.consume(ColorSchemeKey.key)).colors.primary;
            $composer.endGroup(false);
            return color;
        }
        Composer2 $composer = (Composer2) composer;
        $composer.startReplaceGroup(899047812);
        $composer.endGroup(false);
        return unselectedColor;
    }
}
