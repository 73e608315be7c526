/*
 * Holds one java.lang.annotation.Annotation as an AnnotationInfo, exposed through a final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements AnnotationInfo {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
