// The rest of class MainActivity: the two flow collections that onCreate launched after the
// state collection (StartupSymbolsCollector kind 1) and before the splash screen's keep
// condition. ActivityFlowCollector collects MainViewModel's paletteClicks and createPaletteClicks
// into MainActivity.onPaletteClick and onCreatePaletteClick: the fragment says nowhere what a
// palette click is or does (the first commit's MainViewModel holds neither flow, nothing emits
// one, and neither handler nor the clicks' type is named elsewhere), so these lines stay here.
// And the field deferredState (after pushDeviceRegistration), which nothing sets or reads: its type
// TaskLinkResolver waits in pending for its chain (PaywallActionCoroutine variant 23, a
// SuspendLambda; SuggestedTaskResolver's EventBus and TaskTracker, which exist nowhere), and no
// job reaches it: nothing opens a task link through it.
package com.obvanex;

import unnamed.ActivityFlowCollector;
import unnamed.TaskLinkResolver;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 1));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 3));

    public TaskLinkResolver deferredState;
