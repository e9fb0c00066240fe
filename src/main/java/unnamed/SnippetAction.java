package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the snippets list (SettingsBlock) does with a snippet: add a suggested trigger, edit or
 * delete a snippet, or (given null) start a new one.
 */
public interface SnippetAction extends Function1 {
}
