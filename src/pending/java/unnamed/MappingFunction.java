/*
 * A single Callback2 whose behaviour is selected by mode. Mode 0 wraps a LocationInfo in
 * LocationSelected for transform. Mode 1 builds a TimestampedTask with a fresh id. Mode 2 returns
 * transform's result as a string. Any other mode turns nanoseconds into milliseconds before
 * calling transform.
 */
package unnamed;

public final class MappingFunction implements Callback2 {
    public final int mode;
    public final Callback2 transform;

    public MappingFunction(int mode, Callback2 transform) {
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                LocationInfo location = (LocationInfo) p1;
                location.getClass();
                this.transform.invoke(new LocationSelected(location));
                return f6a.a;
            case 1: {
                TaskSource source = (TaskSource) p1;
                long id;
                // The read and increment happen under the lock, so concurrent calls never receive
                // the same id.
                synchronized (TaskIdCounter.lock) {
                    id = TaskIdCounter.nextId++;
                }
                Callback2 callback = this.transform;
                return new TimestampedTask(id, source, callback);
            }
            case 2: {
                Callback2 callback = this.transform;
                TextItem item = (TextItem) p1;
                item.getClass();
                return callback.invoke(item).toString();
            }
            default:
                // Integer division truncates, so 2,999,999 ns becomes 2 ms.
                long nanos = ((Number) p1).longValue();
                return this.transform.invoke(nanos / 1000000L);
        }
    }
}
