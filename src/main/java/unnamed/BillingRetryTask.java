/*
 * Runnable that, when run, calls one of two static BillingWrapper methods on the stored wrapper: f
 * when kind is 0, a for any other kind.
 */
package unnamed;

import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingRetryTask implements Runnable {

 public final int kind;
 public final BillingWrapper wrapper;

 public BillingRetryTask(BillingWrapper wrapper, int kind) {
  this.kind = kind;
  this.wrapper = wrapper;
 }

 @Override
 public final void run() {
  switch(this.kind) {
  case 0:
   BillingWrapper.f(this.wrapper);
   break;
  default:
   BillingWrapper.a(this.wrapper);
  }

 }
}
