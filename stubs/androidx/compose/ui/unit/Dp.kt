// Stand-in for Compose UI's Dp (a renderer not rebuilt here): a length in density-independent
// pixels, boxed as the callers use it (new Dp(x), dp.value). Written in Kotlin so that it also
// carries the static members under the names that the real Glance library (and Compose's
// ui-unit classes, DpSize…) call on the unboxed value: constructor-impl, equals-impl0,
// hashCode-impl, toString-impl, unbox-impl.
package androidx.compose.ui.unit

class Dp(@JvmField val value: Float) : Comparable<Dp> {

    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is Dp && other.value.compareTo(value) == 0

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$value.dp"

    @JvmName("unbox-impl")
    fun unboxImpl(): Float = value

    companion object {
        /** Compares two lengths given as floats (the callers' minified name). */
        @JvmStatic
        fun a(first: Float, second: Float): Int = first.compareTo(second)

        @JvmStatic
        fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        @JvmStatic
        @JvmName("constructor-impl")
        fun constructorImpl(value: Float): Float = value

        @JvmStatic
        @JvmName("equals-impl0")
        fun equalsImpl0(first: Float, second: Float): Boolean = first.compareTo(second) == 0

        @JvmStatic
        @JvmName("hashCode-impl")
        fun hashCodeImpl(value: Float): Int = value.hashCode()

        @JvmStatic
        @JvmName("toString-impl")
        fun toStringImpl(value: Float): String = "$value.dp"
    }
}
