/*
 * A PromptBase value holding a prompt string and an ItemActions object, with equality, hash and
 * string form all built from both fields.
 */
package unnamed;

public final class SubmitPrompt extends PromptBase {
    public final String prompt;
    public final ItemActions permissionDialogState;

    /**
     * The arguments come in reverse field order: the actions object first, then the prompt.
     */
    public SubmitPrompt(final ItemActions permissionDialogState, final String prompt) {
        this.prompt = prompt;
        this.permissionDialogState = permissionDialogState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubmitPrompt)) return false;
        SubmitPrompt that = (SubmitPrompt) o;
        return Objects2.equal(prompt, that.prompt) && permissionDialogState.equals(that.permissionDialogState);
    }

    @Override
    public int hashCode() {
        // A null prompt hashes to 0, but permissionDialogState is dereferenced directly in both
        // equals and hashCode, so it must not be null.
        int result = prompt == null ? 0 : prompt.hashCode();
        result = 31 * result + permissionDialogState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SubmitPrompt(" +
                "prompt=" + prompt +
                ", permissionDialogState=" + permissionDialogState +
                ")";
    }
}
