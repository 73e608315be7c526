/*
 * An hm3 subclass. p appends each member to the shared collected list after calling a96.r(member,
 * null). v throws IllegalStateException naming scope.b and both members.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends hm3 {
    public final ArrayList collected;
    public final eq3 scope;

    public ScopeCollector(ArrayList collected, eq3 scope) {
        this.collected = collected;
        this.scope = scope;
    }

    @Override
    public final void p(vo0 member) {
        // getClass() rejects a null member with NullPointerException before a96.r or the add can
        // run.
        member.getClass();
        a96.r(member, null);
        this.collected.add(member);
    }

    @Override
    public final void v(vo0 first, vo0 second) {
        // Only second is null-checked; a null first is printed as "null" in the message.
        second.getClass();
        throw new IllegalStateException(("Conflict in scope of " + this.scope.b + ": " + first + " vs " + second).toString());
    }
}
