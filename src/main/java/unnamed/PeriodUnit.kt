package unnamed

import io.fendador.structured.R

/** The unit of a billing or trial period, with the plurals resource that names it. */
enum class PeriodUnit(val count: Int?) {
    DAY(R.plurals.period_day),
    WEEK(R.plurals.period_week),
    MONTH(R.plurals.period_month),
    YEAR(R.plurals.period_year),
    UNKNOWN(null),
}
