// Stand-in for Compose UI's InspectorInfo (a renderer not rebuilt here): the name, value and
// named properties that a modifier element declares about itself.
package androidx.compose.ui.platform

class InspectorInfo {
    var name: String? = null
    var value: Any? = null
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}
