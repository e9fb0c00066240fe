/*
 * Function reference to ViewParent.getParent, shared as GET_PARENT, for walking up a chain of view
 * parents one step per call.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetParentFunction extends FunctionReferenceImpl implements Function1 {
    public static final GetParentFunction GET_PARENT = new GetParentFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public GetParentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ViewParent throws ClassCastException. The parent returned is
        // null at the top of the chain.
        ViewParent parent = (ViewParent) obj;
        return parent.getParent();
    }
}
