package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The rows the settings pages are made of. SettingsScreenKt hands the pages' calls on to these.

/** A title, an optional line under it and a switch; tapping the row flips the switch too. */
@Composable
fun SettingsSwitchRow(title: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, subtitle: String?, enabled: Boolean) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = if (enabled && onCheckedChange != null) Modifier.clickable { onCheckedChange(!checked) } else Modifier,
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled) },
    )
}

/** The thin line between two rows. */
@Composable
fun SettingsDivider() {
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

/** A row that does something when tapped; iconRes 0 shows no icon, destructive shows the title in the error color. */
@Composable
fun SettingsActionRow(title: String, onClick: (() -> Any?)?, subtitle: String?, iconRes: Int, enabled: Boolean, destructive: Boolean) {
    val active = enabled && onClick != null
    ListItem(
        headlineContent = { Text(title, color = if (destructive) MaterialTheme.colorScheme.error else Color.Unspecified) },
        modifier = Modifier.clickable(enabled = active) { onClick?.invoke() },
        supportingContent = subtitle?.let { { Text(it) } },
        leadingContent = if (iconRes != 0) ({ Icon(painterResource(iconRes), contentDescription = null) }) else null,
    )
}

/** A title with its value, nothing to tap. */
@Composable
fun SettingsInfoRow(title: String, value: String) {
    ListItem(headlineContent = { Text(title) }, trailingContent = { Text(value) })
}

/**
 * A title with the chosen option (or summary) under it; tapping opens the options, each under its
 * label and, when given, its description.
 */
@Composable
fun SettingsChoiceRow(
    title: String,
    options: List<Any?>,
    selected: Any?,
    label: (Any?) -> Any?,
    onSelect: ((Any?) -> Any?)?,
    summary: String?,
    description: ((Any?) -> Any?)?,
    enabled: Boolean,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.clickable(enabled = enabled && onSelect != null) { expanded = true },
            supportingContent = { Text(summary ?: label(selected).toString()) },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (option in options) {
                DropdownMenuItem(
                    text = {
                        Column {
                            Text(label(option).toString())
                            description?.invoke(option)?.let { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
                        }
                    },
                    onClick = {
                        expanded = false
                        onSelect?.invoke(option)
                    },
                )
            }
        }
    }
}
