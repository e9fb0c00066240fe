/*
 * Tracks which permissions in NEEDED the app holds; granted stays empty until refresh first
 * publishes a fresh set.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import kotlinx.coroutines.flow.MutableStateFlow

/** The runtime permissions dictation needs, and which of them are granted now. */
class PermissionMonitor(private val context: Context) {
    val granted = MutableStateFlow<Set<String>>(emptySet())

    fun refresh() {
        // Each permission is checked for this process's own pid and uid, and any permission not
        // granted is left out of the set.
        granted.value = NEEDED.filter {
            context.checkPermission(it, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
        }.toSet()
    }

    companion object {
        val NEEDED = listOf("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
    }
}
