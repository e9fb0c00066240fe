package unnamed

import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** The raw 16 kHz mono 16-bit PCM file a dictation records into; written counts its bytes. */
class PcmFileWriter(val file: File) : Closeable {
    val out: OutputStream = BufferedOutputStream(FileOutputStream(file))

    @Volatile var written: Long = 0L

    override fun close() {
        out.close()
    }
}
