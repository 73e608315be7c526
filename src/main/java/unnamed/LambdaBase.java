package unnamed;

/**
 * Kotlin's Lambda (a function object of a given arity) under the name that the decompiled lambdas
 * extend; a plain subclass.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
