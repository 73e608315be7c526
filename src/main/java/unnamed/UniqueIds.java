/*
 * Holds one shared atomic counter, seeded from SystemClock.elapsedRealtime() truncated to int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UniqueIds {
   public static final AtomicInteger sCounter = new AtomicInteger((int)SystemClock.elapsedRealtime());
}
