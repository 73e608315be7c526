/*
 * Wraps an array taken from an annotation attribute and turns each element into the matching
 * AnnotationValue kind, each with a null name. toValueList tests for enums first, then
 * annotations, nested arrays and classes, and wraps anything else as a literal. A nested array
 * becomes a new ArrayAnnotationValue and is expanded only when its own toValueList is called.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayAnnotationValue extends AnnotationValue {
    public final Object[] values;

    public ArrayAnnotationValue(NodeName name, Object[] values) {
        super(name);
        this.values = values;
    }

    public final ArrayList toValueList() {
        Object[] objects = this.values;
        ArrayList arrayList = new ArrayList(objects.length);
        for (Object obj : objects) {
            // A null element throws NullPointerException here.
            Class<?> valueClass = obj.getClass();
            List classes = ReflectionClasses.classList;
            if (Enum.class.isAssignableFrom(valueClass)) {
                arrayList.add(new EnumAnnotationValue(null, (Enum) obj));
            } else if (obj instanceof Annotation) {
                arrayList.add(new NestedAnnotationValue(null, (Annotation) obj));
            } else if (obj instanceof Object[]) {
                arrayList.add(new ArrayAnnotationValue(null, (Object[]) obj));
            } else if (obj instanceof Class) {
                arrayList.add(new ClassAnnotationValue(null, (Class) obj));
            } else {
                arrayList.add(new LiteralAnnotationValue(null, obj));
            }
        }
        return arrayList;
    }
}
