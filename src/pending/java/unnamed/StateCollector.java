/*
 * Flow collector with two shared instances, its work chosen by kind. Kind 0 logs each onboarding
 * pager state to the debug log; kind 1 rebuilds the global SettingsHolder.current from each
 * emitted settings store; any other kind accepts a ResultEvent and does nothing. No branch
 * suspends, and each returns Unit at once.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class StateCollector implements FlowCollector {
   public final int kind;
   public static final StateCollector PAGER_LOGGER = new StateCollector(0);
   public static final StateCollector SETTINGS_LOADER = new StateCollector(1);

   public StateCollector(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0 -> {
            OnboardingPagerState state = (OnboardingPagerState) value;
            // Writes one line per emission, listing page indexes, scroll state, progress and
            // readiness flags.
            String message = "currentPage=" + state.currentPage + " settledPage=" + state.settledPage + " targetPage=" + state.targetPage + " isScrolling=" + state.isScrolling + " progress=" + state.progress + "% landingReady=" + state.landingReady + " timelineReady=" + state.timelineReady + " overlayReady=" + state.overlayReady + " waitingForTimelineBounds=" + state.waitingForTimelineBounds + " visiblePages=" + state.visiblePages;
            Log.d("OnboardingPager", message);
            return Unit.INSTANCE;
         }
         case 1 -> {
            SettingsStore store = (SettingsStore) value;
            SettingsHolder previous = SettingsHolder.current;
            KeyExtractor extractor = new KeyExtractor(store, 12);
            // The values are copied into a list before they are filtered.
            Iterable settings = CollectionUtils.toList((Iterable) store.settings.values());
            ArrayList pairs = new ArrayList<>();
            // Only settings with a target are mapped by name.
            for (Setting setting : (Iterable<Setting>) settings) {
               String target = setting.target;
               if (target != null) {
                  // Each pair maps a setting's name to its target.
                  pairs.add(new Pair(setting.name, target));
               }
            }
            Map map = MapUtils.toMap(pairs);
            // Replaces the holder wholesale on each emission, so a later store's map replaces an
            // earlier one rather than merging with it.
            SettingsHolder.current = new SettingsHolder(map, extractor);
            return Unit.INSTANCE;
         }
         default -> {
            // The value is only checked for its type.
            ResultEvent event = (ResultEvent) value;
            return Unit.INSTANCE;
         }
      }
   }
}
