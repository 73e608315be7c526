/*
 * Value pair of two int ids, a question and an answer, compared, hashed and printed by both
 * values.
 */
package unnamed;

public final class FaqItem {
    public final int question;
    public final int answer;

    public FaqItem(final int question, final int answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqItem)) {
            return false;
        }
        FaqItem item = (FaqItem) other;
        if (question != item.question) {
            return false;
        }
        return answer == item.answer;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is question * 31 + answer. For
        // example, question 2 and answer 5 hash to 67.
        int result = Integer.hashCode(question) * 31;
        return Integer.hashCode(answer) + result;
    }

    @Override
    public final String toString() {
        return IntHashing.joinWithInts("FaqItem(question=", question, ", answer=", answer, ")");
    }
}
