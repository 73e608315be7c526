package unnamed;

import kotlin.jvm.internal.ClassReference;

public abstract class JavaClassRefs {
    /**
     * Shared reference to java.lang.Class, built once at class load.
     */
    public static final ClassReference javaLangClass = new ClassReference("java.lang.Class");
}
