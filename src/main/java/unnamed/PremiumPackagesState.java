package unnamed;

/** The premium packages' state, of which PremiumFetchError is the failed fetch. */
public abstract class PremiumPackagesState {
}
