/*
 * Mutable state for text that may show a substitution: an id, the full text, whether the
 * substitution is showing and an optional layout cache. equals and hashCode cover all four fields.
 */
package unnamed;

public final class TextSubstitutionState {
    public final String id;
    public String fullText;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    /**
     * A new state starts with the substitution hidden and no layout cache.
     */
    public TextSubstitutionState(String id, String fullText) {
        this.id = id;
        this.fullText = fullText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextSubstitutionState)) return false;
        TextSubstitutionState other = (TextSubstitutionState) obj;
        if (!lj4.n(this.id, other.id)) return false;
        if (!lj4.n(this.fullText, other.fullText)) return false;
        if (this.isShowingSubstitution != other.isShowingSubstitution) return false;
        if (!lj4.n(this.layoutCache, other.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, text and flag with multiplier 31, then adds the cache hash or 0; id must be
        // non-null, and since fields are mutable the hash changes when they do.
        int hash = MessageBuilder.hashWith(id.hashCode() * 31, this.fullText, 31);
        int withFlag = HashCodeUtil.hashBoolean(this.isShowingSubstitution, hash, 31);
        TextLayoutCache cache = this.layoutCache;
        return withFlag + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        TextLayoutCache cache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        // Prints only the cache and flag, not the id or text.
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + showing + ")";
    }
}
