package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a function or constructor reference) under the shortened name
 * that the decompiled references extend; a plain subclass, as FunctionReferenceBase, with its
 * bound form taking the arguments in the callers' order: arity, flags, owner, receiver, name,
 * signature.
 */
public abstract class hw2 extends FunctionReferenceImpl {

    public hw2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public hw2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
