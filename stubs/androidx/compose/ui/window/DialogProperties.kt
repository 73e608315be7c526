// Stand-in for Compose UI's DialogProperties (a renderer not rebuilt here): the properties of a
// dialog window, in the callers' forms (dismissOnBackPress first, then the masks that they pass);
// kept, nothing is shown in a window. Open, so that the app's own properties (TermsState) are one.
package androidx.compose.ui.window

open class DialogProperties(@JvmField val dismissOnBackPress: Boolean, defaults: Int) {
    constructor(dismissOnBackPress: Boolean, flags: Int, defaults: Int) : this(dismissOnBackPress, defaults)
}
