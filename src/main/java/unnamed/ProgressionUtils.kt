@file:JvmName("ProgressionUtils")

package unnamed

import android.app.Activity
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A row of the setup checklist (SetupScreenLambda's step list): the step's title, what it is for,
 * and the button that does it while it is not done, filled for the current step, outlined for the
 * others ([secondary]).
 */
@Composable
fun setupRow(title: String, description: String?, done: Boolean, buttonLabel: String, onClick: Function0<*>, secondary: Boolean) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    if (description != null) Text(description, style = MaterialTheme.typography.bodyMedium)
    if (!done) {
        if (secondary) OutlinedButton(onClick = { onClick.invoke() }) { Text(buttonLabel) }
        else Button(onClick = { onClick.invoke() }) { Text(buttonLabel) }
    }
}

/**
 * The checklist's row for a permission [step]: its button (labelled as the setup message names the
 * step) asks for [permission] through [launch], or opens the app's settings once Android no
 * longer asks (SwitchedLambda kind 20).
 */
@Composable
fun permissionRow(step: SetupStep, permission: String, done: Boolean, currentStep: SetupStep?, activity: Activity?, launch: Function1<*, *>) {
    val request = SwitchedLambda(20.toByte())
    request.first = activity
    request.second = permission
    request.third = launch
    setupRow(step.title, null, done, VocaUtils.buildSetupMessage(arrayListOf(step)).action, { request.invoke() }, step != currentStep)
}
