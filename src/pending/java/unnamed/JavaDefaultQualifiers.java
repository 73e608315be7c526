/*
 * Value object pairing a nullability qualifier with the collection of applicability types it
 * covers, plus a definitely-not-null flag. The short constructor derives that flag, and equals,
 * hashCode and toString all cover the same three fields.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    
    public final NullabilityQualifierInfo nullabilityQualifier;
    
    public final Collection qualifierApplicabilityTypes;
    
    public final boolean definitelyNotNull;

    public JavaDefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, Collection qualifierApplicabilityTypes) {
        // definitelyNotNull is true only when the qualifier's kind is NOT_NULL; a null
        // nullabilityQualifier throws here.
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.qualifier == NullabilityKind.NOT_NULL);
    }

    public JavaDefaultQualifiers(NullabilityQualifierInfo nullabilityQualifier, 
                                 Collection qualifierApplicabilityTypes, 
                                 boolean definitelyNotNull) {

        // Rejects a null collection with a NullPointerException; the other arguments are stored
        // unchecked.
        qualifierApplicabilityTypes.getClass();

        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        }
        
        JavaDefaultQualifiers defaultQualifiers = (JavaDefaultQualifiers) other;
        if (!Objects2.areEqual(nullabilityQualifier, defaultQualifiers.nullabilityQualifier)) {
            return false;
        }
        if (!Objects2.areEqual(qualifierApplicabilityTypes, defaultQualifiers.qualifierApplicabilityTypes)) {
            return false;
        }
        return definitelyNotNull == defaultQualifiers.definitelyNotNull;
    }

    public final int hashCode() {
        // Example: if nullabilityQualifier hashes to 1 and the collection to 2, with the flag
        // true, the result is 1231 + (2 + 1 * 31) * 31 = 2254.
        return Boolean.hashCode(definitelyNotNull) + 
                (qualifierApplicabilityTypes.hashCode() + (nullabilityQualifier.hashCode() * 31)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JavaDefaultQualifiers(nullabilityQualifier=");
        sb.append(nullabilityQualifier);
        sb.append(", qualifierApplicabilityTypes=");
        sb.append(qualifierApplicabilityTypes);
        sb.append(", definitelyNotNull=");
        return BuilderAppender.appendBoolean(sb, definitelyNotNull, ')');
    }
}
