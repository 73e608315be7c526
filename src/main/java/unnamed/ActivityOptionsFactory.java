/*
 * Returns a new default ActivityOptions from ActivityOptions.makeBasic, with nothing further
 * configured.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {

  public static final ActivityOptions makeBasicOptions() {
    ActivityOptions options = ActivityOptions.makeBasic();
    return options;
  }
}
