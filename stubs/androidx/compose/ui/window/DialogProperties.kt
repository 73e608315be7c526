// Stand-in for Compose UI's DialogProperties (a renderer not rebuilt here): the properties of a
// dialog window, in the callers' form (dismissOnBackPress first, then the mask of the properties
// left at their default); kept, nothing is shown in a window.
package androidx.compose.ui.window

class DialogProperties(@JvmField val dismissOnBackPress: Boolean, defaults: Int)
