/*
 * Value type wrapping one prompt string; equality, hash code and text form all derive from that
 * string alone.
 */
package unnamed;

public final class PromptChanged extends pg4
{
    public final String prompt;
    
    public PromptChanged(final String prompt) {
        super();
        // getClass throws NullPointerException on a null prompt, so the field never holds null and
        // hashCode cannot fail.
        prompt.getClass();
        this.prompt = prompt;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PromptChanged && lj4.n(this.prompt, ((PromptChanged)o).prompt));
    }
    
    @Override
    public final int hashCode() {
        return this.prompt.hashCode();
    }
    
    @Override
    public final String toString() {
        return af1.o("PromptChanged(prompt=", this.prompt, ")");
    }
}
