/*
 * Applies tint lists to a SearchView text field's compound drawables and resolves its typeface
 * from styled attributes. createTintInfo turns a resource id into an n00 tint record.
 * applyCompoundDrawablesTints runs each stored tint through applyTint. loadFromAttributes fills
 * style, fontWeight, typeface and asyncFallback from the TypedArray held in ud.R. It tries a font
 * resource first, through ud.o with an ld callback that refers back here weakly, and falls back to
 * a family name string.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

public final class md {
    public SearchView.SearchAutoComplete textView;
    public n00 leftTint;
    public n00 topTint;
    public n00 rightTint;
    public n00 bottomTint;
    public n00 startTint;
    public n00 endTint;
    public int style;
    public int fontWeight;
    public Typeface typeface;
    public boolean asyncFallback;

    public static n00 createTintInfo(Context context, jd drawableManager, int resId) {
        ColorStateList colorStateList;
        // The lookup holds drawableManager's lock. A null list means no tint, so null is returned,
        // and applyTint ignores a null record.
        synchronized(drawableManager) {
            colorStateList = drawableManager.a.g(context, resId);
        }
        if(colorStateList != null) {
            n00 tintInfo = new n00(0);
            tintInfo.b = true;
            tintInfo.c_2 = colorStateList;
            return tintInfo;
        }
        return null;
    }

    public final void applyTint(Drawable drawable, n00 tintInfo) {
        if(drawable != null && tintInfo != null) {
            // The tint is resolved against the text view's current drawable state, so it follows
            // states such as pressed or focused.
            int[] drawableState = this.textView.getDrawableState();
            PorterDuff.Mode mode = jd.b;
            wb2.i(drawable, tintInfo, drawableState);
        }
    }

    public final void applyCompoundDrawablesTints() {
        TextView view = this.textView;
        // The absolute sides are fetched only when one of them has a tint. getCompoundDrawables
        // returns them as left, top, right, bottom at indices 0 to 3.
        if(this.leftTint != null || this.topTint != null || this.rightTint != null || this.bottomTint != null) {
            Drawable[] drawables = view.getCompoundDrawables();
            this.applyTint(drawables[0], this.leftTint);
            this.applyTint(drawables[1], this.topTint);
            this.applyTint(drawables[2], this.rightTint);
            this.applyTint(drawables[3], this.bottomTint);
        }
        if(this.startTint != null || this.endTint != null) {
            // Relative drawables come back as start, top, end, bottom, so only indices 0 and 2 are
            // tinted here.
            Drawable[] relativeDrawables = view.getCompoundDrawablesRelative();
            this.applyTint(relativeDrawables[0], this.startTint);
            this.applyTint(relativeDrawables[2], this.endTint);
        }
    }

    public final void loadFromAttributes(Context context, ud attributes) {
        TypedArray array = (TypedArray) attributes.R;
        this.style = array.getInt(2, this.style);
        // A fontWeight of -1 means no weight attribute. When a weight is present, style keeps only
        // bit 2 (italic), so 3 becomes 2, because boldness then comes from the weight.
        this.fontWeight = array.getInt(11, -1);
        if(this.fontWeight != -1) {
            this.style = this.style & 2;
        }
        // With neither index 10 nor 12 set, only index 1 applies. Values 1, 2 and 3 select sans
        // serif, serif and monospace, and any other value leaves typeface unchanged.
        if(!array.hasValue(10) && !array.hasValue(12)) {
            if(array.hasValue(1)) {
                this.asyncFallback = false;
                switch(array.getInt(1, 1)) {
                    case 1: {
                        this.typeface = Typeface.SANS_SERIF;
                        return;
                    }
                    case 2: {
                        this.typeface = Typeface.SERIF;
                        return;
                    }
                    case 3: {
                        this.typeface = Typeface.MONOSPACE;
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            return;
        }
        this.typeface = null;
        int fontIndex;
        // Index 12 wins over index 10 when both are set.
        if(array.hasValue(12)) {
            fontIndex = 12;
        }
        else {
            fontIndex = 10;
        }
        int weight = this.fontWeight;
        int currentStyle = this.style;
        // A restricted context skips resource font loading and goes straight to the family name
        // fallback.
        if(!context.isRestricted()) {
            ld callback = new ld(0);
            // The callback captures this object weakly, plus the weight and style as they stand at
            // this point.
            callback.S = new WeakReference<>(this);
            callback.Q = weight;
            callback.R = currentStyle;
            VarHandle.storeStoreFence();
            try {
                Typeface loaded = attributes.o(fontIndex, this.style, callback);
                if(loaded != null) {
                    if(this.fontWeight != -1) {
                        // With a weight set, the loaded face is reset to style 0 and rebuilt with
                        // that weight and the italic bit from style.
                        Typeface base = Typeface.create(loaded, 0);
                        this.typeface = Typeface.create(base, this.fontWeight, (this.style & 2) != 0);
                    }
                    else {
                        this.typeface = loaded;
                    }
                }
                // asyncFallback records whether this attempt left typeface null. A thrown
                // UnsupportedOperationException or NotFoundException skips this and falls through
                // to the name lookup.
                this.asyncFallback = this.typeface == null;
            }
            catch(UnsupportedOperationException | Resources.NotFoundException ignored) {
            }
        }
        // When no typeface was loaded, the string at the same index is used as a family name. A
        // null string leaves typeface null.
        if(this.typeface == null) {
            String familyName = array.getString(fontIndex);
            if(familyName != null) {
                if(this.fontWeight != -1) {
                    Typeface base = Typeface.create(familyName, 0);
                    this.typeface = Typeface.create(base, this.fontWeight, (this.style & 2) != 0);
                    return;
                }
                // Without a weight, style goes straight to Typeface.create, for example 2 for
                // italic or 3 for bold italic.
                this.typeface = Typeface.create(familyName, this.style);
            }
        }
    }
}
