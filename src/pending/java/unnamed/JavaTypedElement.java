/*
 * Base class for elements backed by a java.lang.reflect.Type; equals, hashCode and toString all
 * derive from getJavaType().
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class JavaTypedElement implements AnnotationHolder {
    @Override
    public AnnotationWrapper findAnnotation(QualifiedName name) {
        name.getClass();
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Converts each annotation's class into a qualified name and returns the first
            // annotation whose name equals name, or null when none match.
            if (Intrinsics.areEqual(ClassNames.of(ComposableHelpers.javaClass(ComposableHelpers.annotationClass(((AnnotationWrapper) next).annotation))).asQualifiedName(), name)) {
                return (AnnotationWrapper) next;
            }
        }
        return null;
    }

    public abstract Type getJavaType();

    /**
     * Only the Java type is compared, so instances of two different subclasses are equal whenever
     * their types are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof JavaTypedElement) {
            return Intrinsics.areEqual(getJavaType(), ((JavaTypedElement) obj).getJavaType());
        }
        return false;
    }

    public final int hashCode() {
        return getJavaType().hashCode();
    }

    public final String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
