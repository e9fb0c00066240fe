/*
 * Two semantics property keys: test tags as resource ids, merged by FirstNonNull, and the
 * accessibility class name, merged by LastNonNull.
 */
package unnamed;

public abstract class SemanticsKeys {
    public static final SemanticsPropertyKey TEST_TAGS_AS_RESOURCE_ID = new SemanticsPropertyKey(
            "TestTagsAsResourceId", false, SemanticsMergePolicy.FirstNonNull);

    public static final SemanticsPropertyKey ACCESSIBILITY_CLASS_NAME = new SemanticsPropertyKey(
            "AccessibilityClassName", true, SemanticsMergePolicy.LastNonNull);
}
