package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlin.math.max

/**
 * An input method service whose input view is a ComposeView showing [Content]. The service is the
 * view tree's lifecycle, view model store and saved state owner: created in onCreate, started when
 * the input view is made, resumed while it shows, paused when it hides, destroyed with the service.
 * The input view keeps the navigation bar's height as bottom padding.
 */
abstract class ComposeImeService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, ImeContent {
    lateinit var lifecycleRegistry: LifecycleRegistry
    override lateinit var viewModelStore: ViewModelStore
    lateinit var savedStateController: SavedStateRegistryController

    /** Called with the keyboard's surface color, which also colors the window behind it. */
    var surfaceColorCallback: ((Int) -> Unit)? = null
    var inputView: ComposeView? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    override fun onCreate() {
        super.onCreate()
        savedStateController.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onCreateInputView(): View {
        if (lifecycleRegistry.currentState == Lifecycle.State.CREATED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        // Night mode uses a dark background, otherwise white.
        val background = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            Color.rgb(16, 18, 16)
        } else {
            Color.WHITE
        }
        val view = ComposeView(this)
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeViewModelStoreOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.setBackgroundColor(background)
        view.setPadding(0, 0, 0, navBarInset(view.rootWindowInsets))
        view.setContent { Content() }
        view.setOnApplyWindowInsetsListener { v, insets ->
            val bottom = navBarInset(insets)
            if (v.paddingBottom != bottom) v.setPadding(0, 0, 0, bottom)
            insets
        }
        inputView = view
        window?.window?.let { window ->
            window.setDecorFitsSystemWindows(false)
            window.setBackgroundDrawable(ColorDrawable(background))
            window.decorView.setViewTreeLifecycleOwner(this)
            window.decorView.setViewTreeViewModelStoreOwner(this)
            window.decorView.setViewTreeSavedStateRegistryOwner(this)
        }
        return view
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        applyInsets()
    }

    /** Resumes the lifecycle and re-reads the navigation bar inset each time the view shows. */
    fun applyInsets() {
        if (lifecycleRegistry.currentState == Lifecycle.State.STARTED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        val view = inputView ?: return
        val bottom = navBarInset(view.rootWindowInsets)
        if (view.paddingBottom != bottom) {
            view.setPadding(0, 0, 0, bottom)
            view.requestLayout()
            window?.window?.decorView?.requestLayout()
        }
        view.requestApplyInsets()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        if (lifecycleRegistry.currentState == Lifecycle.State.RESUMED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        super.onFinishInputView(finishingInput)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        inputView?.requestLayout()
        window?.window?.decorView?.requestLayout()
    }

    override fun onDestroy() {
        if (lifecycleRegistry.currentState == Lifecycle.State.RESUMED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (lifecycleRegistry.currentState == Lifecycle.State.STARTED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        inputView = null
        viewModelStore.clear()
        super.onDestroy()
    }

    /** The navigation bar's height from the insets, else at least the resource height or 48 dp. */
    fun navBarInset(insets: WindowInsets?): Int {
        if (insets != null) {
            return insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        }
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return max(if (id > 0) resources.getDimensionPixelSize(id) else 0, (48f * resources.displayMetrics.density).toInt())
    }
}
