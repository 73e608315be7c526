package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's MutablePropertyReference1Impl (a reference to a var property, such as TimeFields::second)
 * under the name that the decompiled property references extend; a plain subclass.
 */
public abstract class PropertyReferenceBase extends MutablePropertyReference1Impl {

    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
