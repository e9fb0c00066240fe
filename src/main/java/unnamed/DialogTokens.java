/*
 * Reads five material3 dialog token values into static fields once, at class initialisation; the
 * private constructor stops the holder from being instantiated.
 */
package unnamed;

/** material3's dialog tokens (shape and colour keys) under the names the dialog body reads. */
public final class DialogTokens {
    public static final Object shape = androidx.compose.material3.tokens.DialogTokens.INSTANCE.getContainerShape();
    public static final Object containerColor = androidx.compose.material3.tokens.DialogTokens.INSTANCE.getContainerColor();
    public static final Object iconColor = androidx.compose.material3.tokens.DialogTokens.INSTANCE.getIconColor();
    /**
     * The headline token is exposed as titleColor, and the supporting text token as textColor.
     */
    public static final Object titleColor = androidx.compose.material3.tokens.DialogTokens.INSTANCE.getHeadlineColor();
    public static final Object textColor = androidx.compose.material3.tokens.DialogTokens.INSTANCE.getSupportingTextColor();

    private DialogTokens() {
    }
}
