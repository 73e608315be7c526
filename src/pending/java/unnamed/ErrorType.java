package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Represents an error type whose string form is built once in the constructor from the type
 * constructor's debugMessage and the given arguments. It has no parameters and no supertypes, is
 * never nullable, and reports the shared ErrorUtils error class as its declaration.
 */
public final class ErrorType implements KotlinType {
   public final String[] formatArgs;
   public final ErrorTypeConstructor typeConstructor;
   public final String errorMessage;

   @Override
   public List getParameters() {
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }

   @Override
   public ClassifierDescriptor getDeclarationDescriptor() {
      ErrorUtils.INSTANCE.getClass();
      return ErrorUtils.errorClass;
   }

   @Override
   public KotlinBuiltIns getBuiltIns() {
      return (DefaultBuiltIns) DefaultBuiltIns.lazyInstance.getValue();
   }

   @Override
   public Collection getSupertypes() {
      return EmptyList.INSTANCE;
   }

   @Override
   public String toString() {
      return this.errorMessage;
   }

   public ErrorType(ErrorTypeConstructor typeConstructor, String... formatArgs) {
      this.typeConstructor = typeConstructor;
      this.formatArgs = formatArgs;
      Object[] messageArgs = new Object[1];
      String debugMessage = typeConstructor.debugMessage;
      Object[] argsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
      // Two formatting passes: debugMessage "Unresolved %s" with argument "Foo" gives "[Error
      // type: Unresolved Foo]". Too few arguments for the placeholders makes String.format throw.
      messageArgs[0] = String.format(debugMessage, Arrays.copyOf(argsCopy, argsCopy.length));
      this.errorMessage = String.format("[Error type: %s]", Arrays.copyOf(messageArgs, 1));
   }
}
