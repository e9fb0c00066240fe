@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

/** foundation's lazy-layout interval (an item range and its content) under the name the files use. */
typealias Interval = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>
