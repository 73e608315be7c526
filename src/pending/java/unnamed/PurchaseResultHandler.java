/*
 * Callback that takes a purchase result and passes it, together with the user id from the request
 * captured at construction, to the query use case.
 */
package unnamed;

public final class PurchaseResultHandler implements ResultConsumer {
    public final com.revenuecat.purchases.google.usecase.a queryUseCase;
    public final PurchaseRequest request;

    public PurchaseResultHandler(PurchaseRequest request, com.revenuecat.purchases.google.usecase.a queryUseCase) {
        this.queryUseCase = queryUseCase;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        PurchaseResult purchaseResult = (PurchaseResult) obj;
        String str = request.userId;
        queryUseCase.d(purchaseResult, str);
    }
}
