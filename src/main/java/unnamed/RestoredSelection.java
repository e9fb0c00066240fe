package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

/**
 * The state SettingDescriber kind 6 restores (named Result there, which would hide kotlin.Result
 * from the package's Kotlin files; nothing in this version saves it): the restored entries and the
 * restored selection (a foundation Selection, or null).
 */
public final class RestoredSelection {
    public final MutableState entriesState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pairState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
