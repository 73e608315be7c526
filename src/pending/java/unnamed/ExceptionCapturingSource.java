package unnamed;

/**
 * Wraps a byte source and stores any exception thrown by read in capturedException before
 * rethrowing it. Every opcode does the same thing.
 */
public final class ExceptionCapturingSource extends DelegatingSource {

  public final int $opcode;

  /**
   * This is null until a read fails, and each later failure overwrites it.
   */
  public Exception capturedException;

  public ExceptionCapturingSource(ByteSource delegate, int opcode) {
    super(delegate);
    this.$opcode = opcode;
  }

  @Override
  public final long read(SegmentBuffer sink, long byteCount) {
    switch ($opcode) {
      case 0:
        try {
          return super.read(sink, byteCount);
        } catch (Exception e) {
          this.capturedException = e;
          throw e;
        }
      default:
        try {
          return super.read(sink, byteCount);
        } catch (Exception e) {
          this.capturedException = e;
          throw e;
        }
    }
  }
}
