/*
 * Picks one scroll-capture candidate from a Compose node tree and offers it to Android scroll
 * capture as a ScrollCaptureTarget. Candidates are collected into a list and sorted with a
 * comparator keyed on top and then bottom, and the last one after sorting is used. With no
 * candidates, the consumer is never called. isActive is a state flag that starts at false, and the
 * capture callback is given this helper.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    public final StateHolder isActive = ChipRowComposable.stateOf(false);

    public final void startScrollCapture(AndroidComposeView view, NodeTree root, CoroutineContext capturing, Consumer targets) {
        // The list starts with room for 16 items, and size counts the slots that are filled.
        TargetList targetList = new TargetList(new CaptureTarget[16]);
        var tree = root.getRootNode();

        // Collect every candidate into the list, then use the last one after sorting.
        FunctionParser.forEach(tree, 0, new AddFunction(1, targetList, TargetList.class, "add",
                "add(Ljava/lang/Object;)Z", 8, 1));

        ValueTransform[] transforms = {ScrollCaptureComparators.BY_TOP, ScrollCaptureComparators.BY_BOTTOM};
        KeyComparator keyComparator = new KeyComparator(transforms, 0);
        // Only the first size slots are sorted, so unused array slots are left alone.
        Arrays.sort(targetList.items, 0, targetList.size, keyComparator);

        CaptureTarget targetItem = targetList.size == 0 ? null : (CaptureTarget) targetList.items[targetList.size - 1];
        if (targetItem == null) return;
        ScrollNode scrollNode = targetItem.node;

        ResourceHandle listener = ComposeUtils.wrap(capturing);
        ScrollCaptureCallbackImpl callback =
                new ScrollCaptureCallbackImpl(targetItem.id, scrollNode, listener, this, view);
        NodeRef layoutNode = targetItem.layoutNode;
        // The bounds come from the node's owner in local coordinates and are rounded to an int
        // rect for the platform API.
        Rect2 bounds = Queries.ownerOf(layoutNode).localBounds(layoutNode, true);

        long packedOffset = scrollNode.packedOffset();
        Rect rect = ResultHelper.toRect(ContentRenderer.roundToIntRect(bounds));
        // The high 32 bits give x and the low 32 bits give y for the target's position.
        Point point = new Point((int) (packedOffset >> 32), (int) (packedOffset & 0xFFFFFFFF));

        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, point, callback);
        scrollCaptureTarget.setScrollBounds(ResultHelper.toRect(scrollNode));
        targets.accept(scrollCaptureTarget);
    }
}
