/*
 * Parses a fenced code block. The first line passed to onEvent becomes the info text and later
 * lines form the literal body, while resolve decides per line whether that line closes the fence.
 * reset copies the collected text into the CodeFence that getSource returns.
 */
package unnamed;

public final class SetextHeadingParser extends AbstractHandler {
    public String content;
    public final CodeFence block;
    public final StringBuilder lines;

    public SetextHeadingParser(char fenceChar, int fenceLength, int fenceIndent) {
        CodeFence fence = new CodeFence();
        this.block = fence;
        this.lines = new StringBuilder();
        fence.fenceChar = fenceChar;
        fence.fenceLength = fenceLength;
        fence.fenceIndent = fenceIndent;
    }

    @Override // unnamed.AbstractHandler
    public void onEvent(SourceLine event) {
        if (this.content == null) {
            this.content = event.content.toString();
        } else {
            // Each body line gets a trailing newline, so the lines "a" and "b" give "a\nb\n".
            this.lines.append(event.content).append('\n');
        }
    }

    @Override // unnamed.AbstractHandler
    public void reset() {
        // content is trimmed without a null check, so onEvent must have run at least once before
        // reset.
        this.block.info = Escaping.unescape(this.content.trim());
        this.block.literal = this.lines.toString();
    }

    @Override // unnamed.AbstractHandler
    public BlockNode getSource() {
        return this.block;
    }

    @Override // unnamed.AbstractHandler
    public ContinueResult resolve(ParserState line) {
        int start = line.nextNonSpace;
        int index = line.index;
        CharSequence charSequence = line.line.content;
        // A close is only considered when indent is under 4 and the first non-space character is
        // the fence character.
        if (line.indent < 4 && start < charSequence.length() && charSequence.charAt(start) == this.block.fenceChar) {
            int minFenceLength = this.block.fenceLength;
            int length = charSequence.length();
            int position = start;
            // Find the end of the run of fence characters
            while (true) {
                if (position >= length) {
                    length = position;
                    break;
                }
                if (charSequence.charAt(position) != this.block.fenceChar) {
                    length = position;
                    break;
                }
                position++;
            }
            // The closing run must be at least as long as the opening one: after "```", a run of
            // "````" closes the block but "``" does not.
            if (length - start >= minFenceLength) {
                int rest = start + (length - start);
                int contentEnd = charSequence.length();
                // A closing fence may only be followed by spaces or tabs
                while (true) {
                    if (rest >= contentEnd) {
                        break;
                    }
                    char ch = charSequence.charAt(rest);
                    if (ch != '\t' && ch != ' ') {
                        contentEnd = rest;
                        break;
                    }
                    rest++;
                }
                // Only spaces or tabs may follow the run, so "``` " closes while "```x" does not;
                // a close returns a result with -1 positions.
                if (contentEnd == charSequence.length()) {
                    return new ContinueResult(true, -1, -1);
                }
            }
        }
        int remainingIndent = this.block.fenceIndent;
        int lineLength = charSequence.length();
        // Otherwise up to fenceIndent leading spaces are skipped from index: with fenceIndent 2, "
        // code" continues at "  code".
        while (index < lineLength && remainingIndent > 0 && charSequence.charAt(index) == ' ') {
            index++;
            remainingIndent--;
        }
        return ContinueResult.atIndex(index);
    }
}
