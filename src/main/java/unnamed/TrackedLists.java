package unnamed;

import java.util.ArrayList;

/**
 * Holds two mutable lists and a sorted flag that starts as true.
 */
public final class TrackedLists {
  public final ArrayList entries = new ArrayList<>();

  public final ArrayList pending = new ArrayList<>();

  public boolean sorted = true;
}
