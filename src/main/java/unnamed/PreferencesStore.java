/*
 * Moves load and save work for a SharedPreferences store onto the IO dispatcher by handing blocks
 * built with this store to withContext and returning their coroutine results. A value built by
 * StoreInitializer is held lazily and computed only on first access.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PreferencesStore {
   public final SharedPreferences preferences;
   public final Lazy cachedState;

   public PreferencesStore(SharedPreferences preferences) {
      this.preferences = preferences;
      this.cachedState = LazyKt.lazy(new StoreInitializer(0));
   }

   public final Object load(Continuation continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      return BuildersKt.withContext(Dispatchers.getIO(), new PreferencesStoreBlock(this, null, 1), continuation);
   }

   public final Object save(LinkedHashMap values, Continuation continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      Object result = BuildersKt.withContext(Dispatchers.getIO(), new IndexedSuspendBlock(this, values, null, 4), continuation);
      // When withContext suspends it returns the COROUTINE_SUSPENDED marker, which must be handed
      // back so the caller's continuation resumes later; only a finished call maps to
      // UnitValue.INSTANCE.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return UnitValue.INSTANCE;
   }
}
