/*
 * Static helpers. Two of them reset a Notification.Action.Builder hint to 0, and one sets an
 * accessibility event's text change types from a node's semantics properties.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class NotificationHints {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void updateTextChangeTypes(NodeWrapper nodeWrapper, AccessibilityEvent accessibilityEvent) {
        NodeData semanticsNode = nodeWrapper.info;
        PropertyKey semanticsPropertyKey = Keys.EMPHASIS;
        // If EMPHASIS is present, the method hands off to GlRenderOps.throwClassCast instead of
        // updating the event.
        Object obj = semanticsNode.properties.get(semanticsPropertyKey);
        Object none = null;
        if ((obj == null ? null : obj) == null) {
            // The OR keeps bits already set: existing types of 2 become 3 when STYLE is present
            // and stay 2 when it is absent.
            semanticsPropertyKey = Keys.STYLE;
            obj = semanticsNode.properties.get(semanticsPropertyKey);
            // Adds change type 1 when the second property is present
            accessibilityEvent.setTextChangeTypes(((ChangeType) (obj != null ? obj : none) != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
            return;
        }
        GlRenderOps.throwClassCast();
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
