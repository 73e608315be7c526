/*
 * Describes a border as a width, brush and shape. create builds a fresh BorderModifierNode from
 * the three values, and update copies only the values that differ onto an existing node. Each
 * changed value invalidates the node's draw cache. equals and hashCode cover exactly those three
 * fields, so two elements with equal values compare as equal.
 */
package unnamed

class BorderElement(

    val width: Dp,

    val brush: Brush,

    val shape: Shape

) : ModifierNodeElement<BorderModifierNode>()

{

    override fun create(): BorderModifierNode {

        return BorderModifierNode(width, brush, shape)

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        return other is BorderElement &&

                width == other.width &&

                brush == other.brush &&

                shape == other.shape

    }

    override fun hashCode(): Int {

        var result = width.hashCode()

        result = 31 * result + brush.hashCode()

        result = 31 * result + shape.hashCode()

        return result

    }

    override fun InspectorInfo.inspectableProperties()
    {

        name = "border"

        val props: PropertyProvider = this@inspectableProperties.properties

        props.set("width", width)

        val solidColorBrush: Brush = brush

        // A SolidColorBrush is reported to the inspector as "color" and also becomes the inspector
        // value; any other brush is reported as "brush".
        if (solidColorBrush is SolidColorBrush) {

            val color: Color = solidColorBrush.color

            props.set("color", color)

            value = color

        } else {

            props.set("brush", brush)

        }

        props.set("shape", shape)

    }

    override fun toString(): String {

        return "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"

    }

    override fun update(node: BorderModifierNode)
    {

        val currentWidth: Dp = node.width

        val drawNode = node.node

        // Each changed field calls invalidateCache separately, so a change to all three
        // invalidates it three times.
        if (currentWidth != this.width)
        {

            node.width = width

            drawNode.invalidateCache()

        }

        val currentBrush: Brush = node.brush

        if (currentBrush != brush) {

            node.brush = brush

            drawNode.invalidateCache()

        }

        val currentShape: Shape = node.shape

        if (currentShape != shape)
        {

            node.shape = shape

            drawNode.invalidateCache()

            // Only a shape change goes beyond the draw cache and also calls invalidate on the
            // layout node found for this node.
            FlowUtils.layoutNodeOf(node).invalidate()

        }

    }

}
