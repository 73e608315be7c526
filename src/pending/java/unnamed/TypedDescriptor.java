/*
 * Descriptor contract exposing an internal name, a simple name, type parameters, inline status and
 * a type-match test.
 */
package unnamed;

import java.util.List;

public interface TypedDescriptor extends MemberContainer, AnnotatedNode, ClassifierNode {
    String getInternalName();

    String getName();

    List getTypeParameters();

    boolean isInline();

    @Override
    int hashCode();

    boolean matchesType(Object value);
}
