/*
 * Forwards each SqlStatement call unchanged to the wrapped statement, and close is the only method
 * that does anything different.
 */
package unnamed;

/**
 * Simple {@link SqlStatement} wrapper, that delegates to a parent instance of {@link SqlStatement}.
 */
public final class DelegatingStatement implements SqlStatement {
  /**
   * Set once in the constructor; every call goes here, so the bindings and step position are
   * shared with any other holder of the same parent.
   */
  public final SqlStatement delegate;

  public DelegatingStatement(SqlStatement delegate) {
    this.delegate = delegate;
  }

  @Override
  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }

  /**
   * Unlike the other bind methods, this one takes the value before the index and passes them on in
   * that order.
   */
  @Override
  public void bindDouble(double value, int index) {
    delegate.bindDouble(value, index);
  }

  @Override
  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void clearBindings() {
    delegate.clearBindings();
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public boolean isBusy() {
    return delegate.isBusy();
  }

  // Only resets the parent statement and clears its bindings; the parent stays open.
  @Override
  public void close() {
    // No closed flag is kept, so calling close again resets the parent and clears its bindings
    // again.
    delegate.reset();
    delegate.clearBindings();
  }

  @Override
  public boolean isNull(int index) {
    return delegate.isNull(index);
  }

  @Override
  public int getColumnCount() {
    return delegate.getColumnCount();
  }

  @Override
  public double getDouble(int index) {
    return delegate.getDouble(index);
  }

  @Override
  public String getColumnName(int index) {
    return delegate.getColumnName(index);
  }

  @Override
  public long getLong(int index) {
    return delegate.getLong(index);
  }

  @Override
  public String getString(int index) {
    return delegate.getString(index);
  }

  @Override
  public boolean step() {
    return delegate.step();
  }
}
