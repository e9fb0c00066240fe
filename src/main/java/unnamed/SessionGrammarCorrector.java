package unnamed;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import java.util.Set;

/**
 * The spell session's sentence corrector (SwitchedLambda kind 26 builds it as "kind 14" with first =
 * the service, second = the user's words): runs a sentence through the service's grammar tagger,
 * keeping the user's words as they are, with the 1500 ms budget dictation gives the same tagger
 * (DictationController). With no grammar session loaded yet tagText schedules the load and
 * answers null, and so does this.
 */
public final class SessionGrammarCorrector implements SentenceCorrector {
    public Object first;
    public Object second;

    @Override
    public String correct(String sentence) {
        VocaSpellCheckerService service = (VocaSpellCheckerService) first;
        Answer answer = service.getEngine().grammarTagger.tagText(sentence, (Set) second, 1500L, false);
        return answer != null ? answer.text : null;
    }
}
