// The rest of class MainActivity: the two flow collections that onCreate launched after the
// state collection (StartupSymbolsCollector kind 1) and before the splash screen's keep
// condition. ActivityFlowCollector collects MainViewModel's paletteClicks and createPaletteClicks
// into MainActivity.onPaletteClick and onCreatePaletteClick, which exist nowhere in the project;
// move these lines back into onCreate (and the import) then.
// And onResume's launch of the client context update (after the user is stored): update waits in
// ClientContextUpdater.2.kt for the client-context request, which is named nowhere; move the launch
// back into onResume then.
// And the field deferredState (after pushDeviceRegistration), which nothing sets or reads: its type
// TaskLinkResolver waits in pending for its chain (PaywallActionCoroutine variant 23, a
// SuspendLambda; SuggestedTaskResolver's EventBus, TaskTracker and Clock5, which exist nowhere);
// move it back with its import once TaskLinkResolver is in the build.
package com.obvanex;

import unnamed.ActivityFlowCollector;
import unnamed.TaskLinkResolver;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 1));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 3));

                BuildersKt.launch(clientContext.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> clientContext.update(trigger, (Continuation) continuation));

    public TaskLinkResolver deferredState;
