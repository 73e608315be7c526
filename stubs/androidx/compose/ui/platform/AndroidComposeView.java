// Stand-in for Compose UI's AndroidComposeView (a renderer not rebuilt here): the view that hosts
// a composition. It runs the composables on the real Compose runtime and keeps the nodes that
// they emit under getRoot(), where LayoutNode.texts() and LayoutNode.click(text) read the screen;
// it measures and draws nothing.
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class AndroidComposeView extends ViewGroup {
    /** android.os.SystemProperties, which Compose reads for its debug layout flag; not loaded here. */
    public static Class<?> d1;

    private static boolean observingSnapshots;
    private static final AtomicBoolean applyScheduled = new AtomicBoolean();

    private final LayoutNode root = new LayoutNode();
    private Recomposer recomposer;
    private Composition composition;

    public AndroidComposeView(Context context) {
        super(context);
    }

    public final LayoutNode getRoot() {
        return root;
    }

    /**
     * Composes the content now, with the Android composition locals provided; a state that it
     * reads and that changes later recomposes it on the main looper.
     */
    public final void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        if (composition == null) {
            observeSnapshots();
            // A send that was posted and never ran (its looper's queue cleared, as between tests)
            // must not hold back the sends of this composition.
            applyScheduled.set(false);
            CoroutineContext context = Dispatchers.getMain().plus(AndroidUiFrameClock.INSTANCE);
            Recomposer started = new Recomposer(context);
            recomposer = started;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED, (scope, continuation) -> started.runRecomposeAndApplyChanges(continuation));
            composition = CompositionKt.Composition(new UiApplier(root), started);
        }
        ProvidedValue<?>[] locals = {
                AndroidCompositionLocals_androidKt.LocalConfiguration.provides(getResources().getConfiguration()),
                AndroidCompositionLocals_androidKt.LocalContext.provides(getContext()),
                AndroidCompositionLocals_androidKt.LocalResources.provides(getResources()),
                AndroidCompositionLocals_androidKt.LocalView.provides(this),
        };
        composition.setContent((Composer composer, Integer changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, content, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** Measures and lays out the pending nodes (the minified name): nothing is laid out here. */
    public final void t(boolean sendPointerUpdate) {
    }

    /**
     * Maps a packed position on the screen to one in this view (the minified name): the view is
     * not placed, so it is the same.
     */
    public final long F(long positionOnScreen) {
        return positionOnScreen;
    }

    /** Ends the composition and its recomposer. */
    public final void dispose() {
        if (composition != null) {
            composition.dispose();
            recomposer.cancel();
            composition = null;
        }
    }

    /**
     * Sends the changes of the global snapshot to the compositions on the main looper, once for
     * the writes made since the last time, as Compose UI does.
     */
    private static void observeSnapshots() {
        if (observingSnapshots) {
            return;
        }
        observingSnapshots = true;
        Handler main = new Handler(Looper.getMainLooper());
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (applyScheduled.compareAndSet(false, true)) {
                main.post(() -> {
                    applyScheduled.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
