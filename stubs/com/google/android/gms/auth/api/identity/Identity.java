// Stand-in for Play services' Identity API, its authorization client (play-services-auth's
// Identity.getAuthorizationClient), which asks the Play services app on the device for access to
// an account's Google scopes; that service is not rebuilt. An account's consent is what a test
// gives it: setServerAuthCode(account, code) stands for the account having granted the app's
// server offline access, and the code is the one the server exchanges (one use). authorize then
// answers at once with the requested scopes granted and that code; without a consent it answers
// with a pending intent for the consent screen, whose result (getAuthorizationResultFromIntent)
// carries the grant once a consent is given, or fails as cancelled.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Identity {
    private static final String CONSENT = "com.google.android.gms.auth.api.identity.CONSENT";
    private static final Map<String, String> serverAuthCodes = new HashMap<>();

    private Identity() {
    }

    /** The consent of [account] (an e-mail): its next authorization hands the app [code]. */
    public static synchronized void setServerAuthCode(String account, String code) {
        serverAuthCodes.put(account, code);
    }

    private static synchronized String takeServerAuthCode(String account) {
        return serverAuthCodes.remove(account);
    }

    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new Client(activity);
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new Client(context);
    }

    private static final class Client implements AuthorizationClient {
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        @Override
        public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
            Account account = request.getAccount();
            ArrayList<String> scopes = new ArrayList<>();
            for (Scope scope : request.getRequestedScopes()) {
                scopes.add(scope.getScopeUri());
            }
            String name = account == null ? null : account.name;
            String code = name == null ? null : takeServerAuthCode(name);
            if (code != null) {
                return Tasks.forResult(granted(code, scopes, request.isOfflineAccessRequested()));
            }
            Intent consent = new Intent(CONSENT).setPackage(context.getPackageName())
                    .putExtra("account", name).putStringArrayListExtra("scopes", scopes)
                    .putExtra("offline", request.isOfflineAccessRequested());
            PendingIntent pending = PendingIntent.getActivity(context, 0, consent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            return Tasks.forResult(new AuthorizationResult(null, null, null, new ArrayList<String>(), null, pending));
        }

        @Override
        public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
            String name = data.getStringExtra("account");
            String code = name == null ? null : takeServerAuthCode(name);
            List<String> scopes = data.getStringArrayListExtra("scopes");
            if (code == null || scopes == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            }
            return granted(code, scopes, data.getBooleanExtra("offline", false));
        }

        private static AuthorizationResult granted(String code, List<String> scopes, boolean offline) {
            // A server auth code only comes with offline access.
            return new AuthorizationResult(offline ? code : null, null, null, scopes, null, null);
        }

        @Override
        public ApiKey<zbc> getApiKey() {
            return null;
        }
    }
}
