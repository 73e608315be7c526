/*
 * Merges a run of '~' with a matching closing run, and a returns how many delimiters were used. On
 * a match, each node between the runs is added to a new p47, whose span list collects the opener's
 * span, each node's span and the closer's span.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SequenceMerger implements bq1
{
    @Override
    public final int a(final aq1 aq1, final aq1 aq2) {
        final ArrayList openers = aq1.a;
        final ArrayList closers = aq2.a;
        // Only equal runs of one or two characters merge: ~~ with ~~ returns 2, while ~ with ~~,
        // or ~~~ with ~~~, returns 0 and changes nothing.
        if (openers.size() == closers.size() && openers.size() <= 2) {
            final z05 node = (wr7)MessageBuilder.l(1, openers);
            final z05 wrapper = new p47();
            final tr4 spans = new tr4();
            spans.b(aq1.b(openers.size()));
            final wr7 closer = (wr7)closers.get(0);
            for (o15 iterator = new o15(node.e, closer); iterator.hasNext(); ) {
                final z05 child = (z05)iterator.next();
                wrapper.a(child);
                spans.a(child.b());
            }
            spans.b(aq2.a(closers.size()));
            final List a2 = spans.a;
            wrapper.d(a2 == null ? Collections.EMPTY_LIST : a2);
            wrapper.f();
            // The wrapper takes over node's e link and node.e then points to it, with the d links
            // set in the other direction; when nothing follows, the wrapper is stored in node.a's
            // c.
            wrapper.e = node.e;
            final z05 e = node.e;
            if (e != null) {
                e.d = wrapper;
            }
            (wrapper.d = node).e = wrapper;
            wrapper.a = node.a;
            if (wrapper.e == null) {
                wrapper.a.c = wrapper;
            }
            return openers.size();
        }
        return 0;
    }
    
    @Override
    public final char b() {
        return '~';
    }
    
    @Override
    public final int c() {
        return 1;
    }
    
    @Override
    public final char d() {
        return '~';
    }
}
