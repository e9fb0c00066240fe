/*
 * Function-reference object for ViewParent.getParent. The shared INSTANCE, declared with arity 1,
 * casts its argument to ViewParent and returns that parent's own parent, one level further up.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentAccessor extends FunctionReferenceImpl implements Action0 {
    public static final ParentAccessor INSTANCE = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentAccessor(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p) {
        ViewParent p0 = (ViewParent)p;
        return p0.getParent();
    }
}
