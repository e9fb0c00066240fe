package unnamed

/** compose-ui's RGB colour space (Rgb) under the name the bodies use. */
typealias RgbColorSpace = androidx.compose.ui.graphics.colorspace.Rgb
