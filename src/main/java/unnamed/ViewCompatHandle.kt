package unnamed

/** androidx.core's SoftwareKeyboardControllerCompat, which the window insets controller is made with, under the name the files use. */
typealias ViewCompatHandle = androidx.core.view.SoftwareKeyboardControllerCompat
