/*
 * Function reference that binds a text, a lookup function and a lexicon; each call passes them,
 * with the given token, to TextNormalizer.applyCorrections and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FalseStopRepairFunction extends FunctionReferenceImpl implements Function1 {
    public final String text;
    public final Function1 lookup;
    public final Object lexicon;

    public FalseStopRepairFunction(String text, Function1 lookup, Object lexicon) {
        // Arity 1, the owner class, the name repair and the signature string identify this
        // reference to the Kotlin runtime for naming and equality.
        super(1, BlendModes.class, "repair", "finished$repair(Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lcom/cytavex/vocaphone/core/FalseStopRepair$Lexicon;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.text = text;
        this.lookup = lookup;
        this.lexicon = lexicon;
    }

    @Override
    public final Object invoke(Object p0) {
        String tokenId = (String) p0;
        // A null token throws NullPointerException before anything is called.
        tokenId.getClass();
        return OtherVersion.callStatic("unnamed.TextNormalizer", "applyCorrections", this.text, this.lookup, this.lexicon, tokenId);
    }
}
