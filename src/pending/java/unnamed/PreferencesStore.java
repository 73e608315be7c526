package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PreferencesStore {
   public final SharedPreferences preferences;
   public final LazyValue cachedState;

   public PreferencesStore(SharedPreferences preferences) {
      this.preferences = preferences;
      this.cachedState = TaskUtils.createLazy(new StoreInitializer(0));
   }

   /**
    * The read runs in the io dispatcher context. If the call suspends, the result arrives through
    * the continuation.
    */
   public final Object load(Continuation4 continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      return CoreRuntime.withContext(DispatcherContexts.io, new PreferencesStoreBlock(this, null, 1), continuation);
   }

   public final Object save(LinkedHashMap values, Continuation4 continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      Object result = CoreRuntime.withContext(DispatcherContexts.io, new IndexedSuspendBlock(this, values, null, 4), continuation);
      // The suspend marker must be returned unchanged so the caller waits for resumption;
      // otherwise Unit is returned.
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }
}
