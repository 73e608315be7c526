package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The update steps of an emitted layout node, as the inlined Layout calls use them: a value is
 * applied to the current node through its setter when the node is new or the value changed, and
 * a block runs on the node at every update.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    public static void reconcile(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Object node, Object unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** The step after the key hash: the node is checked for not being deactivated. */
    public static void reconcile(Composer composer) {
        reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }
}
