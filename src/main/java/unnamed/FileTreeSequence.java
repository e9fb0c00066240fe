/*
 * Produces an iterator whose kind depends on the selector byte, with source interpreted to match:
 * a File for 0, a ChildrenSource for 1, another FileTreeSequence for 3, and a TreeSource for any
 * value other than 0 to 3. A source of the wrong type fails with ClassCastException when iterator
 * is called, and every call builds a new iterator object.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeSequence implements TreeSource {
    public Object source;
    public Object extra;
    public final byte selector;

    public FileTreeSequence(byte b) {
        this.selector = b;
    }

    @Override
    public final Iterator iterator() {
        switch (selector) {
            case 0: {
                FileTreeIterator iterator = new FileTreeIterator();
                iterator.sequence = this;
                ArrayDeque stack = new ArrayDeque<>();
                iterator.stack = stack;
                File source = (File) this.source;
                // A directory starts as a root node and a plain file as a single node; a path that
                // is neither, such as a missing one, leaves the stack empty and sets state 2.
                if (source.isDirectory()) {
                    stack.push(iterator.createNode(source));
                } else if (source.isFile()) {
                    FileNode fileNode = new FileNodeImpl();
                    fileNode.file = source;
                    stack.push(fileNode);
                } else {
                    iterator.state = 2;
                }
                VarHandle.storeStoreFence();
                return iterator;
            }
            case 1: {
                FlatteningIterator flattening = new FlatteningIterator();
                flattening.sequence = this;
                flattening.outer = ((ChildrenSource) this.source).iterator();
                VarHandle.storeStoreFence();
                return flattening;
            }
            case 2: {
                MultiModeIterator multiMode = new MultiModeIterator((byte) 0);
                multiMode.source = this;
                // Case 2 does not read source; the iterator starts at position -2.
                multiMode.position = -2;
                VarHandle.storeStoreFence();
                return multiMode;
            }
            case 3: {
                NestedIterator nested = new NestedIterator((byte) 1);
                nested.source = this;
                nested.inner = ((FileTreeSequence) this.source).iterator();
                // The inner iterator is taken from the nested sequence now, with index set to -1.
                nested.index = -1;
                VarHandle.storeStoreFence();
                return nested;
            }
            default: {
                FilteringIterator filtering = new FilteringIterator();
                filtering.sequence = this;
                filtering.delegate = ((TreeSource) this.source).iterator();
                VarHandle.storeStoreFence();
                return filtering;
            }
        }
    }
}
