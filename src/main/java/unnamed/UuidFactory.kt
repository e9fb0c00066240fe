package unnamed

import java.util.UUID

/** Makes the random UUID a dialog keeps through rememberSaveable (kind 5, the only one here). */
class UuidFactory(val kind: Int) : Callback0 {
    override fun invoke(): Any = UUID.randomUUID()
}
