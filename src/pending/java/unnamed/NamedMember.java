/*
 * Interface for a named member with accessors for its name and original, plus substitution
 * operations.
 */
package unnamed;

public interface NamedMember extends Named {
    Name getName();

    NamedMember substitute();

    Object applyTo(TypeSubstitutor substitutor, Object data);

    NamedMember getOriginal();
}
