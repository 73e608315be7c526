/*
 * Node that runs a detach action over nodes reached through its traversal key when detached, and
 * an attach action carrying the view when its view is created.
 */
package unnamed;

public final class LifecycleFragment extends ModifierNode implements FragmentCallbacks {

    public r75 viewBinding;

    @Override
    public final void onDetach() {
        super.onDetach();
        // Calls super.onDetach before walking the traversal.
        NodeUtils.traverse(this, NodeKeys.traverseKey, new DetachAction(3));
    }

    @Override
    public final void onViewCreated(ValueBuilder view) {
        NodeUtils.traverse(this, NodeKeys.traverseKey, new AttachAction(view, 0));

        // Fails fast when the binding has not been set.
        viewBinding.getClass();
    }
}
