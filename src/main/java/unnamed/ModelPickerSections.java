/*
 * Value holder for the model picker: a recommended model, installed and catalog lists, and a flag,
 * with equals, hashCode and toString covering all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModelPickerSections {
    public List catalog;
    public ArrayList installed;
    public ModelSpec recommended;
    public boolean showCatalog;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelPickerSections)) {
            return false;
        }
        ModelPickerSections modelPickerSections = (ModelPickerSections) obj;
        // recommended may be null and is compared through ObjectUtils.j. installed and catalog
        // must be non-null, or equals and hashCode throw NullPointerException.
        return ObjectUtils.j(this.recommended, modelPickerSections.recommended) && this.installed.equals(modelPickerSections.installed) && this.catalog.equals(modelPickerSections.catalog) && this.showCatalog == modelPickerSections.showCatalog;
    }

    @Override
    public final int hashCode() {
        ModelSpec spec = this.recommended;
        // The hash starts as ((recommended hash, or 0 when null) * 31 + installed hash) * 31. It
        // is then combined with catalog through HashUtils.f, and the Boolean hash of showCatalog
        // is added.
        return Boolean.hashCode(this.showCatalog) + HashUtils.f(this.catalog, (this.installed.hashCode() + ((spec == null ? 0 : spec.hashCode()) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ModelPickerSections(recommended=" + this.recommended + ", installed=" + this.installed + ", catalog=" + this.catalog + ", showCatalog=" + this.showCatalog + ")";
    }
}
