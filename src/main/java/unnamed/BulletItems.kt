package unnamed

/**
 * The entries BulletList shows, one bulleted row each. Their texts appear in no file of this
 * version (nothing calls BulletList either), so the list is empty.
 */
object BulletItems {
    @JvmField val items: List<String> = emptyList()
}
