/*
 * Clears the whole buffer by replacing the range from 0 to its current length with an empty
 * string. The command is stateless, so all instances are equal and hash alike.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override
    public void execute(CommandContext context) {
        // The length is read when the command runs, so an empty buffer becomes a zero-length
        // replace at 0.
        context.replace(0, "", context.buffer.length());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        // Hashes the class object, which agrees with equals: all instances are equal, so all must
        // share one hash.
        return Types.FACTORY.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
