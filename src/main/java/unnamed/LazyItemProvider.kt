package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** foundation's LazyLayoutItemProvider (experimental there) under the name the files use: each member hands on. */
@OptIn(ExperimentalFoundationApi::class)
class LazyItemProvider(private val provider: LazyLayoutItemProvider) {
    fun itemCount(): Int = provider.itemCount

    fun getKey(index: Int): Any = provider.getKey(index)

    fun getIndex(key: Any): Int = provider.getIndex(key)
}
