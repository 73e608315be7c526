/*
 * Runs one of many fixed actions on a stored receiver, chosen by the switchId given at
 * construction. invoke casts receiver to the type its case expects. The case then launches a
 * coroutine in a scope derived from that object, updates a state cell, calls a single method, or
 * builds and returns a value. Most paths return UnitValue.INSTANCE; a few return a built object or
 * null. Any switchId outside 0 to 28 falls through to launching a fetch on a ReceiverHolder's
 * session manager.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ActionDispatcher extends ReferenceFunction implements ValueProvider {
    /**
     * Selects the branch of invoke and is fixed for the object's life, so an instance always runs
     * the same action and needs a receiver of that case's type.
     */
    public final int switchId;

    /**
     * The superclass takes flags second, so the arguments are reordered when passed up; only
     * switchId is stored here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        // Shared by cases 2 and 27 as the visibility sent when timeline sharing is turned off.
        DisplayMode off = DisplayMode.OFF;

        // Stays null; it is returned by paths that yield no value, such as an unexpected enum
        // ordinal or a view with no content capture session.
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        // Each case casts receiver without checking its type, so a receiver of another type throws
        // ClassCastException.
        switch (switchId) {
            case 0:
            {
                SignOutViewModel viewModel = (SignOutViewModel) this.receiver;
                // getClass() here and in later cases only forces a NullPointerException on a null
                // receiver before anything is launched.
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SignOutLambda(viewModel, null, 4), 3);
                return unit;
            }
            case 1:
            {
                StateCell stateFlow = ((SignOutViewModel) this.receiver).mutableState;
                Object object;
                // Compare-and-set loop that rereads the cell and retries whenever another writer
                // changed it between getValue and compareAndSet, so a stale copy never overwrites
                // a newer value.
                do {
                    object = stateFlow.getValue();
                    RequestCodeBase requestCodeBase = (RequestCodeBase) object;
                } while (!stateFlow.compareAndSet(object, StateHelpers.copyState((RequestCodeBase) object, null, false)));
                return unit;
            }
            case 2:
            {
                Object state = this.receiver;

                AddPersonViewModel viewModel = (AddPersonViewModel)state;
                AnalyticsLogger analyticsLogger = viewModel.savedState;
                // Branches on the current permission step. Ordinals 0 and 1 only log the following
                // step. Ordinal 2 goes on to submit. Any other ordinal is reported as unreachable
                // and yields null.
                switch (((PermissionStep) viewModel.permissionStep.flow.getValue()).ordinal()) {
                    case 0:
                        analyticsLogger.log("add_person_permission_step", PermissionStep.TIMELINE_SHARING);
                        return unit;
                    case 1:
                        analyticsLogger.log("add_person_permission_step", PermissionStep.REVIEW);
                        return unit;
                    case 2:
                        break;
                    default:
                        ErrorReporter.reportUnreachable();
                        return result;
                }
                // A pending name takes priority: it is sent as an event together with
                // pendingValue, and nothing is launched.
                String string = viewModel.pendingName;
                if (string != null) {
                    viewModel.eventChannel.send(new PendingNameEvent(string, viewModel.pendingValue));
                    return unit;
                } else {
                    JobHandle job = viewModel.state;
                    // A still-active job from an earlier submit blocks a second launch, so
                    // repeated calls start only one request.
                    if (job != null && job.isActive()) {
                        return unit;
                    } else {
                        boolean taskSharing = (Boolean)viewModel.taskSharingEnabled.flow.getValue();
                        boolean timelineSharing = (Boolean)viewModel.timelineSharingEnabled.flow.getValue();
                        DisplayMode visibility = (DisplayMode)viewModel.timelineVisibility.flow.getValue();
                        // Fails with NullPointerException before the permissions are built if the
                        // visibility flow holds null.
                        visibility.getClass();
                        // Visibility counts only when timeline sharing is on; e.g. taskSharing
                        // true and timelineSharing false give InvitationPermissions(true, OFF)
                        // whatever visibility holds.
                        InvitationPermissions permissions = new InvitationPermissions(taskSharing, timelineSharing ? visibility : off);
                        // The job handle is stored so that the isActive check above sees it on the
                        // next call.
                        viewModel.state = KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchedAction(viewModel, permissions, null, 1), 3);
                        return unit;
                    }
                }
            }
            case 3:
            {
                StateCell stateFlow = ((ToggleViewModel) this.receiver).toggleState;
                Object object;
                Object obj;
                // Same retry loop as case 1, but the new value is always ToggleStates.INITIAL,
                // whatever was read.
                do {
                    obj = stateFlow.getValue();
                    object = (ToggleState)obj;
                } while (!stateFlow.compareAndSet(obj, ToggleStates.INITIAL));
                return unit;
            }
            // Cases 4 and 8, and cases 5 and 9, run identical code on a ToggleHandler.
            case 4:
            {
                ((ToggleHandler) this.receiver).onToggleOn();
                return unit;
            }
            case 5:
            {
                ((ToggleHandler) this.receiver).onToggleOff();
                return unit;
            }
            case 6:
            {
                View view = (View)this.receiver;
                // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES; it is set before the session is
                // requested.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();

                // A null session yields null instead of a CacheStore.
                if (contentCaptureSession != null) {
                    return new CacheStore(contentCaptureSession, view, false, 6);
                }

                return result;
            }
            case 7:
            {
                ((Runnable) this.receiver).run();
                return unit;
            }
            case 8:
            {
                ((ToggleHandler) this.receiver).onToggleOn();
                return unit;
            }
            case 9:
            {
                ((ToggleHandler) this.receiver).onToggleOff();
                return unit;
            }
            // Cases 10 to 12 only null-check the receiver and return a new default store; nothing
            // from the receiver is used.
            case 10:
            {
                ((AttachmentStore) this.receiver).getClass();
                return AttachmentStore.createDefault();
            }
            case 11:
            {
                ((AttachmentStore) this.receiver).getClass();
                return AttachmentStore.createDefault();
            }
            case 12:
            {
                ((AttachmentStore) this.receiver).getClass();
                return AttachmentStore.createDefault();
            }
            case 13:
            {
                Client client = (Client) this.receiver;
                client.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(client), null, null, new SuspendStepLambda(client, null, 4), 3);
                return unit;
            }
            case 14:
            {
                Client client = (Client) this.receiver;
                StateCell stateFlow = client.requestState;
                Request request = (Request) stateFlow.getValue();
                // Acts only on a request that is neither done nor failed and reports itself ready;
                // otherwise the state is left unchanged.
                if (!request.done && !request.failed && request.isReady()) {
                    // A retry request is first written back as a copy with true and false
                    // supplied, then the retry coroutine is launched with the original request.
                    if (request.retry) {
                        stateFlow.setIfChanged(null, Request.copy(request, null, null, null, null, true, false, 511));
                        KotlinUtils.launch(ViewModelScopes.scopeOf(client), null, null, new ClientRequestLambda(client, request, null, 6), 3);
                        return unit;
                    }

                    // Without retry, the request's pending form replaces it and nothing is
                    // launched.
                    Request request2 = request.buildPending();
                    stateFlow.setIfChanged(null, request2);
                    return unit;
                }
                return unit;
            }
            case 15:
            {
                // Cases 15 to 19 differ only in the coroutine started on the DateRangeViewModel;
                // cases 15 to 17 pass 2, 1 and 0 to DateRangeLambda.
                DateRangeViewModel viewModel = (DateRangeViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DateRangeLambda(viewModel, null, 2), 3);
                return unit;
            }
            case 16:
            {
                DateRangeViewModel viewModel = (DateRangeViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DateRangeLambda(viewModel, null, 1), 3);
                return unit;
            }
            case 17:
            {
                DateRangeViewModel viewModel = (DateRangeViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DateRangeLambda(viewModel, null, 0), 3);
                return unit;
            }
            case 18:
            {
                DateRangeViewModel viewModel = (DateRangeViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ResetAppSuspendLambda(viewModel, null), 3);
                return unit;
            }
            case 19:
            {
                DateRangeViewModel viewModel = (DateRangeViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchedAction(viewModel, null, 24), 3);
                return unit;
            }
            case 20:
                // Returns whatever Batch.build produces instead of UnitValue.
                return ((Batch) this.receiver).build();
            case 21:
            {
                StateCell stateFlow = ((EditorViewModel) this.receiver).eventState;
                Object object;
                Object obj;
                // Same loop as case 3, resetting the editor event state to INITIAL.
                do {
                    obj = stateFlow.getValue();
                    object = (EditorState)obj;
                } while (!stateFlow.compareAndSet(obj, EditorStates.INITIAL));
                return unit;
            }
            case 22:
            {
                // Applies pending focus changes. Pending targets on the active node's ancestor
                // path get that node's state or ActiveParent. Every other pending target becomes
                // Inactive. Both pending sets are then cleared.
                FocusRequestHolder holder = (FocusRequestHolder) this.receiver;
                NodeSet pendingModifiers = holder.pendingModifiers;
                NodeSet pendingTargets = holder.pendingTargets;
                FocusOwner holderOwner = holder.owner;
                // Looked up once here; the check at the end looks it up again after the states
                // have changed.
                FocusTargetModifier activeNode = holderOwner.findActiveNode();
                FocusStateValue focusStateValue = FocusStateValue.Inactive;
                // With no active node, every pending target is made Inactive.
                if (activeNode == null) {
                    // visit every occupied slot of the set and deactivate it
                    Object[] elements = pendingTargets.elements;
                    long[] metadata = pendingTargets.metadata;
                    // Metadata holds one long per group of 8 slots and lastGroup indexes the final
                    // group; a metadata array of length 1 gives -1, so no slot is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slotBits = metadata[group];
                            // Groups for which this mask expression equals the constant are
                            // skipped without reading their slots.
                            if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup.
                                // For lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so 8 slots.
                                // Group 2 gives ~0 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot counts as occupied only when its low metadata byte is
                                    // below 128. Slot s of group g is elements[(g << 3) + s], so
                                    // slot 5 of group 2 is elements[21]. The shift below brings
                                    // the next slot's byte down.
                                    if ((slotBits & 0xffL) < 128L) {
                                        ((FocusTarget) elements[(group << 3) + slot]).setFocusState(focusStateValue);
                                    }
                                    slotBits >>= 8;
                                }
                                // A short final group ends the scan here, before the group ==
                                // lastGroup check.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeNode.isAttached()) {
                    // An active node that is still pending as a modifier is detached before its
                    // state is read.
                    if (pendingModifiers.contains(activeNode)) {
                        activeNode.detach();
                    }
                    // This state goes to the pending targets reached before a second counted node.
                    // Counted ancestors beyond that get ActiveParent.
                    FocusStateValue focusState = activeNode.getFocusState();
                    // Before climbing the ancestors, an unattached node is reported through
                    // Checks.fail with this message.
                    if (!activeNode.getNode().isAttached()) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode modifierNode = activeNode.getNode();
                    // The climb walks the current layout node's modifier chain upward, then moves
                    // to each parent focus modifier and starts again at that chain's tail.
                    FocusModifierNode focusModifierNode = NodeUtils.requireLayoutNode(activeNode);
                    int focusTargetCount = 0;
                    while (focusModifierNode != null) {
                        // A layout node whose chain head has no 0x1400 bit in its aggregate child
                        // kind set is skipped without walking its modifiers.
                        if ((((ModifierNode) focusModifierNode.chain.head).getAggregateChildKindSet$ui() & 0x1400) != 0) {
                            for (; modifierNode != null; modifierNode = modifierNode.getParent$ui()) {
                                if ((modifierNode.getKindSet$ui() & 0x1400) != 0) {
                                    // focusTargetCount counts the nodes with the 0x400 kind bit
                                    // met so far, including the starting node when it has that
                                    // bit.
                                    if ((modifierNode.getKindSet$ui() & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (modifierNode instanceof FocusTarget && pendingTargets.contains(modifierNode)) {
                                        // When the starting node carries the bit, it is count 1
                                        // and keeps focusState. A pending ancestor reached at
                                        // count 2 or more becomes ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((FocusTarget) modifierNode).setFocusState(focusState);
                                        } else {
                                            ((FocusTarget) modifierNode).setFocusState(FocusStateValue.ActiveParent);
                                        }
                                        // Removing handled targets leaves only the unreached ones
                                        // for the Inactive pass below.
                                        pendingTargets.remove(modifierNode);
                                    }
                                }
                            }
                        }
                        focusModifierNode = focusModifierNode.getParentFocusModifier();
                        if (focusModifierNode != null) {
                            ModifierChain modifierChain = focusModifierNode.chain;
                            if (modifierChain != null) {
                                // With a null chain, modifierNode becomes null, so that parent's
                                // modifiers are skipped but the climb still continues to its
                                // parent.
                                modifierNode = (TailNode) modifierChain.tail;
                                continue;
                            }
                        }
                        modifierNode = null;
                    }
                    // deactivate the targets that were not reached from the active node
                    Object[] elements = pendingTargets.elements;
                    long[] metadata = pendingTargets.metadata;
                    // Same group scan as the no-active-node branch, now over the targets the
                    // ancestor walk did not reach.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slotBits = metadata[group];
                            if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slotBits & 0xffL) < 128L) {
                                        ((FocusTarget) elements[(group << 3) + slot]).setFocusState(focusStateValue);
                                    }
                                    slotBits >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is reset when no node is active any more or the root ended up Inactive.
                if (holderOwner.findActiveNode() == null || holderOwner.root.getFocusState() == focusStateValue) {
                    holderOwner.resetFocus();
                }
                // Both sets are cleared and isPending is dropped on every path. This includes an
                // unattached active node, where no target state was changed.
                pendingModifiers.clear();
                pendingTargets.clear();
                holder.isPending = false;
                return unit;
            }
            case 23:
            {
                // Returns the focus target resolved from the content flow's node.
                return FocusTargetModifier.resolve(((ContentFlow) this.receiver).node);
            }
            case 24:
            {
                ((CalendarDisconnectState) this.receiver).reset();
                return unit;
            }
            case 25:
            {
                ClockHolder clockHolder = (ClockHolder) this.receiver;
                // Emits the current time read from the holder's time source.
                clockHolder.sink.emit(TimeProvider.now(clockHolder.timeSource));
                return unit;
            }
            case 26:
            {
                SharingViewModel viewModel = (SharingViewModel) this.receiver;
                AnalyticsLogger analyticsLogger = viewModel.savedState;
                InviteStep step;
                // Ordinal 0 logs TIMELINE_SHARING, and ordinals 1 and 2 both log REVIEW. Any other
                // ordinal is reported and returns null without logging.
                switch (((InviteStep)viewModel.setupStep.flow.getValue()).ordinal()) {
                    case 0:
                        step = InviteStep.TIMELINE_SHARING;
                        break;
                    case 2:
                    case 1:
                        step = InviteStep.REVIEW;
                        break;
                    default:
                        ErrorReporter.reportUnreachable();
                        return result;
                }
                analyticsLogger.log("incoming_invitation_setup_step", step);
                return unit;
            }
            case 27:
            {
                SharingViewModel viewModel = (SharingViewModel) this.receiver;
                StateCell submitting = viewModel.submitting;
                boolean isSubmitting = (Boolean)submitting.getValue();
                // submitting acts as a guard: while it is true, further calls do nothing.
                if (!isSubmitting) {
                    SharingState state = (SharingState)viewModel.uiState.flow.getValue();
                    boolean taskSharing = state.taskSharingEnabled;
                    boolean timelineSharing = state.timelineSharingEnabled;
                    DisplayMode visibility = state.timelineVisibility;
                    visibility.getClass();
                    // As in case 2, visibility is replaced by OFF when timeline sharing is
                    // disabled.
                    SharingSettings settings = new SharingSettings(taskSharing, timelineSharing ? visibility : off);
                    // Set before the launch, so a call arriving while the coroutine runs sees true
                    // and returns.
                    submitting.setIfChanged(null, Boolean.TRUE);
                    KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new WaitlistSyncAction(viewModel, settings, null, 14), 3);
                    return unit;
                }
                return unit;
            }
            case 28:
            {
                SharingViewModel viewModel = (SharingViewModel) this.receiver;
                viewModel.getClass();
                KotlinUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SharingLambda(viewModel, null, 1), 3);
                return unit;
            }
        }

        // Reached for any switchId not matched above, including negative values and values above
        // 28.
        SessionManager sessionManager = ((ReceiverHolder) this.receiver).sessionManager;
        KotlinUtils.launch(sessionManager.scope, null, null, new CacheEntryFetchCoroutine(sessionManager, null, 1), 3);
        return unit;
    }
}
