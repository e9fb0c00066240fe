/*
 * Yields the elements of a set's elements array whose metadata byte is below 128, one at a time,
 * and writes each slot number to target.index before the yield. It walks the metadata LongArray
 * word by word, eight bytes per word. Before each yield it saves its position (word, byte, limit,
 * shifted bits and the references) in the fields, so the resumed call continues with the next byte
 * instead of rescanning. started separates the first call from resumptions, and the run ends with
 * Unit once the last word is used up.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class NextSetBitScanner(
    @JvmField val source: TypeMapper,
    @JvmField val target: IndexHolder,
    completion: Continuation<Any?>?,
) : RestrictedLambda(completion), Block2 {
    lateinit var cursor: IndexHolder
    lateinit var bitSet: TypeMapper
    lateinit var words: LongArray
    @JvmField var lastIndex: Int = 0
    @JvmField var wordIndex: Int = 0
    /**
     * Number of bytes to examine in the current word: 8, or 7 in the last word scanned.
     */
    @JvmField var byteLimit: Int = 0
    @JvmField var byteIndex: Int = 0
    /**
     * The current word, shifted so its low byte is the byte at byteIndex.
     */
    @JvmField var bits: Long = 0L
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val yieldScope = p1 as YieldScope?
        return (create(p2 as Continuation<Any?>?, yieldScope) as NextSetBitScanner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val scanner = NextSetBitScanner(source, target, completion)
        scanner.scope = value
        return scanner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        var byteIndex = 0
        var byteLimit = 0
        var bits = 0L
        var wordIndex: Int
        val lastIndex: Int
        val words: LongArray
        val set: TypeMapper
        val holder: IndexHolder
        val yieldScope: YieldScope?
        var scanWords: Boolean
        if (resumed) {
            if (resumed) {
                byteIndex = this.byteIndex
                byteLimit = this.byteLimit
                bits = this.bits
                wordIndex = this.wordIndex
                lastIndex = this.lastIndex
                words = this.words
                set = bitSet
                holder = cursor
                yieldScope = this.scope as YieldScope?
                ResultChecks.throwIfFailed(result)
                scanWords = false
                // Continue with the remaining bytes of the current metadata word
                while (true) {
                    // Drops the byte just yielded and moves to the next one; after the last
                    // allowed byte, a full word leads on to the next word, while the shorter last
                    // word ends the run.
                    bits = bits shr 8
                    if (++byteIndex >= byteLimit) {
                        if (byteLimit == 8 && wordIndex != lastIndex) {
                            wordIndex++
                            scanWords = true
                            break
                        }
                        return Unit
                    }
                    if ((0xffL and bits) < 128L) {
                        break
                    }
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwIfFailed(result)
            yieldScope = this.scope as YieldScope?
            set = source
            words = set.set.metadata
            // The final metadata word is never read: with 3 words lastIndex is 1, so words 0 and 1
            // are scanned, and with fewer than 2 words nothing is yielded.
            lastIndex = words.size - 2
            if (lastIndex < 0) {
                return Unit
            }
            holder = target
            wordIndex = 0
            scanWords = true
        }
        if (scanWords) {
            // Find the next metadata word that holds an occupied slot (a byte below 0x80)
            scan@ while (true) {
                bits = words[wordIndex]
                // The whole-word test lets a word be skipped without looking at its bytes; a word
                // that passes is then checked byte by byte.
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    byteIndex = 0
                    // Gives 8 while wordIndex is below lastIndex and 7 when they are equal,
                    // because the inverted difference has its sign bit set only for a difference
                    // of zero or more; with lastIndex 2, word 1 gives 8 and word 2 gives 7.
                    byteLimit = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                    while (byteIndex < byteLimit) {
                        if ((0xffL and bits) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        byteIndex++
                    }
                    // Only the last word has a limit of 7, so finding nothing there ends the scan.
                    if (byteLimit != 8) {
                        return Unit
                    }
                }
                if (wordIndex == lastIndex) {
                    return Unit
                }
                wordIndex++
            }
        }
        // The slot is eight per word plus the byte; word 1, byte 3 gives 11.
        val slot = (wordIndex shl 3) + byteIndex
        holder.index = slot
        val element = set.set.elements[slot]
        this.scope = yieldScope
        cursor = holder
        bitSet = set
        this.words = words
        this.lastIndex = lastIndex
        this.wordIndex = wordIndex
        this.bits = bits
        this.byteLimit = byteLimit
        this.byteIndex = byteIndex
        started = true
        // Whatever yieldValue returns, this call reports suspension, and the saved fields carry
        // the scan to the next resume.
        yieldScope!!.yieldValue(this, element)
        val suspendedAgain = COROUTINE_SUSPENDED
        return suspended
    }
}
