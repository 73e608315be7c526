/*
 * Platform accessibility delegate that forwards most callbacks to the delegate held by an
 * AccessibilityHelper. Node-info setup first copies screen-reader focusability, heading, pane
 * title and state description from the view. It then lets the helper populate the node through a
 * NodeInfoWrapper and finally appends the custom actions stored in the view's
 * tag_accessibility_actions tag. Action handling asks the helper's delegate first. For one
 * specific action id it falls back to clicking a clickable span looked up through the view's
 * tag_accessibility_clickable_spans tag.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    public final AccessibilityHelper helper;

    public AccessibilityDelegateWrapper(AccessibilityHelper helper) {
        this.helper = helper;
    }

    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.helper.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider;
        // A null holder from the helper yields a null provider, and the view then handles
        // accessibility through its own node info.
        AppEnvironment providerHolder = this.helper.getProviderHolder(view);
        if (providerHolder != null) {
            accessibilityNodeProvider = (AccessibilityNodeProvider) providerHolder.provider;
        } else {
            accessibilityNodeProvider = null;
        }
        return accessibilityNodeProvider;
    }

    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.helper.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        List<ActionEntry> list;
        NodeInfoWrapper nodeInfoWrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        int apiLevel = AccessibilityFlags.apiLevel;
        // View attributes are copied before populateNodeInfo runs, so the helper can still
        // override any of them.
        accessibilityNodeInfo.setScreenReaderFocusable(ScreenReaderApi.isScreenReaderFocusable(view));
        accessibilityNodeInfo.setHeading(ScreenReaderApi.getHeading(view));
        accessibilityNodeInfo.setPaneTitle(ScreenReaderApi.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription(StateDescriptionApi.getStateDescription(view));
        this.helper.populateNodeInfo(view, nodeInfoWrapper);
        accessibilityNodeInfo.getText();
        // A missing tag means no custom actions, and the empty list lets the loop below run
        // without a null check.
        List list2 = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list2 == null) {
            list = Collections.EMPTY_LIST;
        } else {
            list = list2;
        }
        // Each tagged entry is added in list order after the helper has populated the node.
        for (int i = 0; i < list.size(); i++) {
            nodeInfoWrapper.addAction((ActionEntry) list.get(i));
        }
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.helper.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.helper.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        AccessibilityHelper accessibilityHelper = this.helper;
        accessibilityHelper.getClass();
        List<ActionEntry> list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        boolean z = false;
        // Scans the registered actions for the requested id; the position found is not used.
        for (int i3 = 0; i3 < list.size() && list.get(i3).getId() != i; i3++) {
        }
        // The helper's delegate gets the first chance. The span fallback runs only when it returns
        // false, the action id equals the fixed id below, and a bundle was supplied.
        boolean performAccessibilityAction = accessibilityHelper.delegate.performAccessibilityAction(view, i, bundle);
        // Falls back to clicking the span stored under the id passed in the bundle.
        if (!performAccessibilityAction && i == 2131296271 && bundle != null) {
            // When the bundle carries no span id the default of -1 is used, and the lookup finds
            // an entry only if one was stored under -1.
            int i4 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // Spans are held weakly, so a span that has been collected reads as null and the
                // action returns false.
                Reference reference = (WeakReference) sparseArray.get(i4);
                if (reference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        // The span is clicked only if it is still among the clickable spans of the
                        // view's current accessibility text, so a span no longer present in that
                        // text is never clicked.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] clickableSpanArr;
                        if (text instanceof Spanned) {
                            clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            clickableSpanArr = null;
                        }
                        for (int i5 = 0; clickableSpanArr != null && i5 < clickableSpanArr.length; i5++) {
                            if (clickableSpan.equals(clickableSpanArr[i5])) {
                                clickableSpan.onClick(view);
                                z = true;
                                break;
                            }
                        }
                    }
                }
            }
            // True only when a matching span was found and clicked.
            performAccessibilityAction = z;
        }
        return performAccessibilityAction;
    }

    public final void sendAccessibilityEvent(View view, int i) {
        this.helper.delegate.sendAccessibilityEvent(view, i);
    }

    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.helper.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
