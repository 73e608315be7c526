/*
 * Coroutine exception handler registered under ErrorHandlerKey. Each exception it receives starts
 * a new coroutine in the stored LaunchScope, which runs a WidgetSyncContinuation given the sync
 * manager, the context, the exception and the scope.
 */
package unnamed;

import android.content.Context;

public final class ExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {
    public final LaunchScope scope;
    public final WidgetSyncManager syncManager;
    public final Context context;

    public ExceptionHandler(LaunchScope scope, WidgetSyncManager syncManager, Context context) {
        super(ErrorHandlerKey.INSTANCE);
        this.scope = scope;
        this.syncManager = syncManager;
        this.context = context;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        WidgetSyncManager syncManager = this.syncManager;
        Context context = this.context;
        LaunchScope scope = this.scope;
        CoroutineBuilders.launch(scope, null, null, new WidgetSyncContinuation(syncManager, context, exception, scope, null, 25), 3);
    }
}
