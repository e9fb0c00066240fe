/*
 * Replaces the current composition in an EditingBuffer with new text, or the selection when there
 * is no composition, marks the inserted text as the new composition, then places a collapsed
 * cursor relative to it using newCursorPosition. Instances compare by text and offset only.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final Entry composingText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.composingText = new Entry(str);
        this.newCursorPosition = i;
    }

    @Override // unnamed.EditCommand
    public final void apply(EditingBuffer editingBuffer) {
        int cursor;
        Entry entry = this.composingText;
        String str = entry.text;
        int compStart = editingBuffer.compStart;
        // A compStart of -1 means there is no composition; empty text is still inserted but sets
        // no composition range here.
        if (compStart != -1) {
            editingBuffer.replace(compStart, editingBuffer.compEnd, str);
            if (str.length() > 0) {
                editingBuffer.setComposition(compStart, str.length() + compStart);
            }
        } else {
            int start = editingBuffer.selStart;
            editingBuffer.replace(start, editingBuffer.selEnd, str);
            if (str.length() > 0) {
                editingBuffer.setComposition(start, str.length() + start);
            }
        }
        int selStart = editingBuffer.selStart;
        int selEnd = editingBuffer.selEnd;
        // A selection that is not collapsed gives a base of -1, which the clamp below can pull up
        // to 0.
        if (selStart == selEnd) {
            cursor = selEnd;
        } else {
            cursor = -1;
        }
        int offset = this.newCursorPosition;
        // Positive offsets count from the base, zero or negative ones from before the text: base 7
        // with "abc" gives 7 for offset 1, 4 for offset 0 and 2 for offset -2, and the result is
        // then clamped to 0 through the layout length.
        if (offset > 0) {
            cursor = (cursor + offset) - 1;
        } else {
            cursor = (cursor + offset) - entry.text.length();
        }
        int coerced = CommonUtils.coerceIn(cursor, 0, ((TextLayout) editingBuffer.layout).length());
        editingBuffer.setSelection(coerced, coerced);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetComposingTextCommand) {
                SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
                return EqualityUtils.areEqual(this.composingText.text, setComposingTextCommand.composingText.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.composingText.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return "SetComposingTextCommand(text='" + this.composingText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
