/*
 * Holds one shared ClassReference named for java.lang.Class.
 */
package unnamed;

public abstract class JavaClassRefs {
    public static final ClassReference javaLangClass = new ClassReference("java.lang.Class");
}
