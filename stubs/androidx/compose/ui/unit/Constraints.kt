// Stand-in for Compose UI's Constraints (a renderer not rebuilt here): the packed bounds that a
// measure pass hands on, read by the callers as a Long.
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long)
