// Stand-in for Compose foundation's TextStringSimpleNode (a renderer not rebuilt here): holds a
// text that is never laid out or drawn.
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.Modifier

class TextStringSimpleNode(var text: String) : Modifier.Node()
