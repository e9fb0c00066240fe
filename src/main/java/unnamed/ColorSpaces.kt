package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.ColorSpaces as Served

/** ui-graphics' ColorSpaces under the short names the files use; each is the served one. */
object ColorSpaces {
    val srgb: Rgb get() = Served.Srgb
    val aces: Rgb get() = Served.Aces
    val acescg: Rgb get() = Served.Acescg
    val adobeRgb: Rgb get() = Served.AdobeRgb
    val bt2020: Rgb get() = Served.Bt2020
    val bt709: Rgb get() = Served.Bt709
    val cieLab: ColorSpace get() = Served.CieLab
    val cieXyz: ColorSpace get() = Served.CieXyz
    val dciP3: Rgb get() = Served.DciP3
    val displayP3: Rgb get() = Served.DisplayP3
    val extendedSrgb: Rgb get() = Served.ExtendedSrgb
    val linearExtendedSrgb: Rgb get() = Served.LinearExtendedSrgb
    val linearSrgb: Rgb get() = Served.LinearSrgb
    val ntsc1953: Rgb get() = Served.Ntsc1953
    val proPhotoRgb: Rgb get() = Served.ProPhotoRgb
    val smpteC: Rgb get() = Served.SmpteC
    /** BT.2020 HLG and PQ are not in the served ui-graphics (1.7.6): no colour space equals them. */
    val bt2020Hlg: ColorSpace? = null
    val bt2020Pq: ColorSpace? = null
}

/** The served TransferParameters' a to f under the names the files use. */
val TransferParameters.coeffA: Double get() = a
val TransferParameters.coeffB: Double get() = b
val TransferParameters.coeffC: Double get() = c
val TransferParameters.coeffD: Double get() = d
val TransferParameters.coeffE: Double get() = e
val TransferParameters.coeffF: Double get() = f

/** Rgb's transfer functions, primaries, transform and range (internal or functions there), read through its public members. */
val Rgb.oetfOrig: (Double) -> Double get() = oetf
val Rgb.eotfOrig: (Double) -> Double get() = eotf
val Rgb.primaries: FloatArray get() = getPrimaries()
val Rgb.transform: FloatArray get() = getTransform()
val Rgb.min: Float get() = getMinValue(0)
val Rgb.max: Float get() = getMaxValue(0)

/** The white point as XYZ with Y = 1 (WhitePoint.toXyz is internal in the served ui-graphics). */
fun WhitePoint.toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
