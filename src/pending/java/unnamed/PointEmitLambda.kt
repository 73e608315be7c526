/*
 * Coroutine body that packs xCoord and yCoord into one long and passes it, with source.Y, to
 * bc9.A, returning COROUTINE_SUSPENDED if that call suspends and f6a.a otherwise.
 */
package unnamed

class PointEmitLambda(
    @JvmField val source: ln7,
    @JvmField val xCoord: Float,
    @JvmField val yCoord: Float,
    completion: yp1?
) : ux8(2, completion), fl3 {

    @JvmField var state = 0

    override fun create(value: Any?, completion: yp1): yp1 {
        val xCoord = this.xCoord
        val yCoord = this.yCoord
        return PointEmitLambda(source, xCoord, yCoord, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as sr1, p2 as yp1) as PointEmitLambda).invokeSuspend(f6a.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val label = state
        if (label != 0) {
            if (label != 1) {
                rz2.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            hm3.S(result)
        } else {
            hm3.S(result)
            // Both coordinates packed into one long, x in the high half
            val packed = (xCoord.toRawBits().toLong() shl 32) or (yCoord.toRawBits().toLong() and 0xFFFFFFFFL)
            state = 1
            val outcome = bc9.A(source.Y, packed, this)
            val suspended = tr1.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return f6a.a
    }
}
