// Stand-in for Google sign-in through Play services (the credential provider that
// credentials-play-services-auth brings): the sign-in service is not rebuilt. Registered in the
// manifest the way androidx.credentials finds providers (meta-data
// androidx.credentials.CREDENTIAL_PROVIDER_KEY). A Google ID-token request is answered with the
// account a test has signed in (setAccount), as an unsigned ID token for the requested server
// client id and nonce; with no account the request fails with NoCredentialException.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialProviderStandIn implements CredentialProvider {
    private static String account;

    /** The Google account signed in on this device; null signs it out, and sign-in then fails. */
    public static void setAccount(String email) {
        account = email;
    }

    public CredentialProviderStandIn(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // The cancellation signal is never read here, so a cancelled request still gets its result
        // or error, unlike the Play services provider, which stops reporting once the request is
        // cancelled.
        String email = account;
        for (CredentialOption option : request.getCredentialOptions()) {
            String audience;
            String nonce;
            if (option instanceof GetGoogleIdOption) {
                audience = ((GetGoogleIdOption) option).getServerClientId();
                nonce = ((GetGoogleIdOption) option).getNonce();
            } else if (option instanceof GetSignInWithGoogleOption) {
                audience = ((GetSignInWithGoogleOption) option).getServerClientId();
                nonce = ((GetSignInWithGoogleOption) option).getNonce();
            } else {
                continue;
            }
            if (email == null) {
                break;
            }
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                    .setId(email)
                    .setIdToken(idToken(email, audience, nonce))
                    .build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
            return;
        }
        executor.execute(() -> callback.onError(new NoCredentialException("No Google account is signed in.")));
    }

    // header.payload.signature, base64url; the signature part stays empty (nothing signs here).
    private static String idToken(String email, String audience, String nonce) {
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", audience)
                    .put("sub", email)
                    .put("email", email)
                    .put("email_verified", true)
                    .put("iat", System.currentTimeMillis() / 1000)
                    .put("exp", System.currentTimeMillis() / 1000 + 3600);
            if (nonce != null) {
                claims.put("nonce", nonce);
            }
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Google sign-in creates no credentials.")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // Clears nothing and reports success at once; the Play services provider signs the user
        // out of Google sign-in here.
        executor.execute(() -> callback.onResult(null));
    }
}
