/*
 * Conjunction of value predicates: test stops at the first predicate that rejects the value and
 * otherwise accepts it.
 */
package unnamed;

import java.util.ArrayList;

public final class AllMatchPredicate implements ValuePredicate {

    public final ArrayList predicates;

    public AllMatchPredicate(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override // unnamed.ValuePredicate
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        // An empty list accepts every value, including null.
        if (arrayList.isEmpty()) {
            return true;
        }
        for (ValuePredicate predicate : (ArrayList<ValuePredicate>) arrayList) {
            if (!predicate.test(obj)) {
                return false;
            }
        }
        return true;
    }
}
