/*
 * Both overrides return a new ve1 built on this instance.
 */
package unnamed

@vv5("navigation")
class we1(provider: xv5) : wt5(provider) {
    override fun a(): st5 {
        return ve1(this)
    }

    override fun g_3(): ut5 {
        return ve1(this)
    }
}
