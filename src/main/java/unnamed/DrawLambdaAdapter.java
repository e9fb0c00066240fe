/*
 * Holds the arguments of one text-field draw call in public fields and replays them when it is
 * invoked with a Composer. invoke copies every field into a local, casts its first argument to
 * Composer and its second to Integer, and passes everything to TextFieldDrawer.draw before
 * returning Unit. Because the fields are read only at invoke time, they must be set before invoke
 * runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DrawLambdaAdapter implements SuspendFunction2 {
    public Modifier text;
    public boolean singleLine;
    public boolean readOnly;
    public TextStyleState style;
    public SourceProvider filter;
    public TextCallback callback;
    public int flags;

    @Override
    public final Object invoke(Object stateHolder, Object continuation) {
        Modifier capturedText = this.text;
        boolean capturedSingleLine = this.singleLine;
        boolean capturedReadOnly = this.readOnly;
        TextStyleState capturedStyle = this.style;
        SourceProvider capturedFilter = this.filter;
        TextCallback capturedCallback = this.callback;
        int capturedFlags = this.flags;
        
        Composer composer = (Composer) stateHolder;
        // A second argument that is not an Integer fails here with a ClassCastException.
        int unchangedFlag = ((Integer) continuation).intValue();
        
        // Bit 1 is always set in the stored flags before KeyFlags.normalize sees them, whatever
        // the flags held.
        TextFieldDrawer.draw(
            capturedText, capturedSingleLine, capturedReadOnly, capturedStyle, 
            capturedFilter, capturedCallback, composer, KeyFlags.normalize(capturedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
