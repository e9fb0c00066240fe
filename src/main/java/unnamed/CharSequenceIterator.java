package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
        index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = index;
        if (i == end) return '\uffff';
        return text.charAt(i);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return end;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        int i = end;
        if (i == 0) {
            index = i;
            return '\uffff';
        }
        i--;
        index = i;
        return text.charAt(i);
    }

    @Override
    public final char next() {
        int i = index + 1;
        index = i;
        int limit = end;
        if (i >= limit) {
            index = limit;
            return '\uffff';
        }
        return text.charAt(i);
    }

    @Override
    public final char previous() {
        int i = index;
        if (i <= 0) return '\uffff';
        i--;
        index = i;
        return text.charAt(i);
    }

    @Override
    public final char setIndex(int i) {
        if (i <= end && i >= 0) {
            index = i;
            return current();
        } else {
            GlRenderOps.throwIllegalArgumentText("invalid position");
            return '\u0000';
        }
    }
}
