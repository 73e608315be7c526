/*
 * Adapts a one-argument delegate in one of four ways, chosen by mode.
 */
package unnamed;

public final class SwitchFunction implements zu2
{
    public final int mode;
    public final zu2 delegate;
    
    public SwitchFunction(final int mode, final zu2 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                // Any mode outside 0 to 2 converts the input to long and divides by 1,000,000 with
                // truncation, so 2,500,000 reaches the delegate as 2.
                final long longValue = ((Number)o).longValue();
                return this.delegate.invoke(longValue / 1000000L);
            }
            case 2: {
                final Value value = (Value)o;
                value.getClass();
                return this.delegate.invoke(value).toString();
            }
            case 1: {
                final sz6 sz6 = (sz6)o;
                long n;
                synchronized (tz6.c) {
                    // The counter tz6.e is read and then incremented under the tz6.c lock, so
                    // concurrent calls get distinct values.
                    n = tz6.e++;
                }
                return new d36(n, sz6, this.delegate);
            }
            case 0: {
                ((TaskSuggestionViewEntity)o).getClass();
                this.delegate.invoke(new u22((TaskSuggestionViewEntity)o));
                return te8.a;
            }
        }
    }
}
