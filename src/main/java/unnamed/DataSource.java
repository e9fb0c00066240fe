/*
 * Mutable state that also returns a SourceHandle through getSource.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface DataSource extends MutableState {
    SourceHandle getSource();
}
