/*
 * Waits on the navigator and returns te8.a. Cases 0 to 10 call f with
 * "PopUntilScaffoldValueChange", and every other case calls g with 0.0f.
 */
package unnamed

class ScaffoldValueLambda(
    val navigator: xn1,
    completion: a81<Any?>?,
    val caseIndex: Int,
) : he7(2, completion), dv2<Any?, Any?, Any?> {
    var label: Int = 0

    // Every case from 11 on shares one body, so it is created as case 11.
    override fun create(value: Any?, completion: a81<*>): a81<te8> =
        ScaffoldValueLambda(navigator, completion as a81<Any?>, if (caseIndex in 0..10) caseIndex else 11)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as r91, p2 as a81<*>) as ScaffoldValueLambda).invokeSuspend(te8.a)

    public override fun invokeSuspend(result: Any?): Any? {
        var returnValue: Any? = te8.a
        val suspended = s91.COROUTINE_SUSPENDED
        if (label == 0) {
            hp5.D(result)
            // Label is set to 1 before the call, so a suspended call resumes into the branch
            // below.
            label = 1
            val waitResult =
                if (caseIndex in 0..10) {
                    navigator.f("PopUntilScaffoldValueChange", this)
                } else {
                    navigator.g(0.0f, this)
                }
            if (waitResult == suspended) {
                returnValue = suspended
            }
        } else if (label == 1) {
            // On resumption, the resumed value is discarded and te8.a is returned.
            hp5.D(result)
        } else {
            dd2.o("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return returnValue
    }
}
