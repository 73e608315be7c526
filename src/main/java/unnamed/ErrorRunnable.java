/*
 * Runnable that hands a stored Throwable to one of two static handlers chosen by classId: 0 goes
 * to BillingWrapper.g and every other value to Dispatcher.b.
 */
package unnamed;

import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

public final class ErrorRunnable implements Runnable {
   public final int classId;
   public final Throwable billingError;

   public ErrorRunnable(Throwable billingError, int classId) {
      this.classId = classId;
      this.billingError = billingError;
   }

   @Override
   public final void run() {
      switch(this.classId) {
      case 0:
         BillingWrapper.g(this.billingError);
         break;
      default:
         Dispatcher.b(this.billingError);
      }

   }
}
