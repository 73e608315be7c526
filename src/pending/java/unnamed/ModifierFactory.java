package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Builds a Modifier, or combines one with a ModifierContext.
 */
public interface ModifierFactory {
    Modifier build();

    Modifier combine(Modifier modifier, ModifierContext modifierContext);
}
