/*
 * Gives subclasses value equality over seven style fields of StyleElement. equals and hashCode
 * read the same fields, so objects that compare equal also hash equal.
 */
package unnamed

// Equality and hash code compare the fields of the concrete StyleElement.
abstract class RecordBase<N : ElementNode> : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other RecordBase passes this check and is then compared field by field as a
        // StyleElement.
        if (other !is RecordBase<*>) return false
        val element = this as StyleElement
        val otherElement = other as StyleElement
        return element.primaryColor == otherElement.primaryColor &&
               element.secondaryColor == otherElement.secondaryColor &&
               element.primaryStyle == otherElement.primaryStyle &&
               element.secondaryStyle == otherElement.secondaryStyle &&
               element.padding == otherElement.padding &&
               element.spacing == otherElement.spacing &&
               element.strokeWidth == otherElement.strokeWidth
    }

    override fun hashCode(): Int {
        val element = this as StyleElement
        // Each step adds the next field's hash to the running value and multiplies by 31. With
        // hashes 1 and 2, the value goes 1*31=31, then (2+31)*31=1023. strokeWidth is added last
        // without a multiply.
        var result = element.primaryColor.hashCode() * 31
        result = (element.secondaryColor.hashCode() + result) * 31
        result = (element.primaryStyle.hashCode() + result) * 31
        result = (element.secondaryStyle.hashCode() + result) * 31
        result = (element.padding.hashCode() + result) * 31
        result = (element.spacing.hashCode() + result) * 31
        return element.strokeWidth.hashCode() + result
    }
}
