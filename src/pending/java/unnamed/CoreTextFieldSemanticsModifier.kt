/*
 * A modifier element that carries a text field's semantics inputs. create builds a
 * TextFieldSemanticsNode and copies every value onto it, and update copies the values of a newer
 * element onto a node that already exists. equals and hashCode decide whether an update is needed.
 * Both create and update point manager.callback at an ImeActionCallback bound to the node, so the
 * manager calls back into the node that is current.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: Producer,
    val readOnly: Boolean,
    val enabled: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextManager,
    val imeOptions: ImeOptions,
    val focusRequester: DelayedDismisser,
) : ModifierNodeElement<TextFieldSemanticsNode>() {

    override fun create(): TextFieldSemanticsNode {
        val node = TextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        val currentManager = manager
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // This overwrites whatever callback the manager held, so the most recently created node
        // receives its callbacks; create uses selector 4.
        currentManager.callback = ImeActionCallback(node, 4)
        return node
    }

    /**
     * state and manager are compared by identity, and the other fields by equals, so two elements
     * with equal but distinct managers are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        val that = other as CoreTextFieldSemanticsModifier
        if (transformedText != that.transformedText) return false
        if (value != that.value) return false
        if (state !== that.state) return false
        if (readOnly != that.readOnly) return false
        if (enabled != that.enabled) return false
        if (offsetMapping != that.offsetMapping) return false
        if (manager !== that.manager) return false
        if (imeOptions != that.imeOptions) return false
        if (focusRequester != that.focusRequester) return false
        return true
    }

    /**
     * Fields are folded in declaration order with factor 31. A constant false is mixed in after
     * enabled, in the slot where toString prints isPassword=false.
     */
    override fun hashCode(): Int {
        var i = transformedText.hashCode() * 31
        i = (value.hashCode() + i) * 31
        i = (state.hashCode() + i) * 31
        i = Hashing.mergeInto(readOnly, i, 31)
        i = Hashing.mergeInto(false, Hashing.mergeInto(enabled, i, 31), 31)
        i = (offsetMapping.hashCode() + i) * 31
        i = (manager.hashCode() + i) * 31
        i = (imeOptions.hashCode() + i) * 31
        return focusRequester.hashCode() + i
    }

    /**
     * The old enabled, editable, imeOptions and manager are read before any field is overwritten,
     * because the change checks below compare them with the new values.
     */
    override fun update(node: TextFieldSemanticsNode) {
        val target = node
        val wasEnabled = target.enabled
        // Editable means enabled and not read-only; for example, enabled=true with readOnly=true
        // gives 0.
        val wasEditable = if (wasEnabled && !target.readOnly) 1 else 0
        val oldImeOptions = target.imeOptions
        val oldManager = target.manager
        val isEnabled = enabled
        val editable = if (!isEnabled || readOnly) 0 else 1
        target.transformedText = transformedText
        target.value = value
        target.state = state
        target.readOnly = readOnly
        target.enabled = enabled
        target.offsetMapping = offsetMapping
        val newManager = manager
        target.manager = newManager
        val newImeOptions = imeOptions
        target.imeOptions = imeOptions
        target.focusRequester = focusRequester
        val enabledChanged = isEnabled != wasEnabled
        // target.value has already been replaced here, so the selection that is tested is the new
        // one; a non-collapsed selection triggers the call even when nothing else changed.
        if (enabledChanged || editable != wasEditable || newImeOptions != oldImeOptions ||
            !TextUtil.isCollapsed(target.value.selection)
        ) {
            NodeUtils.getSchemaVersion(target).getIntentType()
        }
        // The callback is rebound only when the manager's identity changes, and this time with
        // selector 0; a manager that stays the same keeps the callback it was given earlier.
        if (newManager !== oldManager) {
            newManager.callback = ImeActionCallback(target, 0)
        }
    }

    /**
     * No inspector properties are reported.
     */
    override fun inspectableProperties(info: InspectorInfoScope) {}

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state, readOnly=$readOnly, enabled=$enabled, isPassword=false, offsetMapping=$offsetMapping, manager=$manager, imeOptions=$imeOptions, focusRequester=$focusRequester)"
    }
}
