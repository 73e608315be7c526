package unnamed;

/**
 * Turns an offer request into a ResolvedOffer. The second argument is untyped.
 */
public interface OfferResolver {
    ResolvedOffer resolve(OfferRequest ofr, Object Class);
}
