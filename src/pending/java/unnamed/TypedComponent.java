package unnamed;

/**
 * A Component that also reports a Class through getComponentType.
 */
public interface TypedComponent extends Component {
	Class getComponentType();
}
