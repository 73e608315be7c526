/*
 * Serialization error recording which required fields were absent for a serial name, with a
 * message built from those names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException previous) {
        super(message, previous);
        this.missingFields = missingFields;
    }

    public MissingFieldException(String missingField, String serialName) {
        super(Texts.concat("Field '", missingField, "' is required for type with serial name '", serialName,
                "', but it was missing"), null);
        // Wraps the single name through ListUtils.singletonList so missingFields holds a list here
        // too.
        this.missingFields = ListUtils.singletonList(missingField);
    }

    public MissingFieldException(String s, ArrayList arrayList) {
        // Picks the wording by list size: one name gives the singular "Field 'a' ... was missing",
        // while two names, or none, give "Fields [a, b] ... were missing" using the list's text
        // form.
        super(arrayList.size() == 1
                ? Hashing.buildString(new StringBuilder("Field '"), (String) arrayList.get(0),
                "' is required for type with serial name '", s, "', but it was missing")
                : "Fields " + arrayList + " are required for type with serial name '" + s + "', but they were missing", null);
        this.missingFields = arrayList;
    }
}
