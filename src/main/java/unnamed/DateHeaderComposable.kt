/*
 * Draws one history day header. invoke picks a label by comparing date with today, then shows it
 * as small title text in the primary colour. Both date and today are read with !!, so they must be
 * set before invoke runs.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A day's header in the history list (kind 0): Today, Yesterday or the date; the first ([index] 0) has no space above. */
class DateHeaderComposable(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var date: LocalDate? = null

    @JvmField
    var today: LocalDate? = null

    @JvmField
    var index: Int = 0

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val date = date!!
        // when compares by equality. A date equal to today gives Today, and one day earlier gives
        // Yesterday. Any other date, earlier or later, uses the medium localized format.
        val label = when (date) {
            today -> "Today"
            today!!.minusDays(1) -> "Yesterday"
            else -> date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }
        showPage(composer as Composer) {
            // With index 0 the top padding is 0 dp, and every later header gets 16 dp. Each header
            // keeps 8 dp below it.
            Text(
                label, Modifier.padding(top = if (index == 0) 0.dp else 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
            )
        }
        return Unit
    }
}
