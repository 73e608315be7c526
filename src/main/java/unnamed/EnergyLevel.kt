package unnamed

/** A task's energy level, stored (the `energyLevel` columns) as value. */
enum class EnergyLevel(@JvmField val value: Int) {
    Neutral(0);
}
