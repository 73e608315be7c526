/*
 * Wraps a reflective TypeVariable to expose its declared annotations through the fm4 and jm4
 * interfaces. Both a(key) and getAnnotations first check whether the variable is an
 * AnnotatedElement. If it is and returns a non-null annotation array, a passes that array and the
 * key to hm3.D, and getAnnotations converts the array with hm3.F. Otherwise a yields null and
 * getAnnotations yields bv2.v. Equality delegates to lj4.n on the two wrapped variables, and
 * hashing uses the variable's own hash.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableInfo extends p87 implements fm4, jm4 {
    public final TypeVariable typeVariable;

    public TypeVariableInfo(TypeVariable typeVariable) {
        typeVariable.getClass();
        this.typeVariable = typeVariable;
    }

    @Override
    public final b87 a(ni3 key) {
        key.getClass();
        TypeVariable typeVariable = this.typeVariable;
        // If the variable does not implement AnnotatedElement, element is null and the lookup
        // falls through to returning null.
        AnnotatedElement element = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return hm3.D(declaredAnnotations, key);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeVariableInfo) {
            return lj4.n(this.typeVariable, ((TypeVariableInfo) obj).typeVariable);
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        TypeVariable typeVariable = this.typeVariable;
        AnnotatedElement element = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return hm3.F(declaredAnnotations);
            }
        }
        return bv2.v;
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        // Puts the fully qualified name of this wrapper class in front of the variable's own
        // string form.
        return TypeVariableInfo.class.getName() + ": " + this.typeVariable;
    }
}
