/*
 * Factory that builds a ResultType from the four values held in its ClientSettings. equals and
 * hashCode rest on settings alone, so the subscription field never affects comparison.
 */
package unnamed;

public final class ClientRequestHolder extends ResultFactory {
    public final ClientSettings settings;
    public final Subscription subscription;

    public ClientRequestHolder(ClientSettings settings) {
        this.settings = settings;
        // A subscription is created and bound to settings only when ConnectionFactory.isReady
        // reports the settings as not ready; otherwise the field stays null.
        Subscription subscription2 = null;
        if (!ConnectionFactory.isReady(settings)) {
            subscription2 = SubscriptionFactory.create();
            SubscriptionUtils.bind(subscription2, settings);
        }
        this.subscription = subscription2;
    }

    @Override
    public final ResultType create() {
        return new ResultType(this.settings.first, this.settings.second, this.settings.third, this.settings.fourth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ClientRequestHolder && this.settings.equals(((ClientRequestHolder) other).settings);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }
}
