package unnamed;

public final class GrowableListAccessor {
    /**
     * Returns the list stored at the given offset of the target, first replacing it with a
     * larger mutable copy if it is not mutable.
     */
    public static RandomAccessList mutableListAt(long offset, Object target) {
        RandomAccessList list = (RandomAccessList) Access.getObject(offset, target);
        if (!((ArrayBackedList) list).isMutable) {
            ArrayBackedList arrayList = (ArrayBackedList) list;
            int size = arrayList.size;
            // Capacity doubles the current size, or starts at 10 for an empty list; for example,
            // size 6 gives a mutable copy with capacity 12.
            list = arrayList.copyWithCapacity(size == 0 ? 10 : size * 2);
            // The copy is written back, so the next call finds a mutable list and returns it as
            // is.
            Access.putObject(target, offset, list);
        }
        return list;
    }
}
