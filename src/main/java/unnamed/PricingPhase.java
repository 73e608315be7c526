/*
 * Holds one pricing phase parsed from a JSON object; all six fields are final and are set once, in
 * the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class PricingPhase {
    public final String billingPeriod;
    public final int billingCycleCount;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public final int recurrenceMode;

    /**
     * Uses the opt getters, so a missing key gives an empty string or zero instead of throwing.
     */
    public PricingPhase(JSONObject jSONObject) {
        this.billingPeriod = jSONObject.optString("billingPeriod");
        this.priceCurrencyCode = jSONObject.optString("priceCurrencyCode");
        this.formattedPrice = jSONObject.optString("formattedPrice");
        this.priceAmountMicros = jSONObject.optLong("priceAmountMicros");
        this.recurrenceMode = jSONObject.optInt("recurrenceMode");
        this.billingCycleCount = jSONObject.optInt("billingCycleCount");
    }
}
