package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a function reference such as System::currentTimeMillis) under
 * the name that the decompiled references extend; a plain subclass, as FunctionReferenceBase.
 */
public abstract class FunctionRef extends FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
