package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostKt;

import com.obvanex.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that the app hands on, selected by kind. Kind 9 is the activity's root
 * content (StartupSymbolsCollector sets it): while the main state is loading it shows nothing
 * (the splash screen stays on, see UpdateFailureListener); once loaded it provides the app's
 * theme, built from the user's theme mode and accent, whether it is dark, and the accent as the
 * theme's task colour, around the app's screens (kind 10: the app host, see appContent).
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (this.kind) {
            case 9:
                rootContent((MainActivity) this.first, (MutableState) this.second, composer, changed);
                return Unit.INSTANCE;
            case 10:
                appContent((MainActivity) this.first, (MainUiState.Loaded) this.second, composer, changed);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + this.kind);
        }
    }

    private static void rootContent(MainActivity activity, MutableState state, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Read in composition, so each state that the view model hands on recomposes the root.
        Object uiState = state.getValue();
        if (!(uiState instanceof MainUiState.Loaded)) {
            composer.startReplaceGroup(-1795340621);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1795313098);
        MainUiState.Loaded loaded = (MainUiState.Loaded) uiState;
        UserSettingsState settings = loaded.getUserSettings();
        boolean dark = isDark(settings.getThemeMode(), activity.getResources().getConfiguration());
        String accent = settings.getAccent();
        boolean themeChanged = composer.changed(dark) | composer.changed(accent);
        Object theme = composer.rememberedValue();
        if (themeChanged || theme == Composer.Companion.getEmpty()) {
            theme = createTheme(dark, accent);
            composer.updateRememberedValue(theme);
        }
        ProvidedValue[] values = new ProvidedValue[]{ThemeLocals.THEME.provides(theme),
            ThemeModeKey.Key.provides(new DarkThemeState(dark)),
            SharedConfig.sharedInstance.provides(new StructuredThemeColor(accentColor(accent)))};
        CompositionLocalKt.CompositionLocalProvider(values,
            (Function2) ComposableLambdas.rememberComposableLambda(-1432066350, new TextLambda(10, activity, loaded), composer),
            composer, 48);
        composer.endReplaceGroup();
    }

    /**
     * The app's screens under the theme: the host's navigation (a NavHost with the dialog
     * navigator beside the screens') over AppGraph, starting at the onboarding on a first run and
     * at the timeline once the onboarding is done (the app's hideOnboarding flag).
     */
    private static void appContent(MainActivity activity, MainUiState.Loaded loaded, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        NavHostController controller = NavHostKt.rememberNavController(new Navigator[]{new DialogNavigator()}, composer);
        String start = loaded.getAppSettings().getHideOnboarding() ? "timeline" : AppGraph.ONBOARDING_ROUTE;
        boolean controllerChanged = composer.changed(controller);
        Object graph = composer.rememberedValue();
        if (controllerChanged || graph == Composer.Companion.getEmpty()) {
            graph = new AppGraph(activity, new SettingsHost(controller));
            composer.updateRememberedValue(graph);
        }
        NavHostKt.NavHost(controller, start, null, (Function1) graph, composer, 0, 508);
    }

    /** Dark when the user chose it, or when following the system and the system is in night mode. */
    static boolean isDark(ThemeMode mode, Configuration configuration) {
        switch (mode) {
            case DARK:
                return true;
            case LIGHT:
                return false;
            default:
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /** The accent as a task colour: the theme colour of that key, else the stored value as it is. */
    static ListLocator accentColor(String accent) {
        for (ListType type : ListType.values()) {
            if (type.key.equals(accent)) {
                return new ThemeData(type);
            }
        }
        return new PlainListLocator(accent);
    }

    /** The app's theme: its colours for the mode and accent, and its typography. */
    public static MaterialTheme createTheme(boolean dark, String accent) {
        return new MaterialTheme(new StructuredColors(dark, accent), new Typography(TypographyStyles.typography));
    }
}
