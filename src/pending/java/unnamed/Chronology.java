/*
 * Declares an abstract calendar system modeled on Joda-Time's Chronology, with no state and no
 * method bodies. It has accessors returning y02 and tk2 objects, K() and L(zone) for chronology
 * variants, n() for the zone, and methods that compute long instants from field values or from an
 * instant plus a period. Subclasses must supply every method.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public abstract class Chronology {
   public Chronology() {}

   public abstract tk2 A();

   public abstract y02 B();

   public abstract y02 C();

   public abstract tk2 D();

   public abstract y02 F();

   public abstract tk2 G();

   public abstract y02 H();

   public abstract y02 I();

   public abstract tk2 J();

   public abstract y02 M();

   public abstract y02 N();

   public abstract y02 O();

   public abstract tk2 P();

   public abstract tk2 a();

   public abstract y02 b();

   public abstract y02 c();

   public abstract y02 d();

   public abstract y02 e();

   public abstract y02 f();

   public abstract y02 g();

   public abstract tk2 h();

   public abstract y02 i();

   public abstract tk2 j();

   public abstract y02 o();

   public abstract tk2 p();

   public abstract y02 q();

   public abstract y02 r();

   public abstract tk2 s();

   public abstract tk2 t();

   public abstract y02 u();

   public abstract y02 v();

   public abstract y02 w();

   public abstract y02 x();

   public abstract tk2 y();

   public abstract y02 z();

   public abstract Chronology K();

   public abstract Chronology L(DateTimeZone timeZone);

   public abstract long E(DateRange2 period, long duration);

   public abstract long m(long instant, int value, int scalar);

   /**
    * Combines a full set of date and time fields into one long instant.
    */
   public abstract long l(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond);

   /**
    * Same as above, but the time of day is given as a single millisOfDay count.
    */
   public abstract long k(int year, int monthOfYear, int dayOfMonth, int millisOfDay);

   public abstract DateTimeZone n();

   @Override
   public abstract String toString();

   /**
    * Ignores its argument and behaves like the no-argument constructor.
    */
   public Chronology(int i) {}
}
