/*
 * Exposes four sides of an insets value kept in a state holder. Fields a, b, c and d of that value
 * map to methods d, b, c and a. The value and a visibility flag are refreshed from an insets
 * source when the type mask matches. Identity rests on id alone.
 */
package unnamed;

public final class ItemState implements hg3 {
    public int id;
    public String label;
    public h02 valueState;
    public h02 visibleState;

    @Override  // hg3
    public final int a(r80 density) {
        return this.value().d;
    }

    @Override  // hg3
    public final int b(r80 density) {
        return this.value().b;
    }

    @Override  // hg3
    public final int c(r80 density, l81 direction) {
        return this.value().c;
    }

    @Override  // hg3
    public final int d(r80 density, l81 direction) {
        return this.value().a;
    }

    public final x21 value() {
        return (x21)this.valueState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Only id is compared, so two entries with the same id but different labels or values are
        // equal, matching hashCode.
        return this == other || other instanceof ItemState && this.id == (((ItemState)other)).id;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void update(dh3 insets, int types) {
        // A types value of 0 always updates. Otherwise the update happens only when the mask
        // shares a bit with id: id 2 updates for types 3 but not for types 4.
        if(types == 0 || (types & this.id) != 0) {
            this.valueState.setValue(insets.a.h(this.id));
            this.setVisible(insets.a.q(this.id));
        }
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Prints the label followed by the value's a, b, c and d fields, for example label(0, 24,
        // 0, 48).
        return ep.m(new StringBuilder(this.label).append('(').append(this.value().a).append(", ").append(this.value().b)
                .append(", ").append(this.value().c).append(", "), this.value().d, ')');
    }
}
