/*
 * Extension functions on DictationViewModel that reach the view model's container and state by
 * string name through OtherVersion.field, OtherVersion.call, OtherVersion.construct and
 * OtherVersion.staticField. The compiler therefore checks none of those names. Most of them
 * forward a single action to a container member. MicPermissionCheck rebuilds the permission state
 * from the system and settings, publishes it to _gatewayState, and marks each satisfied setup step
 * done on statusFlow.
 */
package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Suspends for as long as the events flow keeps emitting and hands each event to onDictationEvent
 * in order. Cancelling the collecting coroutine stops it.
 */
internal suspend fun DictationViewModel.observeDictationEvents() {
    (OtherVersion.field(OtherVersion.field(OtherVersion.field(this, "container"), "dictation"), "events") as Flow<*>).collect { event -> OtherVersion.call(this, "onDictationEvent", event) }
}

/**
 * The cast to Job is non-null. A null refreshJob therefore throws after the repository has been
 * cleared and before reload runs.
 */
internal suspend fun DictationViewModel.resetSettings() {
    OtherVersion.call(OtherVersion.field(OtherVersion.field(this, "container"), "repository"), "clear")
    (OtherVersion.field(this, "refreshJob") as Job).cancel(null)
    OtherVersion.call(this, "reload")
}

internal suspend fun DictationViewModel.prepareEngine() {
    OtherVersion.call(OtherVersion.field(OtherVersion.field(this, "container"), "engine"), "prepare")
}

/**
 * Refreshes microphone, notification, keyboard and source status together, not only the microphone
 * permission.
 */
internal suspend fun DictationViewModel.MicPermissionCheck() {
        val c = OtherVersion.field(this, "container")
        val context = OtherVersion.field(this, "context") as Context
        // localSources is refreshed before its state is read for hasMic below.
        OtherVersion.call(OtherVersion.field(c, "localSources"), "refresh")
        // Takes only the current first settings value; the !! throws if that value is null.
        val settings = (OtherVersion.field(OtherVersion.field(c, "repository"), "store") as Flow<*>).first()!!

        // True when the settings report an API source, or when a local source is in use and its id
        // is in the available collection. It is published as hasApiSource.
        val hasMic = OtherVersion.call(settings, "hasApiSource") as Boolean ||
            (OtherVersion.field(settings, "usesLocalSource") as Boolean && OtherVersion.field(settings, "localSourceId") in
                (OtherVersion.field((OtherVersion.field(OtherVersion.field(c, "localSources"), "state") as StateFlow<*>).value!!, "available") as Collection<*>))

        val componentName = ComponentName(context, VocaPhoneInputMethodService::class.java)
        val inputManager = context.getSystemService(InputMethodManager::class.java)
        // The keyboard counts as enabled when this app's input method service is in the enabled
        // list, matched by package and class name. A missing InputMethodManager gives false.
        val enabledInputMethod = inputManager?.enabledInputMethodList.orEmpty()
            .any {
                it.packageName == componentName.packageName &&
                    it.serviceName == componentName.className
            }

        // From Android 14 the current input method is read directly. Earlier versions compare
        // against the flattened default input method setting, where a missing setting gives false.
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
                )?.let { ComponentName.unflattenFromString(it) } == componentName
            }

        (OtherVersion.field(this, "_gatewayState") as MutableStateFlow<Any?>).value = OtherVersion.construct("unnamed.PermissionState",
            /* microphoneGranted = */ context.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED,
            /* notificationsGranted = */ context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED,
            /* keyboardSelected = */ selectedInputMethod,
            /* hasApiSource = */ hasMic,
            /* imeStatus = */ OtherVersion.construct("unnamed.ImeStatus",
                /* enabled = */ enabledInputMethod,
                /* selected = */ selectedInputMethod
            )
        )

        // Read back right after writing, so these checks use the state just built unless another
        // writer replaced it in between.
        val s = (OtherVersion.field(this, "_gatewayState") as StateFlow<*>).value!!
        // Each granted item marks its step done; a missing item unmarks nothing.
        if (OtherVersion.field(s, "microphoneGranted") as Boolean) {
            OtherVersion.call(OtherVersion.field(c, "statusFlow"), "markDone", OtherVersion.staticField("unnamed.Status", "MICROPHONE"))
        }
        if (OtherVersion.field(s, "notificationsGranted") as Boolean) {
            OtherVersion.call(OtherVersion.field(c, "statusFlow"), "markDone", OtherVersion.staticField("unnamed.Status", "NOTIFICATIONS"))
        }
        if (OtherVersion.field(OtherVersion.field(s, "imeStatus"), "selected") as Boolean) {
            OtherVersion.call(OtherVersion.field(c, "statusFlow"), "markDone", OtherVersion.staticField("unnamed.Status", "KEYBOARD"))
        }
        if (OtherVersion.field(s, "hasApiSource") as Boolean) {
            OtherVersion.call(OtherVersion.field(c, "statusFlow"), "markDone", OtherVersion.staticField("unnamed.Status", "SOURCE"))
        }
    }

internal suspend fun DictationViewModel.clearCache() {
    OtherVersion.call(OtherVersion.field(OtherVersion.field(this, "container"), "cache"), "clear")
}

/**
 * Stores SETUP_COMPLETED before tracking SETUP_FINISHED with an empty argument array and a null
 * last argument.
 */
internal suspend fun DictationViewModel.finishSetup() {
    val c = OtherVersion.field(this, "container")
    OtherVersion.call(OtherVersion.field(c, "repository"), "put", OtherVersion.staticField("unnamed.SettingsKeys", "SETUP_COMPLETED"), true)
    OtherVersion.call(OtherVersion.field(c, "statusFlow"), "track", OtherVersion.staticField("unnamed.SetupEvent", "SETUP_FINISHED"), emptyArray<Any?>(), null)
}

internal suspend fun DictationViewModel.dismissTip() {
    OtherVersion.call(OtherVersion.field(OtherVersion.field(this, "container"), "repository"), "put", OtherVersion.staticField("unnamed.SettingsKeys", "TIP_DISMISSED"), true)
}
