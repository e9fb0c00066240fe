/*
 * A two-argument composable body that forwards its captured source, handler, saver, owner callback
 * and options to Recompose.recompose, along with the current Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends ByteCodedEnum implements Function2 {

    public final AudioSource source;
    public final ContentHandler handler;
    public final ValueSaver saver;
    public final Function1 owner;
    public final ComposableLambdaImpl3 options;
    public final int changedBits;

    public ContentLambda2(AudioSource source, ContentHandler handler, ValueSaver saver, Function1 owner, ComposableLambdaImpl3 options, int changedBits) {
        super(2);
        this.source = source;
        this.handler = handler;
        this.saver = saver;
        this.owner = owner;
        this.options = options;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composerInstance = (Composer) composer;
        ((Number) integer).intValue();
        // The incoming integer is read but not used. The captured bits get bit 0 set and pass
        // through ChangeFlags.updateChangedFlags to form the flags argument.
        int newChangedBits = this.changedBits | 1;
        int result = ChangeFlags.updateChangedFlags(newChangedBits);
        Recompose.recompose(source, handler, saver, owner, options, composerInstance, result);
        return Unit.INSTANCE;
    }
}
