// Stand-in for navigation-compose's rememberNavController and NavHost (part of the Compose UI
// layer, a renderer not rebuilt here). The controller is navigation-runtime's own
// NavHostController with the stand-in ComposeNavigator; NavHost builds the graph (again when its
// start or builder changes), sets it on the controller and composes the content of the top entry
// of the back stack (nothing is animated or drawn), so that navigating changes the screen that
// the stand-in keeps.
package androidx.navigation.compose;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavHostKt {
    /** The scope that each destination's content is composed in (nothing is animated). */
    private static final AnimatedContentScope SCOPE = new AnimatedContentScope() {
    };

    private NavHostKt() {
    }

    /** The controller, made once per composition, with the composable navigator and the ones given. */
    public static NavHostController rememberNavController(Navigator<?>[] navigators, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            NavHostController controller = new NavHostController(context);
            controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
            for (Navigator<?> navigator : navigators) {
                controller.getNavigatorProvider().addNavigator(navigator);
            }
            remembered = controller;
            composer.updateRememberedValue(remembered);
        }
        return (NavHostController) remembered;
    }

    /**
     * In the callers' form: the controller, the start route, the modifier, the graph's builder,
     * then the composer, the change bits and the mask of the arguments left at their default.
     */
    public static void NavHost(NavHostController navController, String startDestination, Modifier modifier,
                               Function1<? super NavGraphBuilder, Unit> builder, Composer composer, int changed,
                               int defaults) {
        boolean rebuild = composer.changed(startDestination) | composer.changed(builder);
        Object remembered = composer.rememberedValue();
        if (rebuild || remembered == Composer.Companion.getEmpty()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            if (context instanceof LifecycleOwner) {
                navController.setLifecycleOwner((LifecycleOwner) context);
            }
            if (context instanceof ViewModelStoreOwner) {
                navController.setViewModelStore(((ViewModelStoreOwner) context).getViewModelStore());
            }
            NavGraphBuilder graphBuilder = new NavGraphBuilder(navController.getNavigatorProvider(), startDestination, null);
            builder.invoke(graphBuilder);
            NavGraph graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
            navController.setGraph(graph);
        }
        // Collected so that each change of the back stack recomposes; its entries are read from the
        // controller, since a graph set above in this pass has already replaced (and destroyed) them.
        SnapshotStateKt.collectAsState(navController.getCurrentBackStack(), null, composer, 0, 1).getValue();
        NavBackStackEntry top = null;
        for (NavBackStackEntry entry : navController.getCurrentBackStack().getValue()) {
            if (entry.getDestination() instanceof ComposeNavigator.Destination) {
                top = entry;
            }
        }
        if (top != null) {
            composer.startMovableGroup(top.getId().hashCode(), top.getId());
            ((ComposeNavigator.Destination) top.getDestination()).content.invoke(SCOPE, top, composer, 0);
            composer.endMovableGroup();
        }
    }
}
