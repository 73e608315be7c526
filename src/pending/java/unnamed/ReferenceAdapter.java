/*
 * Adapter whose kind chooses between two targets. Kind 0 hands each emitted value to an
 * AsyncImagePainter's updateState, and any other kind passes it to
 * PushRegistrationManager.applyRequest as a suspending call. createReference builds a description
 * of the matching target method, and equals and hashCode are both defined by comparing those
 * descriptions.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

public final class ReferenceAdapter implements hc3, ReferenceProvider {
    public final int kind;
    public final Object target;

    public ReferenceAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final bl3 createReference() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
          case 0:
            // Casts the target eagerly, so a target of the wrong type throws ClassCastException
            // here; the name and signature strings identify the method being referenced.
            return new AdaptedReference(2, 4, AsyncImagePainter.class, (AsyncImagePainter) target, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
          default:
            return new km3(2, 0, PushRegistrationManager.class, (PushRegistrationManager) target, "sync", "sync(Lcom/obvanex/core/connections/push/PushDeviceRegistration$DesiredState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }
    @Override
    public final Object emit(Object o, Continuation4 continuation) {
        int kind = this.kind;
        Object unit = f6a.a;
        Object target = this.target;
        switch (kind) {
          case 0: {
            PainterState state = (PainterState) o;
            ((AsyncImagePainter) target).updateState(state);
            return unit;
          }
          default: {
            DesiredState request = (DesiredState) o;
            Object result = PushRegistrationManager.applyRequest((PushRegistrationManager) target, request, continuation);
            // A COROUTINE_SUSPENDED result is passed back so the caller suspends; any completed
            // result is replaced by f6a.a.
            return result == tr1.COROUTINE_SUSPENDED ? result : unit;
          }
        }
    }

    @Override
    public final boolean equals(Object o) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
          case 0:
            // The other object must implement both interfaces, and equality is then decided only
            // by comparing the two createReference results.
            return o instanceof hc3 && o instanceof ReferenceProvider ? createReference().equals(((ReferenceProvider) o).createReference()) : result;
          default:
            return o instanceof hc3 && o instanceof ReferenceProvider ? createReference().equals(((ReferenceProvider) o).createReference()) : result;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
          case 0:
            // Hashes the same built reference that equals compares, which keeps the two methods
            // consistent.
            return createReference().hashCode();
          default:
            return createReference().hashCode();
        }
    }
}
