/*
 * Main activity that starts the app, checks for Play in-app updates, and refreshes sync and push
 * state each time it resumes. onCreate installs the splash screen before the base activity is
 * created, then creates the AppUpdateManager and requests update info. It also starts two
 * lifecycle-scoped coroutines that share one Compose state, and the splash stays on screen while a
 * condition holds. onResume drives the SyncManager, the client-context updater and the
 * PushRegistrationManager, then repeats the update check. Injected fields such as syncManager and
 * pushDeviceRegistration must be set before onResume, or it throws.
 */
package com.obvanex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityLambda;
import unnamed.AppLog;
import unnamed.ClientContextTrigger;
import unnamed.ClientContextUpdater;
import unnamed.ComponentBinding;
import unnamed.ComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.ErrorInfo;
import unnamed.EventChannel2;
import unnamed.InstallListener;
import unnamed.MainUiState;
import unnamed.PushRegistrationManager;
import unnamed.RecoveryCoroutine;
import unnamed.StartupSymbolsCollector;
import unnamed.SyncManager;
import unnamed.UpdateCallbackA;
import unnamed.UpdateCallbackB;
import unnamed.UpdateFailureListener;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public static final int requestCode = 0;
    /**
     * Volatile so the double-checked locking in getComponentManager never publishes a partly built
     * manager to another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public final ViewModelLazy viewModel;
    public Integer requestCode2;
    /**
     * Set by startUpdateFlow to the last request code passed in, even when no flow is started.
     */
    public Integer requestCodex;
    public AppUpdateManager appUpdateManager;
    public EventChannel2 navigator;

    public final InstallListener installListener;
    public final ActivityResultLauncher intentSenderLauncher;

    public SyncManager syncManager;
    public PushRegistrationManager pushDeviceRegistration;
    public Job pendingJob;
    public AppLog logger;

    /**
     * Runs before the activity has a Context, so work that needs one is deferred to the
     * context-available listener, and the view model is created lazily on first access.
     */
    public MainActivity() {
        this.lock = new Object();
        this.injected = false;
        
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityLambda(this, 1),
            factoryProducer,
            new ActivityLambda(this, 2)
        );
        
        // Held in a field so onDestroy can unregister the same instance that onCreate registers.
        this.installListener = new InstallListener(this);
        
        ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
        UpdateFailureListener listener = new UpdateFailureListener(this, 1);
        
        // Registered in the constructor because an activity-result launcher must be registered
        // before the activity reaches STARTED; startUpdateFlow hands this launcher to the update
        // manager.
        this.intentSenderLauncher = this.registerForActivityResult(contract, listener);
    }
    
    @Override
    public final Object generatedComponent() {
        // Reuses the single lazily created manager, so every caller gets the component from the
        // same instance.
        ComponentManager manager = this.getComponentManager();
        return manager.generatedComponent();
    }
    
    public final ComponentManager getComponentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, keeps
        // two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the injected logger, or throws the Kotlin uninitialized-property exception if it was
     * never set; the throw null is only there to end the method for the compiler.
     */
    public final AppLog getLogger() {
        AppLog z = this.logger;
        if (z != null) {
            return z;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    /**
     * The only caller of super.onCreate, so the saved-state holder is set up only after the base
     * activity exists.
     */
    public final void startComponent(Bundle bundle) {
        super.onCreate(bundle);
        ComponentManager manager = this.getComponentManager();
        manager.initSavedStateHolder();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultProvider = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with the Hilt activity factory, so view models requested
        // through it can be injected.
        return DefaultViewModelFactories.getActivityFactory(this, defaultProvider);
    }

    /**
     * Calls super.onDestroy first, then drops the saved-state extras so the binding no longer
     * holds the bundle after destruction.
     */
    public final void releaseComponent() {
        super.onDestroy();
        ComponentManager manager = this.getComponentManager();
        ComponentBinding binding = manager.savedStateBinding;
        if (binding != null) {
            binding.extras = null;
        }
    }


    public final void openStoreListing() {
        String appId = this.getPackageName();
        
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse("market://details?id=" + appId));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, set on both intents.
        marketIntent.addFlags(268435456);
        
        Intent webIntent = new Intent("android.intent.action.VIEW");
        webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
        webIntent.addFlags(268435456);
        
        // Falls back to the web listing when no store app can handle the market link
        try {
            this.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            this.startActivity(webIntent);
        }
    }
    
    public final void startUpdateFlow(AppUpdateInfo info, int requestCode) {
        // Stored before the null checks, so the field changes even when the call then throws or
        // does nothing.
        this.requestCodex = requestCode;
        
        if (this.appUpdateManager != null) {
            // The library starts the flow at most once for each AppUpdateInfo; repeated calls
            // with the same info do nothing.
            if (info != null && this.intentSenderLauncher != null) {
                this.appUpdateManager.startUpdateFlowForResult(info, this.intentSenderLauncher, AppUpdateOptions.defaultOptions(requestCode));
            }
        } else {
            // The update manager is only created in onCreate, so calling this earlier throws
            // instead of starting a flow.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installing the splash screen applies its theme (the library picks its API 31 form itself).
        SplashScreen ux = SplashScreen.Companion.installSplashScreen(this);
        
        // The splash theme is applied, and it runs before startComponent, which is the only place super.onCreate is called,
        // so the theme is applied before the base activity is created.
        this.startComponent(savedInstanceState);

        // The install listener is registered as soon as the manager exists; onDestroy removes it.
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        this.appUpdateManager = manager;
        manager.registerListener(this.installListener);

        // Re-reads the field just assigned, so this check only matters if the field could change
        // between the two lines.
        AppUpdateManager manager2 = this.appUpdateManager;
        if (manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        Task<AppUpdateInfo> task = manager2.getAppUpdateInfo();

        UpdateCallbackA resultCallback = new UpdateCallbackA(this, 1);
        UpdateCallbackB wrapper = new UpdateCallbackB(resultCallback, 12);

        // The success callback runs on the main thread; the wrapper carries variant 12, which
        // differs from onResume's variant 11 and callback mode 1.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, wrapper);

        UpdateFailureListener errorListener = new UpdateFailureListener(this, 4);
        // Without an executor, the failure listener runs on the Tasks default executor, the main
        // thread.
        task.addOnFailureListener(errorListener);

        // The UI state starts as Loading and uses structural equality, so setting an equal value
        // does not trigger recomposition; both coroutines below get this same state.
        MutableState scopeProvider = SnapshotStateKt.mutableStateOf(MainUiState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

        // Lifecycle-scoped, so this coroutine and the one below are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSymbolsCollector(this, scopeProvider, 1));

        // The splash screen checks this condition before drawing and stays up as long as it
        // returns true.
        ux.setKeepOnScreenCondition(new UpdateFailureListener(this, 2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSymbolsCollector(this, scopeProvider, 2));
    }

    @Override
    public final void onDestroy() {
        // Null when onCreate stopped before the manager was created, so there is nothing to
        // unregister.
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            manager.unregisterListener(this.installListener);
        }
        
        // Unregistering comes first because releaseComponent calls super.onDestroy.
        this.releaseComponent();
    }

    @Override
    public final void onResume() {
        super.onResume();

        SyncManager sync = this.syncManager;
        if (sync == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncManager");
            throw null;
        }

        // The cast unboxes the flow value, so a null value would throw here.
        boolean redirected = (Boolean) sync.completeFlow.getValue();
        if (redirected) {
            Log.d("Sync", "App foregrounded during transient recovery; retrying now");
            // tryEmit does not suspend; if the flow cannot take the value right away, the retry
            // signal is dropped.
            sync.retrySignal.tryEmit(Unit.INSTANCE);
        }

        boolean inFlight = (Boolean) sync.alertState.getValue();
        if (inFlight) {
            // Launched in the sync manager's own scope, so this recovery job is not tied to the
            // activity's lifecycle.
            RecoveryCoroutine retryJob = new RecoveryCoroutine(sync);
            BuildersKt.launch(sync.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, retryJob);
        }

        // The client-context update only runs when there is a current entry with a non-null token;
        // otherwise this step is skipped.
        ErrorInfo info = sync.accountSource.current();
        if (info != null) {
            String token = info.token;
            if (token != null) {
                ClientContextUpdater clientContext = sync.authManager;
                ClientContextTrigger trigger = ClientContextTrigger.FOREGROUND;

                // The user is stored before the job is launched, so the job sees the user from
                // this resume.
                clientContext.userId = token;

                BuildersKt.launch(clientContext.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> clientContext.update(trigger, (Continuation) continuation));
            }
        }

        PushRegistrationManager registration = this.pushDeviceRegistration;
        if (registration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushDeviceRegistration");
            throw null;
        }

        MutableStateFlow tokenState = registration.tokenState;
        Object latest = registration.deviceIdProvider2.invoke();
        // Refreshes the token state from the provider on every resume, even when registration is
        // disabled.
        tokenState.setValue(latest);

        boolean enabled = registration.registrationEnabled;
        if (enabled) {
            MutableStateFlow attemptState = registration.attemptCounter;

            // Retries until the counter is incremented without a concurrent change
            while (true) {
                Object current = attemptState.getValue();
                int next = ((Number) current).intValue() + 1;
                if (attemptState.compareAndSet(current, next)) break;
            }
        }
        AppUpdateManager manager = this.appUpdateManager;
        // Unlike the other injected fields, a missing update manager makes onResume return quietly
        // instead of throwing.
        if (manager == null) return;

        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();

        UpdateCallbackA callback = new UpdateCallbackA(this, 0);
        // Same check as in onCreate, but with callback mode 0 and variant 11, so the result is
        // handled differently on resume.
        UpdateCallbackB wrapper = new UpdateCallbackB(callback, 11);

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, wrapper);

        UpdateFailureListener failure = new UpdateFailureListener(this, 3);
        task.addOnFailureListener(failure);
    }
}
