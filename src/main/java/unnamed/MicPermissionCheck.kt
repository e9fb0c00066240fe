package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.flow.first

internal suspend fun DictationViewModel.observeDictationEvents() {
    container.dictation.events.collect { event -> onDictationEvent(event) }
}

internal suspend fun DictationViewModel.resetSettings() {
    container.repository.clear()
    refreshJob.cancel(null)
    reload()
}

internal suspend fun DictationViewModel.prepareEngine() {
    container.engine.prepare()
}

internal suspend fun DictationViewModel.MicPermissionCheck() {
        val c = container
        c.localSources.refresh()
        val settings = c.repository.store.first()

        // A local source counts only if its id is still among the sources just refreshed.
        val hasMic = settings.hasApiSource() ||
            (settings.usesLocalSource && settings.localSourceId in c.localSources.state.value.available)

        val componentName = ComponentName(context, VocaPhoneInputMethodService::class.java)
        val inputManager = context.getSystemService(InputMethodManager::class.java)
        val enabledInputMethod = inputManager?.enabledInputMethodList.orEmpty()
            .any {
                it.packageName == componentName.packageName &&
                    it.serviceName == componentName.className
            }

        // From Android 14 the current keyboard is read directly; older versions compare the
        // flattened component stored in secure settings.
        val selectedInputMethod =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val selected = inputManager?.currentInputMethodInfo
                selected != null &&
                    selected.packageName == componentName.packageName &&
                    selected.serviceName == componentName.className
            } else {
                @Suppress("DEPRECATION")
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.DEFAULT_INPUT_METHOD,
                ) == componentName.flattenToString()
            }

        // keyboardSelected and imeStatus.selected hold the same value.
        _gatewayState.value = PermissionState(
            microphoneGranted = context.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED,
            notificationsGranted = context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED,
            keyboardSelected = selectedInputMethod,
            hasApiSource = hasMic,
            imeStatus = ImeStatus(
                enabled = enabledInputMethod,
                selected = selectedInputMethod
            )
        )

        // Each step is marked done only while granted; a revoked permission is never unmarked
        // here.
        val s = _gatewayState.value
        if (s.microphoneGranted) {
            c.statusFlow.markDone(Status.MICROPHONE)
        }
        if (s.notificationsGranted) {
            c.statusFlow.markDone(Status.NOTIFICATIONS)
        }
        if (s.imeStatus.selected) {
            c.statusFlow.markDone(Status.KEYBOARD)
        }
        if (s.hasApiSource) {
            c.statusFlow.markDone(Status.SOURCE)
        }
    }

internal suspend fun DictationViewModel.clearCache() {
    container.cache.clear()
}

internal suspend fun DictationViewModel.finishSetup() {
    val c = container
    c.repository.put(SettingsKeys.SETUP_COMPLETED, true)
    c.statusFlow.track(SetupEvent.SETUP_FINISHED, emptyArray(), null)
}

internal suspend fun DictationViewModel.dismissTip() {
    container.repository.put(SettingsKeys.TIP_DISMISSED, true)
}
