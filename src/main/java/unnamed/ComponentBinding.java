package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model creation extras that an activity's ComponentManager keeps from creation until
 * the activity is destroyed (MainActivity.releaseComponent clears them).
 */
public final class ComponentBinding {
    public CreationExtras extras;
}
