/*
 * Casts its argument to Node and rejects null through getClass. With ID 0 it returns
 * handler.process of the node; any other ID returns processAlternate.
 */
package unnamed;

public final class NodeCallback implements rk3 {
    public final int ID;
    public final NodeHandler handler;

    public NodeCallback(NodeHandler handler, int id) {
        this.ID = id;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object object) {
        Node node = (Node) object;
        switch (this.ID) {
            case 0: {
                node.getClass();
                return this.handler.process(node);
            }
            default: {
                node.getClass();
                return this.handler.processAlternate(node);
            }
        }
    }
}
