/*
 * KeySource that only holds the given Set of keys as a public field.
 */
package unnamed;

import java.util.Set;

public final class ConfigKeySet implements KeySource {
   public final Set keys;

   public ConfigKeySet(Set keys) {
      this.keys = keys;
   }
}
