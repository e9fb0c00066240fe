/*
 * Declares a Preferences DataStore named "typing_fixes" as a read-only property delegate on
 * Context. PROPERTIES holds the Kotlin property reference for getTypingFixStore that the delegate
 * is read through.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class TypingFixes {
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(TypingFixes.class, "typingFixStore", "getTypingFixStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> TYPING_FIXES_STORE = StoreDelegates.createStore("typing_fixes", null, 14);
}
