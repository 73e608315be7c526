// The rest of class MainActivity: the two flow collections that onCreate launched after the
// state collection (StartupSymbolsCollector kind 1) and before the splash screen's keep
// condition. ActivityFlowCollector collects MainViewModel's paletteClicks and createPaletteClicks
// into MainActivity.onPaletteClick and onCreatePaletteClick, which exist nowhere in the project;
// move these lines back into onCreate (and the import) then.
package com.obvanex;

import unnamed.ActivityFlowCollector;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 1));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, 3));

