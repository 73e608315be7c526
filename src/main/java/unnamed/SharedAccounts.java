/*
 * Exposes one Android account constant, named "shared" with account type "mobstore".
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccounts {
    public static final Account SHARED_ACCOUNT = new Account("shared", "mobstore");
}
