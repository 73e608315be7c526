/*
 * Immutable singly linked list cell; a null next ends the chain.
 */
package unnamed;

public final class LinkedNode {
    public final NodeEntry value;
    public final LinkedNode next;

    public LinkedNode(NodeEntry value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }

}
