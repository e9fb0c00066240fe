/*
 * Binder interface whose descriptor string is assembled by swapping each '$' for '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationBinder extends IInterface {
	String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
