/*
 * Packs four callback arguments into an InboxEvent and passes it to the view model's onEvent,
 * returning Unit.
 */
package unnamed;

public final class SendEventAction implements Action4 {


    public final InboxViewModel sink;
    public final int kind;

    public SendEventAction(InboxViewModel sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        InboxViewModel sink = this.sink;
        String key = (String) arg1;
        // Unboxing throws NullPointerException if either flag is null, while the fourth argument
        // is cast without a null check.
        boolean imagesEnabled = (Boolean) arg2;
        boolean videosEnabled = (Boolean) arg3;
        String urlsEnabled = (String) arg4;
        switch (kind) {
            case 0: {
                // getClass() makes a null key throw NullPointerException before any event is
                // created.
                key.getClass();

                InboxEvent event = new InboxEvent(key, imagesEnabled, videosEnabled, urlsEnabled);
                sink.onEvent(event);
                return unit;
            }
            default: {
                key.getClass();

                InboxEvent event = new InboxEvent(key, imagesEnabled, videosEnabled, urlsEnabled);
                sink.onEvent(event);
                return unit;
            }
        }
    }
}
