/*
 * EditorAction value object that carries one Boolean answer; equals, hashCode and toString derive
 * from answer alone, so any two instances with the same answer are equal.
 */
package unnamed;

public final class UpdateOnlyThisOccurrence implements EditorAction {

    public final boolean answer;

    public UpdateOnlyThisOccurrence(boolean answer) {
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateOnlyThisOccurrence) && this.answer == ((UpdateOnlyThisOccurrence) obj).answer;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.answer);
    }

    @Override
    public final String toString() {
        return "UpdateOnlyThisOccurrence(answer=" + this.answer + ')';
    }
}
