/*
 * Walks an open-addressed hash table group by group and emits each used slot through a YieldScope,
 * suspending after every emit. variant picks what is emitted: 0 a TableEntry of key and value, 1
 * keys, 2 set elements, 3 values. Before each emit the cursor (group, slot, shifted word and slot
 * limit) is saved in fields, so the next invokeSuspend resumes scanning right after the slot it
 * emitted.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class TableEntryFlow(
    @JvmField val owner: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : RestrictedCoroutineBlock(completion), TwoArgBlock {
    @JvmField var collector: Any? = null
    @JvmField var items: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as TableEntryFlow).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine = when (variant.toInt()) {
            0 -> TableEntryFlow(owner as MapView, completion, 0)
            1 -> TableEntryFlow(owner as MapView, completion, 1)
            2 -> TableEntryFlow(owner as SetView, completion, 2)
            else -> TableEntryFlow(owner as ValuesView, completion, 3)
        }
        // The collector argument becomes the YieldScope that every emit goes to.
        coroutine.collector = value
        return coroutine
    }

    @JvmField var groups: LongArray? = null
    @JvmField var groupIndex = 0
    @JvmField var slotEnd = 0
    @JvmField var slotIndex = 0
    @JvmField var slotMask = 0L
    @JvmField var resumed = false

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var slot = 0
        var slotCount = 0
        var word = 0L
        var group: Int
        val lastGroup: Int
        val meta: LongArray
        val source: Any?
        val scope: YieldScope
        var found = false
        if (resumed) {
            if (!resumed) {
                Errors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restores the cursor saved before the last emit.
            slot = slotIndex
            slotCount = slotEnd
            word = slotMask
            group = groupIndex
            lastGroup = lastGroupIndex
            meta = groups!!
            source = items
            scope = collector as YieldScope
            ResultChecks.throwOnFailure(result)
            // move on from the slot that was emitted last
            while (true) {
                word = word shr 8
                if (++slot >= slotCount) {
                    // Only a full group that is not the last one moves on to the next group; a
                    // spent last group, whose limit is 7, ends the walk.
                    if (slotCount == 8 && group != lastGroup) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((word and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = collector as YieldScope
            when (variant.toInt()) {
                0 -> {
                    val view = owner as MapView
                    source = view
                    meta = view.map.groups
                }
                1 -> {
                    val table = (owner as MapView).map
                    source = table.keys
                    meta = table.groups
                }
                2 -> {
                    val table = (owner as SetView).set
                    source = table.elements
                    meta = table.groups
                }
                else -> {
                    val table = (owner as ValuesView).table as Table
                    source = table.values
                    meta = table.groups
                }
            }
            // The last word is never scanned as a group of its own; fewer than two words means
            // there is nothing to emit.
            lastGroup = meta.size - 2
            if (lastGroup < 0) {
                return Unit
            }
            group = 0
        }
        if (!found) {
            // each group word holds 8 control bytes; a byte below 0x80 marks a used slot
            scan@ while (true) {
                word = meta[group]
                // When this test fails, the group has no used slot and is skipped without a
                // byte-by-byte scan.
                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                    // The last group is scanned for 7 slots and every other group for 8: with
                    // lastGroup 3, group 3 gives 8 - 1 = 7 and group 2 gives 8 - 0 = 8.
                    slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    slot = 0
                    while (slot < slotCount) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // Reaching here with a limit below 8 means the last group held nothing more.
                    if (slotCount != 8) {
                        return Unit
                    }
                }
                if (group == lastGroup) {
                    return Unit
                }
                group++
            }
        }
        // Each group holds eight slots: group 2, slot 5 gives index 21 in the key, value or
        // element arrays.
        val index = (group shl 3) + slot
        val item: Any?
        if (variant.toInt() == 0) {
            // Variant 0 keeps the MapView as its source and pairs the slot's key and value into a
            // new TableEntry.
            val table = (source as MapView).map
            val key = table.keys[index]
            val value = table.values[index]
            val entry = TableEntry()
            entry.key = key
            entry.value = value
            item = entry
        } else {
            @Suppress("UNCHECKED_CAST")
            item = (source as Array<Any?>)[index]
        }
        // Saved before the emit, so the resumed call continues from this exact slot and word.
        collector = scope
        items = source
        groups = meta
        lastGroupIndex = lastGroup
        groupIndex = group
        slotMask = word
        slotEnd = slotCount
        slotIndex = slot
        resumed = true
        // Returns the suspended marker; the walk continues only when emit resumes this coroutine.
        scope.emit(this, item)
        return suspended
    }

    @JvmField var lastGroupIndex = 0
}
