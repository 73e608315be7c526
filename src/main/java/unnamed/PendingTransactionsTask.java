/*
 * Captures a helper, an app user id, a restore flag and a callback so that a later argument-free
 * run call can pass all four, unchanged and in that order, to the static method a on
 * PostPendingTransactionsHelper.
 */
package unnamed;

import com.revenuecat.purchases.PostPendingTransactionsHelper;

import kotlin.jvm.functions.Function1;

public final class PendingTransactionsTask implements Runnable
{
    public final PostPendingTransactionsHelper helper;
    public final String appUserId;
    public final boolean isRestore;
    public final Function1 callback;

    public PendingTransactionsTask(PostPendingTransactionsHelper helper, String appUserId, boolean isRestore, Function1 callback)
    {
        this.helper = helper;
        this.appUserId = appUserId;
        this.isRestore = isRestore;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        PostPendingTransactionsHelper.a(helper, appUserId, isRestore, callback);
    }
}
