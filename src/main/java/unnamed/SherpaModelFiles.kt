package unnamed

import com.k2fsa.sherpa.onnx.OfflineRecognizer
import java.io.File

// What ModelLoaderCoroutine.loadModel's sherpa-onnx branch uses and no file declares.

/** The search a sherpa-onnx recognizer decodes with, and the BPE vocabulary its hotwords need. */
data class DecodingSettings(val decodingMethod: String, val maxActivePaths: Int, val bpeVocab: String, val hotwordsScore: Float)

/** A loaded sherpa-onnx model: its recognizer and family, and what its load switched on. */
class LoadedSherpaRecognizer(
    val recognizer: OfflineRecognizer,
    val hasAsrJniNoiseSuppressor: Boolean,
    val nativeNoiseSuppressionEnabled: Boolean,
    val family: SherpaFamily,
)

/** The path of the model's listed file [name] (or one in a folder of the model), in [dir]. */
fun modelFilePath(config: ModelSpec, dir: File, name: String): String {
    val listed = config.files.map { (it as FileRef).path }.firstOrNull { it == name || it.endsWith("/$name") }
    return File(dir, listed ?: name).absolutePath
}

/** The path of the model's listed file whose name starts with [part] ("encoder", "decoder", "joiner"). */
fun findPartFile(config: ModelSpec, dir: File, part: String): String {
    val listed = config.files.map { (it as FileRef).path }.firstOrNull { it.substringAfterLast('/').startsWith(part) }
        ?: throw IllegalArgumentException("${config.name} has no $part file")
    return File(dir, listed).absolutePath
}

/** The same for the second transducer layout (no file tells the two layouts' names apart). */
fun findPartFileV2(config: ModelSpec, dir: File, part: String): String = findPartFile(config, dir, part)
