/*
 * Holds an integer kind and two untyped slots, first and second, which the three-argument
 * constructor sets together.
 */
package unnamed

class Tracker {
    var kind: Int = 0
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }
}
