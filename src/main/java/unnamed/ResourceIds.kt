package unnamed

import io.fendador.structured.R

object ResourceIds {

    /** The name of a billing plan or product, from its identifier; null when it names none. */
    @JvmStatic
    fun forPlan(identifier: String?): Int? {
        val id = identifier?.lowercase() ?: return null
        return when {
            "lifetime" in id -> R.string.sales_card_lifetime_title
            "annual" in id || "year" in id -> R.string.sales_card_yearly_title
            "month" in id -> R.string.sales_card_monthly_title
            else -> null
        }
    }
}
