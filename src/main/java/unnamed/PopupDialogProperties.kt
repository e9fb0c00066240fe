package unnamed

/** compose-ui's DialogProperties under the name the dialog host uses. */
typealias PopupDialogProperties = androidx.compose.ui.window.DialogProperties
