/*
 * Wraps a bound method reference and, when invoke is called, runs the action selected by kind:
 * starting jobs in a view model's or controller's scope, calling one method on the receiver,
 * requesting app update info, shutting down a database host, clearing shared notifications, or
 * advancing the invitation attempt id. The receiver handed to FunctionReference is cast in each
 * branch to the type that branch expects, so kind must match the receiver given at construction.
 * Branches return Unit.INSTANCE except kind 16, which returns IdGenerator.next(). Any Throwable
 * from a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.obvanex.MainActivity;

import java.io.Closeable;
import java.util.ArrayList;

public final class ReferenceInvoker extends FunctionReference implements ValueProvider {
    /**
     * Every value from 0 to 28 has its own case in invoke; 29 or any other value runs the default
     * branch.
     */
    public final int kind;

    public ReferenceInvoker(InvitationViewModel receiver, int kind) {
        // The reported name and signature depend on kind alone: 29 gives resumeInvitationFlow, any
        // other value cancelInvitationFlow, while invoke still dispatches on the full kind.
        super(0, 0, InvitationViewModel.class, receiver, kind == 29 ? "resumeInvitationFlow" : "cancelInvitationFlow", kind == 29 ? "resumeInvitationFlow()V" : "cancelInvitationFlow()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            Unit u = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    ScopedController controller = ((ControllerOwner) receiver).controller;
                    // The job is built around the same controller whose scope is passed to
                    // KtRuntime.launch; invoke returns Unit as soon as that call returns.
                    KtRuntime.launch(controller.scope, null, null, new ControllerJob(controller, null), 3);
                    return u;
                }
                case 1: {
                    ScopedController controller = ((ControllerOwner) receiver).controller;
                    KtRuntime.launch(controller.scope, null, null, new ControllerTask(controller, null, 0), 3);
                    return u;
                }
                case 2: {
                    MainActivity activity = (MainActivity) receiver;
                    UpdateManager updateManager = activity.appUpdateManager;
                    if (updateManager == null) {
                        KtRuntime.throwUninitializedProperty("appUpdateManager");
                        // throw null raises a NullPointerException, so the branch cannot go on
                        // with a null manager even if the call above returned normally.
                        throw null;
                    }
                    UpdateTask updateTaskA = updateManager.getAppUpdateInfo();
                    // The success callback runs on UpdateExecutor.INSTANCE; the failure listener
                    // below is registered without an executor.
                    updateTaskA.addOnSuccessListener(UpdateExecutor.INSTANCE, new UpdateCallbackB(new UpdateCallbackA(activity, 2), 10));
                    updateTaskA.addOnFailureListener(new UpdateFailureListener(activity, 0));
                    return u;
                }
                case 3: {
                    ScheduleSyncer a = (ScheduleSyncer) receiver;
                    // Kinds 3 and 4 differ only in the last ViewModelTaskA argument, 1 here and 0
                    // below.
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new ViewModelTaskA(a, null, 1), 3);
                    return u;
                }
                case 4: {
                    ScheduleSyncer a = (ScheduleSyncer) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new ViewModelTaskA(a, null, 0), 3);
                    return u;
                }
                case 5: {
                    ActionHandler a = (ActionHandler) receiver;
                    a.execute();
                    return u;
                }
                case 6: {
                    ActionHandler a = (ActionHandler) receiver;
                    a.execute();
                    return u;
                }
                case 7:
                    return u;
                case 8:
                    return u;
                case 9: {
                    PaywallViewModel a = (PaywallViewModel) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new PaywallJob(a, null), 3);
                    return u;
                }
                case 10: {
                    PaywallViewModel a = (PaywallViewModel) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new PaywallJob(a, null), 3);
                    return u;
                }
                case 11: {
                    PaywallViewModel a = (PaywallViewModel) receiver;
                    com.revenuecat.purchases.Package pkg = a.selectedPackage;
                    // With no selected package, nothing is launched and Unit is returned.
                    if (pkg == null) return u;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new PurchaseTaskA(pkg, a, null, 0), 3);
                    return u;
                }
                case 12: {
                    ToggleHandler a = (ToggleHandler) receiver;
                    a.turnOn();
                    return u;
                }
                case 13: {
                    ToggleHandler a = (ToggleHandler) receiver;
                    a.turnOff();
                    return u;
                }
                case 14: {
                    ActivityHolder a = (ActivityHolder) receiver;
                    a.host.state.set(null);
                    return u;
                }
                case 15: {
                    DatabaseHost a = (DatabaseHost) receiver;
                    ScopeHandle scope = a.coroutineScope;
                    if (scope == null) {
                        KtRuntime.throwUninitializedProperty("coroutineScope");
                        throw null;
                    }
                    // These steps run in order and each uninitialized-property check throws at
                    // once: if connectionManager is missing, the scope has already been cancelled
                    // and stop() already called when the exception leaves.
                    KtExtensions.cancel(scope, null);
                    a.stop();
                    ConnectionManager connectionManager = a.connectionManager;
                    if (connectionManager == null) {
                        KtRuntime.throwUninitializedProperty("connectionManager");
                        throw null;
                    }
                    ((ClosableResource) connectionManager.primary).close();
                    // The primary resource is closed in every case; the secondary one is closed
                    // only when present.
                    Closeable secondary = (ConnectionCloser) connectionManager.secondary;
                    if (secondary != null) {
                        secondary.close();
                    }
                    return u;
                }
                case 16:
                    // The only branch whose result is not Unit.
                    return IdGenerator.next();
                case 17: {
                    StateController controller = (StateController) receiver;
                    controller.turnOn();
                    return u;
                }
                case 18: {
                    ViewModelC model = (ViewModelC) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(model), null, null, new ViewModelTaskB(model, null, 3), 3);
                    return u;
                }
                case 19: {
                    ViewModelC model = (ViewModelC) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(model), null, null, new ViewModelTaskB(model, null, 2), 3);
                    return u;
                }
                case 20: {
                    NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) receiver;
                    NotificationManager notificationManager = notificationChannelHelper.context.getSystemService(NotificationManager.class);
                    // Without a NotificationManager nothing is cancelled.
                    if (notificationManager == null) {
                        return u;
                    }

                    // Matching notifications are gathered from the active list first and cancelled
                    // in a second pass.
                    ArrayList<StatusBarNotification> list = new ArrayList<>();
                    var l = notificationManager.getActiveNotifications();
                    for (var n : l) {
                        // Only notifications on the channel id "sharing" are selected.
                        if (KtRuntime.areEqual(n.getNotification().getChannelId(), "sharing"))
                            list.add(n);
                    }
                    for (var notif : list) {
                        // Each is cancelled by its tag and id together, the pair that identifies a
                        // posted notification.
                        notificationManager.cancel(notif.getTag(), notif.getId());
                    }
                    return u;
                }
                case 21: {
                    AccountRepository a = (AccountRepository) receiver;
                    // Loads only while holderReady is false, so calls after the holder is ready do
                    // nothing.
                    if (!((AccountState) a.uiState.getValue()).holderReady) a.load();
                    return u;
                }
                case 22: {
                    AccountRepository a = (AccountRepository) receiver;
                    KtRuntime.launch(ViewModelScopes.viewModelScope(a), null, null, new FlowTask(a, null, 13), 3);
                    return u;
                }
                case 23: {
                    StateController controller = (StateController) receiver;
                    controller.turnOn();
                    return u;
                }
                case 24: {
                    InvitationViewModel viewModel = (InvitationViewModel) receiver;
                    viewModel.startInvitationFlow();
                    return u;
                }
                case 25: {
                    InvitationViewModel viewModel = (InvitationViewModel) receiver;
                    viewModel.refreshIfReady();
                    return u;
                }
                case 26: {
                    StateController controller = (StateController) receiver;
                    controller.turnOn();
                    return u;
                }
                case 27: {
                    InvitationViewModel viewModel = (InvitationViewModel) receiver;
                    viewModel.cancelInvitationFlow();
                    return u;
                }
                case 28: {
                    InvitationViewModel viewModel = (InvitationViewModel) receiver;
                    viewModel.cancelInvitationFlow();
                    return u;
                }
                default: {
                    // resumeInvitationFlow: bumps the attempt id and clears the recovery step.
                    InvitationViewModel viewModel = (InvitationViewModel) receiver;
                    AnalyticsLogger analyticsLogger = viewModel.savedStateHandle;
                    // Only the incremented value is logged; attemptId.state is not written here,
                    // so a current id of 4 logs 5.
                    int next = ((Number) viewModel.attemptId.state.getValue()).intValue() + 1;
                    analyticsLogger.log("invitation_attempt_id", next);
                    analyticsLogger.log("invitation_recovery_step", null);
                    return u;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the leading throw only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands arity and flags to FunctionReference with flags as the second argument, unlike this
     * constructor's parameter order.
     */
    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Fixes kind 26, whose branch calls controller.turnOn(), matching the turnOn name given to the
     * superclass.
     */
    public ReferenceInvoker(StateController controller) {
        super(0, 0, StateController.class, controller, "turnOn", "turnOn()V");
        this.kind = 26;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the original Throwable, checked or not,
        // propagate without being wrapped.
        throw (T) thrown;
    }
}
