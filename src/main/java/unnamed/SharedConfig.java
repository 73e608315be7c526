package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class SharedConfig {

  /**
   * Created once when the class is initialized, then shared by every caller.
   */
  public static final ProvidableCompositionLocal sharedInstance;

  static {
    // The theme's task colour; the root content provides the user's accent (day until one is chosen).
    Function0 factory = () -> new StructuredThemeColor(new ThemeData(ListType.Day));
    sharedInstance = CompositionLocalKt.staticCompositionLocalOf(factory);
  }
}
