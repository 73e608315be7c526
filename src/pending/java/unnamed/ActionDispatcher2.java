package unnamed;

/**
 * kind picks the handler call: 0 load, 1 save, 2 refresh, 3 delete, and any other value sync. Each
 * call receives the same target.
 */
public final class ActionDispatcher2 implements Action1 {
    public final TaskRelatedLoader handler;
    public final DatabaseConnection target;

    public final int kind;

    public ActionDispatcher2(TaskRelatedLoader handler, DatabaseConnection target, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DatabaseConnection target = this.target;
        TaskRelatedLoader handler = this.handler;
        // A non-ArrayMap argument throws ClassCastException. A null argument passes the cast but
        // is rejected by getClass before the handler runs.
        ArrayMap state = (ArrayMap) arg;
        switch (kind) {
            case 0: {
                state.getClass();
                handler.load(target, state);
                return unit;
            }
            case 1: {
                state.getClass();
                handler.save(target, state);
                return unit;
            }
            case 2: {
                state.getClass();
                handler.refresh(target, state);
                return unit;
            }
            case 3: {
                state.getClass();
                handler.delete(target, state);
                return unit;
            }
        }

        state.getClass();
        handler.sync(target, state);
        return unit;
    }
}
