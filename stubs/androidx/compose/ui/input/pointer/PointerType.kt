// Stand-in for Compose UI's PointerType (a renderer not rebuilt here).
package androidx.compose.ui.input.pointer

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }
