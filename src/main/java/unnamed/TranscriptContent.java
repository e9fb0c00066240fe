package unnamed;

import kotlin.Unit;

/**
 * A record page's transcript section (GrammarFixContent builds kind 0, the only kind): the text
 * after the grammar fix, or, when expanded (the record failed), its failure, as ComposeStatusLambda
 * kind 1 says either.
 */
public final class TranscriptContent implements ContentFunction {
    public final byte kind;
    public boolean expanded;
    public DictationRecordEntity message;
    public String fixedText;

    public TranscriptContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeStatusLambda status = new ComposeStatusLambda(1);
        status.source = this.message;
        status.flag = this.expanded;
        status.text = this.fixedText;
        ActionHelper.wrap(null, Emitter.rememberLambda(-914104871, (ContentFunction) (s, c, ch) -> status.invoke(c, 0), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
