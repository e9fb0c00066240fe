package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The body text style the files read from material3's Typography: bodyLarge, MaterialTheme's default text style. */
val Typography.body: TextStyle get() = bodyLarge
