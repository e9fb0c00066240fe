/*
 * Immutable value holding input-method settings that are compared, hashed and printed field by
 * field. equals checks all six fields, hashCode combines them in 31-based steps, and toString
 * renders the integer settings through formatter helpers.
 */
package unnamed;

public final class ImeOptions {
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, ai1.S);
    public final int keyboardType;
    public final int imeAction;
    public final ai1 hintLocales;
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;

    /**
     * Parameters are not in field declaration order: singleLine, capitalization, autoCorrect, then
     * keyboardType, imeAction and hintLocales, so positional calls must follow this order.
     */
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, ai1 hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // The four primitive fields are compared first, and any difference returns false early, so
        // t41.r is reached only when all of them match.
        if (this.singleLine != imeOptions.singleLine || this.capitalization != imeOptions.capitalization || this.autoCorrect != imeOptions.autoCorrect || this.keyboardType != imeOptions.keyboardType) {
            return false;
        }
        // imeAction is checked before hintLocales, and the locales go through t41.r rather than
        // ==.
        if (this.imeAction == imeOptions.imeAction && t41.r(this.hintLocales, imeOptions.hintLocales)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash as Boolean.hashCode(singleLine) times 31, e.g. 1231 × 31 = 38161 for
        // true. Each ep.e or xf2.b call then takes one later field together with the running value
        // and a multiplier.
        int hash = Boolean.hashCode(this.singleLine) * 31;
        int withAutoCorrect = xf2.b(ep.e(this.capitalization, hash, 31), 31, this.autoCorrect);
        int withKeyboardType = ep.e(this.keyboardType, withAutoCorrect, 31);
        // The multiplier for this step is 961, which is 31 × 31, instead of 31.
        int withImeAction = ep.e(this.imeAction, withKeyboardType, 961);
        // The locale part is the hash of hintLocales.Q, added without any further multiplier.
        return this.hintLocales.Q.hashCode() + withImeAction;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(w50.f0(this.capitalization));
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(r71.a(this.keyboardType));
        sb.append(", imeAction=");
        sb.append(k01.b(this.imeAction));
        sb.append(", platformImeOptions=");
        // Appending a null Object writes the text null, so every instance prints
        // platformImeOptions=null, and the class has no such field.
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
