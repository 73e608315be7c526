/*
 * Stores the locals and resume state of a suspended CollectionUtils.writeAll call, so that call
 * can continue where it stopped after it resumes.
 */
package unnamed;

public final class StreamWriteContinuation extends Continuation2 {


    public Dispatchers2 owner;
    public Appendable writer;
    public AutoCloseable resource;
    public ByteBuffer2 item;

    public int index;
    public int length;
    public Object result;
    public int label;

    public StreamWriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call, so writeAll takes its real state from
        // this frame; that is why it is passed only nulls and zeros.
        this.label |= Integer.MIN_VALUE;
        return CollectionUtils.writeAll(null, null, 0, 0, this);
    }
}
