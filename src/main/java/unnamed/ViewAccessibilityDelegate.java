/*
 * Base for per-view accessibility support. Subclasses build node info for a host view, and
 * DEFAULT_DELEGATE is one shared platform delegate.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessibilityDelegate {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public AccessibilityDelegateAdapter adapter;
    public View.AccessibilityDelegate delegate;
 
    public abstract NodeInfoCompat createNodeInfo(View host);
}
