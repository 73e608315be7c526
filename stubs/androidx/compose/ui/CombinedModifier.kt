// Stand-in for Compose UI's CombinedModifier (a renderer not rebuilt here): two modifier chains
// joined, outer first.
package androidx.compose.ui

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}
