/*
 * Serves as two unrelated callbacks that share five untyped fields, which each method casts to its
 * own types. onQueryResult passes them, with the response and list, to
 * QueryPurchasesByTypeUseCase.a. onFailure reads them as a credential request, controller,
 * callback, executor and cancellation signal, and restarts the request through another controller.
 * Only the method that matches what was passed to the constructor can run without a
 * ClassCastException.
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

public final class CredentialRetryHandler implements FailureListener, PurchasesQueryListener {
    public final Object cancelled;
    public final Object useCase;
    public final Object requestTag;
    public final Object requestDate;
    public final Object callback;

    /**
     * Slot order matters: the first slot is an AtomicBoolean for onQueryResult but the
     * CredentialRequest for onFailure, and the other four slots pair up the same way.
     */
    public CredentialRetryHandler(Object cancellationSignal, Object context, Object executor, Object provider, Object getCredentialRequest) {
        this.cancelled = cancellationSignal;
        this.useCase = context;
        this.requestTag = executor;
        this.requestDate = provider;
        this.callback = getCredentialRequest;
    }

    @Override
    public void onQueryResult(BillingResponse response, List list) {
        QueryPurchasesByTypeUseCase.a((AtomicBoolean) this.cancelled, (QueryPurchasesByTypeUseCase) this.useCase, (String) this.requestTag, (Date) this.requestDate, (PurchasesQueryListener) this.callback, response, list);
    }

    @Override
    public void onFailure(Exception exception) {
        CredentialRequest request = (CredentialRequest) this.cancelled;
        Context context = ((CredentialController) this.useCase).context;
        CredentialCallback credentialCallback = (CredentialCallback) this.requestTag;
        Executor executor = (Executor) this.requestDate;
        CancellationSignal cancellationSignal = (CancellationSignal) this.callback;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // A sign-in-intent option anywhere in the list selects SignInIntentController and ends the
        // search. Otherwise, including when the option list is empty, IdentityController handles
        // the retry.
        for (Object option : (List<?>) request.options) {
            if (option instanceof SignInIntentOption) {
                io.sentry.android.core.t0.l("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                new SignInIntentController(context).start(request, cancellationSignal, executor, credentialCallback);
                return;
            }
        }
        io.sentry.android.core.t0.l("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
        new IdentityController(context).start(request, cancellationSignal, executor, credentialCallback);
    }
}
