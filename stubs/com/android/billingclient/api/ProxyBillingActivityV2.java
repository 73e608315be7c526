// Stand-in for Google Play Billing's proxy activity (billing service, not rebuilt): the activity
// with the result receivers that the app's result handlers answer.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {

    public ResultReceiver A;

    public ResultReceiver r;

    public ResultReceiver s;
}
