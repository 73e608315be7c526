// Stand-in for Compose UI's PointerEventPass (a renderer not rebuilt here).
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
