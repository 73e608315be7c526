/*
 * Adds era, year and string form to q1 for subclasses that are Joda BaseDateTime instances. getEra
 * and getYear cast this, so any other subclass fails with a ClassCastException.
 */
package unnamed;

import org.joda.time.base.BaseDateTime;

public abstract class TimeFieldBase
extends q1 {

    public TimeFieldBase() {
        super(0);
    }

    public final int getEra() {
        BaseDateTime timeInstant = (BaseDateTime)this;
        return timeInstant.b().e().c(timeInstant.c());
    }

    public final int getYear() {
        BaseDateTime timeInstant = (BaseDateTime)this;
        return timeInstant.b().M().c(timeInstant.c());
    }

    @Override
    public final String toString() {
        return Formats.DEFAULT.e(this);
    }

    public TimeFieldBase(int i) {
        super(0);
    }
}
