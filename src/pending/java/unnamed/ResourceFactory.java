package unnamed;

/**
 * Creates an ImageSource from a NetworkRequest through its single create method.
 */
public interface ResourceFactory {
    ImageSource create(NetworkRequest request);
}
