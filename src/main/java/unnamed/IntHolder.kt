package unnamed

/** Kotlin's Ref.IntRef (read and written as value, see KeyboardGestures.kt) under the name IntHolder. */
typealias IntHolder = kotlin.jvm.internal.Ref.IntRef
