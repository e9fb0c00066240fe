/*
 * Value holder for a text entry, its substitute, a flag for which one is shown, and an optional
 * layout cache; equality, hashing and the string form cover all four fields.
 */
package unnamed;

public final class TextSubstitutionValue {

  public Entry original;

  public Entry substitution;

  public boolean isShowingSubstitution;

  public ParagraphLayoutCache layoutCache;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof TextSubstitutionValue)) return false;

    TextSubstitutionValue that = (TextSubstitutionValue) other;

    if (!Checks.areEqual(this.original, that.original)) return false;

    if (!Checks.areEqual(this.substitution, that.substitution)) return false;

    if (this.isShowingSubstitution != that.isShowingSubstitution) return false;

    return Checks.areEqual(this.layoutCache, that.layoutCache);
  }

  @Override
  public final int hashCode() {
    // original and substitution are dereferenced directly, so hashCode needs both to be non-null,
    // while a null layoutCache adds 0.
    int result =
      this.original.hashCode() * 31;

    result = DataClassHelpers.hashBoolean((this.substitution.hashCode() + result) * 31, 31, this.isShowingSubstitution);

    ParagraphLayoutCache cache = this.layoutCache;

    return result + (cache == null ? 0 : cache.hashCode());
  }

  @Override
  public final String toString() {
    return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
  }
}
