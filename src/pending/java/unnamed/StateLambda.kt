/*
 * Runs one suspending call, u36.a(receiver, argument, mode, this), and returns its result. The
 * mode is 0 for case 0 and 1 for any other case. Each branch sets label to 1 before the call, so a
 * resumption only checks the resumed value and returns it. Any other label goes to dd2.o and
 * returns null.
 */
package unnamed

class StateLambda(
    val receiver: u36,
    val argument: zf3,
    completion: a81<Any?>?,
    val caseIndex: Int,
) : he7(2, completion), dv2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: a81<*>): a81<te8> =
        StateLambda(receiver, argument, completion as a81<Any?>, if (caseIndex == 0) 0 else 1)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as r91, p2 as a81<*>) as StateLambda).invokeSuspend(te8.a)

    public override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val suspended = s91.COROUTINE_SUSPENDED
        if (caseIndex == 0) {
            return when (label) {
                0 -> {
                    hp5.D(result)
                    label = 1
                    // If the call finishes without suspending, its value is returned at once as
                    // the lambda's result.
                    u36.a(receiver, argument, 0, this).also {
                        if (it == suspended) {
                            return suspended
                        }
                    }
                }
                1 -> {
                    hp5.D(result)
                    result
                }
                else -> {
                    dd2.o("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        when (label) {
            0 -> {
                hp5.D(result)
                label = 1
                // The call's value overwrites result, so the final return gives it back whether it
                // arrived directly or through resumption.
                result = u36.a(receiver, argument, 1, this)
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> hp5.D(result)
            else -> {
                dd2.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return result
    }
}
