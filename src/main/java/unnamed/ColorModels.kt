package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/** compose-ui's ColorModel compared with a packed model value and named. */
object ColorModels {
    // ColorModel's packed value is internal in the served compose-ui; its box hands it out.
    private val unbox = ColorModel::class.java.getMethod("unbox-impl")

    @JvmStatic
    fun modelEquals(model: ColorModel, packed: Long): Boolean = unbox.invoke(model) as Long == packed

    @JvmStatic
    fun modelName(model: ColorModel): String = model.toString()
}
