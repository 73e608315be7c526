/*
 * Tells whether a Java class is supported and supplies its h26 binding.
 */
package unnamed;

public interface ClassBindings {

    boolean supports(Class<?> javaClass);

    h26 getBinding(Class<?> forClass);

}
