/*
 * Platform accessibility delegate that forwards most callbacks to delegate.original, the delegate
 * held inside DelegateWrapper. Node-info setup copies screen-reader focus, heading, pane title and
 * state description from helper lookups, then lets the wrapped delegate run, then appends the
 * custom actions stored in the view's tag_accessibility_actions tag. Action handling lets the
 * wrapped delegate try first. Only if it declines, and the action is the clickable-span action
 * with a bundle, does it look up a stored span by id and click it. The delegate field must be set
 * before any callback, because every method reads it.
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

import com.cytavex.vocaphone.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public DelegateWrapper delegate;

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.original.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // getNodeProvider may return null, and then null is returned, meaning the view gets no
        // custom node provider.
        NodeProviderHolder holder = this.delegate.getNodeProvider(view);
        if (holder != null) {
            return (AccessibilityNodeProvider) holder.provider;
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.original.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        int marker = NodeInfoHelper.initMarker;
        // These properties are set before the wrapped delegate runs, so that delegate can still
        // overwrite any of them.
        accessibilityNodeInfo.setScreenReaderFocusable(ViewAccessibilityHelper.isScreenReaderFocusable(view));
        accessibilityNodeInfo.setHeading(ViewAccessibilityHelper.isHeading(view));
        accessibilityNodeInfo.setPaneTitle(ViewAccessibilityHelper.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription(ViewStateHelper.getStateDescription(view));
        this.delegate.original.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.getText();

        // The tag holds ActionWrapper items whose action field is a platform AccessibilityAction.
        // A view without the tag contributes no extra actions.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);

        if (list == null) {
            list = Collections.EMPTY_LIST;
        }

        for (int i = 0; i < list.size(); i++) {
            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((ActionWrapper) list.get(i)).action);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.original.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.original.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        ClickableSpan[] clickableSpanArr;
        DelegateWrapper wrapper = this.delegate;
        wrapper.getClass();
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        // Scans the custom actions for the requested id; the result is not used.
        for (int i2 = 0; i2 < list.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((ActionWrapper) list.get(i2)).action).getId() != i; i2++) {
        }
        // The wrapped delegate gets the first chance, and a true result from it short-circuits all
        // the span handling below.
        boolean performed = wrapper.original.performAccessibilityAction(view, i, bundle);
        // Span handling is reached only when the delegate returned false, the id is
        // accessibility_action_clickable_span and a bundle is given. For example, any other action
        // id returns the delegate's result unchanged.
        if (performed || i != R.id.accessibility_action_clickable_span || bundle == null) {
            return performed;
        }
        clickableSpanArr = null;
        // A bundle without the span id key yields -1 as the lookup key.
        int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray != null) {
            // Spans are held weakly, so a span that has already been collected gives null here and
            // the method ends with false.
            WeakReference weakReference = (WeakReference) sparseArray.get(i3);
            if (weakReference != null) {
                ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                if (clickableSpan != null) {
                    // The node's current text is read again, and the stored span is clicked only
                    // if it is still one of that text's ClickableSpans. A span whose text has
                    // since been replaced is therefore not clicked.
                    CharSequence text = view.createAccessibilityNodeInfo().getText();
                    if (text instanceof Spanned) {
                        clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                    }
                    for (int i4 = 0; clickableSpanArr != null && i4 < clickableSpanArr.length; i4++) {
                        if (clickableSpan.equals(clickableSpanArr[i4])) {
                            clickableSpan.onClick(view);
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when the sparse-array tag, the weak reference, the span or a match in the
        // current text is missing.
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.original.sendAccessibilityEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.original.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
