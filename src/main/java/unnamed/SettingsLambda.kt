package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * The gateway card's composable pieces (TranslateScreenContent mode 0), called with the composer
 * and its flags. Kind 12 is the address field's trailing icon: the pairing scan (PairingEntry),
 * whose code [settings] (the card's PairingHandler) stores and checks into the card's fields.
 */
class SettingsLambda(val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var settings: Any? = null
    @JvmField var context: Any? = null
    private var address: MutableState<String>? = null
    private var token: MutableState<String>? = null
    private var error: MutableState<String?>? = null

    /** The card's address, token and error states, which a scanned code fills. */
    @Suppress("UNCHECKED_CAST")
    fun fields(address: Any?, token: Any?, error: Any?) {
        this.address = address as MutableState<String>
        this.token = token as MutableState<String>
        this.error = error as MutableState<String?>
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        showPage(Composer.of(composer)) { PairingEntry(settings as PairingHandler, error!!, address!!, token!!) }
        return Unit
    }
}

/**
 * The gateway card's token field texts (TranslateScreenContent mode 0) for [settings] (the
 * VocaPhoneSettings): kind 0 its label (whether a token is saved), kind 1 the line under it.
 */
class SettingsTextLambda(val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var settings: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val saved = (settings as VocaPhoneSettings).hasToken
        showPage(Composer.of(composer)) {
            Text(if (kind.toInt() == 0) (if (saved) "Token (saved)" else "Token") else "Enter the bearer token your gateway printed on first run.")
        }
        return Unit
    }
}
