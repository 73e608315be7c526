package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives an activity or a service the component that injects it: the one component of its
 * application (InjectedApplication), created there on first use.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    public final Context owner;
    public ComponentBinding savedStateBinding;

    public ComponentManager(Context owner) {
        this.owner = owner;
    }

    @Override
    public Object generatedComponent() {
        Application application = Contexts.getApplication(owner.getApplicationContext());
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                "Injection needs the application to hold the component. Found: " + application.getClass());
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }

    /** Keeps the activity's default view-model creation extras while it lives. */
    public void initSavedStateHolder() {
        if (savedStateBinding == null) {
            savedStateBinding = new ComponentBinding();
        }
        if (savedStateBinding.extras == null) {
            savedStateBinding.extras = ((ComponentActivity) owner).getDefaultViewModelCreationExtras();
        }
    }
}
