/*
 * Resolves a class name through the given ClassLoader to a Dispatcher2, returning null when the
 * class cannot be loaded or has no descriptor.
 */
package unnamed;

public final class ClassResolver {
   public final ClassLoader classLoader;

   public ClassResolver(ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   public Dispatcher2 resolve(String className) {
      Class loadedClass = null;
      try {
         // Passing false loads the class without running its static initializers.
         loadedClass = Class.forName(className, false, this.classLoader);
      } catch (ClassNotFoundException e) {
         // an unknown class resolves to null
      }

      ClassInfo descriptor;
      if (loadedClass != null) {
         descriptor = ClassDescriptors.descriptorOf(loadedClass);
      } else {
         descriptor = null;
      }

      Dispatcher2 result;
      if (descriptor != null) {
         result = new Dispatcher2(descriptor, 0);
      } else {
         result = null;
      }

      return result;
   }
}
