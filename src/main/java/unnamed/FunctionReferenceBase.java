package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a function reference such as Math::min) under the name that the
 * decompiled references extend; a plain subclass. The bound form takes its arguments in the order
 * its callers pass them: arity, flags, owner class, receiver, name, signature.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
