/*
 * Bridges Android's AccessibilityNodeProvider callbacks to an AppEnvironment host that works with
 * AccessibilityNodeWrapper objects instead of raw AccessibilityNodeInfo. Platform nodes are
 * wrapped before they reach the host. Wrappers the host returns are unwrapped through their info
 * field, and a null wrapper is passed back as null. Actions are forwarded with their virtual view
 * id, action id and arguments untouched, and the host's boolean answer is returned as is.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final AppEnvironment host;

    public AccessibilityNodeProviderAdapter(final AppEnvironment host) {
        this.host = host;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(final int n, final AccessibilityNodeInfo accessibilityNodeInfo, final String s, final Bundle bundle) {
        // Each call creates a new wrapper around the given node; the id, extra-data key and bundle
        // pass through unchanged.
        this.host.addExtraData(n, new AccessibilityNodeWrapper(accessibilityNodeInfo), s, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int n) {
        final AccessibilityNodeWrapper node = this.host.findNode(n);
        AccessibilityNodeInfo accessibilityNodeInfo;
        if (node == null) {
            accessibilityNodeInfo = null;
        }
        else {
            accessibilityNodeInfo = node.info;
        }
        return accessibilityNodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(final String s, final int n) {
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(final int n) {
        final AccessibilityNodeWrapper focus = this.host.findFocus(n);
        AccessibilityNodeInfo accessibilityNodeInfo;
        if (focus == null) {
            accessibilityNodeInfo = null;
        }
        else {
            accessibilityNodeInfo = focus.info;
        }
        return accessibilityNodeInfo;
    }

    @Override
    public final boolean performAction(final int n, final int n2, final Bundle bundle) {
        return this.host.performAction(n, n2, bundle);
    }
}
