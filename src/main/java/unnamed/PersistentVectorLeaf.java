/*
 * Immutable list backed by a single array of at most 32 elements. Every change copies the array
 * and returns a new list, leaving this one as it was. When a change would push the size past 32,
 * the full array becomes the root of a PersistentVectorTree and the overflow starts a new 32-slot
 * tail. Large bulk appends go through a PersistentVectorBuilder. Every result of size zero reuses
 * the shared EMPTY instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVectorLeaf extends PersistentList {
    public static final PersistentVectorLeaf EMPTY = new PersistentVectorLeaf(new Object[0]);

    public final Object[] elements;

    public PersistentVectorLeaf(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final PersistentList insertAt(int index, Object element) {
        Object[] array = this.elements;
        ExceptionsKt.checkPositionIndex(index, array.length);
        if (index == array.length) {
            return append(element);
        }
        // Example: inserting x at 1 into [a,b,c] copies a, shifts b and c up to slots 2 and 3, and
        // puts x in slot 1.
        if (array.length < 32) {
            Object[] copy = new Object[array.length + 1];
            ArrayOps.copyIntoDefault(array, copy, 0, index, 6);
            ArrayOps.copyInto(array, copy, index + 1, index, array.length);
            copy[index] = element;
            return new PersistentVectorLeaf(copy);
        }
        // A full leaf of 32 keeps its length: the elements from index shift up one, the element
        // pushed out of slot 31 starts the tail, and the tree has size 33.
        Object[] copy = Arrays.copyOf(array, array.length);
        ArrayOps.copyInto(array, copy, index + 1, index, array.length - 1);
        copy[index] = element;
        Object[] tail = new Object[32];
        tail[0] = array[31];
        return new PersistentVectorTree(copy, tail, array.length + 1, 0);
    }

    @Override
    public final PersistentList append(Object element) {
        Object[] array = this.elements;
        if (array.length < 32) {
            Object[] copy = Arrays.copyOf(array, array.length + 1);
            copy[array.length] = element;
            return new PersistentVectorLeaf(copy);
        }
        // A full leaf becomes the tree root unchanged, and the new element goes into slot 0 of a
        // new tail.
        Object[] root = array;
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVectorTree(root, tail, array.length + 1, 0);
    }

    @Override
    public final PersistentList appendAll(Collection collection) {
        Object[] array = this.elements;
        int length = array.length;
        // A total of up to 32 stays a leaf, for example 30 plus 2; 30 plus 3 goes through the
        // builder. The fill loop assumes the collection yields exactly size() elements.
        if (collection.size() + length <= 32) {
            Object[] copy = Arrays.copyOf(array, collection.size() + array.length);
            Iterator iterator = collection.iterator();
            int j = array.length;
            while (iterator.hasNext()) {
                copy[j] = iterator.next();
                j++;
            }
            return new PersistentVectorLeaf(copy);
        }
        PersistentVectorBuilder vectorBuilder = builder();
        vectorBuilder.addAll(collection);
        return vectorBuilder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        // The builder is given this list and its array as its starting point.
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final PersistentList filter(CollectionPredicate predicate) {
        Object[] array = this.elements;
        // A writeIndex equal to the length means no removal has been seen yet; the array is copied
        // only at the first removal.
        int writeIndex = array.length;
        boolean hasCopy = false;
        Object[] result = array;
        int length = array.length;
        // Elements matching the predicate are dropped; the copy starts at the first one.
        for (int i = 0; i < length; i++) {
            Object item = array[i];
            boolean shouldRemove = ((Boolean) predicate.invoke(item)).booleanValue();
            if (shouldRemove) {
                if (!hasCopy) {
                    result = Arrays.copyOf(array, array.length);
                    hasCopy = true;
                    writeIndex = i;
                }
            } else if (hasCopy) {
                result[writeIndex] = item;
                writeIndex++;
            }
        }
        // Example: removing b from [a,b,c,d] copies at i=1, writes c and d to slots 1 and 2, and
        // trims the result to [a,c,d]. Removing everything gives EMPTY.
        if (writeIndex == array.length) {
            return this;
        }
        if (writeIndex == 0) {
            return EMPTY;
        }
        Object[] ref = result;
        Object[] trimmed = ArrayOps.copyOfRange(ref, 0, writeIndex);
        return new PersistentVectorLeaf(trimmed);
    }

    @Override
    public final Object get(int index) {
        Object[] array = this.elements;
        ExceptionsKt.checkElementIndex(index, array.length);
        return array[index];
    }

    @Override
    public final PersistentList removeAt(int index) {
        Object[] array = this.elements;
        ExceptionsKt.checkElementIndex(index, array.length);
        // Removing the only element returns EMPTY. Otherwise the elements after index shift down
        // one, so removeAt(0) on [a,b] gives [b].
        if (array.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(array, array.length - 1);
        ArrayOps.copyInto(array, copy, index, index + 1, array.length);
        return new PersistentVectorLeaf(copy);
    }

    @Override
    public final PersistentList setAt(int index, Object element) {
        Object[] array = this.elements;
        ExceptionsKt.checkElementIndex(index, array.length);
        Object[] copy = Arrays.copyOf(array, array.length);
        copy[index] = element;
        return new PersistentVectorLeaf(copy);
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayOps.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] array = this.elements;
        // Scans from the end. null is found by identity and other values by obj.equals; -1 means
        // the value is absent or the list is empty.
        if (obj == null) {
            int index = array.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (array[index] == null) {
                        return index;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        } else {
            int index = array.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (obj.equals(array[index])) {
                        return index;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] array = this.elements;
        ExceptionsKt.checkPositionIndex(index, array.length);
        VectorIterator listIter = new VectorIterator(index, array.length, 0);
        listIter.array = array;
        // The fence orders the array write before the iterator is returned.
        VarHandle.storeStoreFence();
        return listIter;
    }
}
