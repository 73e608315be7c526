/*
 * Registers itself under a fixed key with the given registry. When state is saved, it returns a
 * Bundle holding its class names as a string list under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestartableClassesProvider implements StateProvider {

   public final LinkedHashSet classes;


   public RestartableClassesProvider(rk7 registry) {
      this.classes = new LinkedHashSet<>();
      registry.c("androidx.savedstate.Restarter", this);
   }


   @Override
   public final Bundle saveState() {
      Bundle bundle = f2a.D(Arrays.copyOf(new lb6[0], 0));
      List list = CollectionUtils.toList(this.classes);
      // putStringArrayList needs an ArrayList, so the list is reused when it already is one and
      // copied otherwise.
      bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList?(ArrayList)list:new ArrayList<>(list));
      return bundle;
   }
}
