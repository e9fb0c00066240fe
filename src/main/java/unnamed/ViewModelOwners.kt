package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** lifecycle-viewmodel's view-tree lookup under the name the files use. */
object ViewModelOwners {
    @JvmStatic fun find(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}
