/*
 * Serves as both a success and a failure callback, reading its five untyped fields as different
 * types in each role, so an instance works only for the callback that matches what it was built
 * with. As a success callback it passes the fields, the billing response and the list to a static
 * helper of the purchases query use case. As a failure callback it reads them as a credential
 * request, controller, callback, executor and cancellation signal, and restarts the request
 * through a fallback flow.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CredentialCallbackHandler implements FailureCallback, SuccessCallback {

    /**
     * The fields are Object because their meaning depends on which callback method will be called.
     */
    public final Object handler;
    public final Object provider;
    public final Object request;
    public final Object executor;
    public final Object signal;

    public CredentialCallbackHandler(Object handler, Object provider, Object request, Object executor, Object signal) {
        this.handler = handler;
        this.provider = provider;
        this.request = request;
        this.executor = executor;
        this.signal = signal;
    }

    @Override
    public void onResult(BillingResponse response, List list) {
        QueryPurchasesByTypeUseCase.a((AtomicBoolean) this.handler, (QueryPurchasesByTypeUseCase) this.provider, (String) this.request, (Date) this.executor, (SuccessCallback) this.signal, response, list);
    }

    @Override
    public void onFailure(Exception exception) {
        CredentialRequest credentialRequest = (CredentialRequest) this.handler;
        Context contextA = ((CredentialController) this.provider).context;
        CredentialCallback argWriter = (CredentialCallback) this.request;
        Executor executor = (Executor) this.executor;
        CancellationSignal cancellationSignal = (CancellationSignal) this.signal;

        CredentialProviderPlayServicesImpl.Companion.getClass();
        credentialRequest.getClass();
        // Any sign-in intent option in the request sends the retry to the sign-in intent
        // controller; with none, the loop ends and the general flow below takes the retry.
        for (Object next : (List) credentialRequest.options) {
            if (next instanceof SignInIntentOption) {
                io.sentry.android.core.v0.l("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                new SignInIntentController(contextA).start(credentialRequest, cancellationSignal, executor, argWriter);
                return;
            }
        }
        io.sentry.android.core.v0.l("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
        new GisFlowController(contextA).start(credentialRequest, cancellationSignal, executor, argWriter);
    }
}
