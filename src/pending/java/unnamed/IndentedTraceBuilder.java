/*
 * Builds a multi-line text trace in a StringBuilder. Each line starts with a newline followed by
 * two spaces for every indent level, and pushIndent and popIndent change that level.
 */
package unnamed;

public final class IndentedTraceBuilder {
    public final StringBuilder builder;
    public int indentLevel;

    /**
     * Both branches start with an empty builder, and indentLevel is 0 either way.
     */
    public IndentedTraceBuilder(int i) {
        switch (i) {
            case 1:
                this.builder = new StringBuilder();
                return;
            default:
                this.indentLevel = 0;
                this.builder = new StringBuilder();
                return;
        }
    }

    public void popIndent() {
        int i = this.indentLevel;
        // The level never drops below 0, so extra pops do nothing.
        if (i > 0) {
            this.indentLevel = i - 1;
        }
    }

    public void pushIndent() {
        this.indentLevel++;
    }

    /**
     * Writes the result line and the condition line at the current indent, then pops one level and
     * closes with ")". It expects an earlier pushIndent. At level 2, the two lines get 4 spaces
     * and ")" gets 2. All three writes go to the same builder.
     */
    public void logSegmentEvaluation(UserRef userRef, SegmentRef segmentRef, boolean z, boolean z2) {
        newLine();
        StringBuilder append = this.builder.append(z2 ? "Segment evaluation result: User IS IN SEGMENT." : "Segment evaluation result: User IS NOT IN SEGMENT.");
        newLine();
        append.append("Condition (" + GoogleFontLoader.describeUserRef(userRef, segmentRef) + ") evaluates to " + z + ".");
        popIndent();
        newLine();
        append.append(")");
    }

    public void newLine() {
        StringBuilder sb = this.builder;
        sb.append('\n');
        int i = this.indentLevel;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("  ");
        }
    }
}
