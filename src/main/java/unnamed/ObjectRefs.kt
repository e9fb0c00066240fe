package unnamed

/** Kotlin's Ref.ObjectRef field name, for the files that read and write it as element. */
var <T> ObjectRef<T>.element: T
    get() = value
    set(element) {
        value = element
    }
