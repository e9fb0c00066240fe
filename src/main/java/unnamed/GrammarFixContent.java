/*
 * Draws the detail view of one dictation record's grammar fix inside a column scope: a vertically
 * scrolling layout node holding a text-and-caption node followed by up to three cards. The caption
 * joins the record's host display name and mode label, and the cards show a TranscriptContent, the
 * pre-fix text when there is one, and the fixed text with its actions. All state comes from the
 * public fields, which the caller fills before invoke; each card gets its own content object
 * copied from them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class GrammarFixContent implements ContentFunction {
    public String fixedText;
    /**
     * Passed to the actions card as onDelete.
     */
    public MutableState state;
    public Context context;
    /**
     * Passed to the actions card as onRetry.
     */
    public Action callback;
    public DictationRecordEntity message;
    public boolean expanded;
    public String text;
    /**
     * Passed to the actions card as retrying.
     */
    public boolean focused;
    /**
     * Passed to the actions card as canRetry.
     */
    public boolean showHint;
    public View anchorView;

    @Override // unnamed.ContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((ColumnScope) obj).getClass();
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // When shouldExecute reports nothing to redo, the whole body is skipped with
        // skipToGroupEnd and the earlier output stays.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = b74.S(b74.Q(ScrollKt.verticalScroll(w73.f(emptyModifier, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            Arrangement.HorizontalOrVertical iconSize = wf.f(24.0f);
            Alignment.Horizontal verticalBiasTop = s11.d0;
            MeasurePolicy iconPainter = wy.a(iconSize, verticalBiasTop, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composition = composer.currentLocals();
            Modifier rowModifier = v6.a0(composer, columnModifier);
            // On first composition the node is created, on recomposition the existing one is
            // reused; it stays open until its matching composer.end(true).
            composer.startReusableNode();
            Function0 localProvider = az.b;
            if (composer.inserting) {
                composer.createNode(localProvider);
            } else {
                composer.useNode();
            }
            Function2 kindTen = az.f;
            // Measure policy, composition locals, key hash and modifier are written into the node
            // in this order; the inner node below repeats the same sequence.
            NodeUpdates.set(kindTen, composer, iconPainter);
            Function2 kindNineB = az.e;
            NodeUpdates.set(kindNineB, composer, composition);
            Integer keyHashBoxed = keyHash;
            Function2 kindEleven = az.g;
            NodeUpdates.set(kindEleven, composer, keyHashBoxed);
            NodeUpdates.apply(composer, az.h);
            Function2 kindEight = az.d;
            NodeUpdates.set(kindEight, composer, rowModifier);
            MeasurePolicy spacerPainter = wy.a(wf.f(4.0f), verticalBiasTop, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composition2 = composer.currentLocals();
            Modifier spacerModifier = v6.a0(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(localProvider);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(kindTen, composer, spacerPainter);
            NodeUpdates.set(kindNineB, composer, composition2);
            NodeUpdates.set(kindEleven, composer, keyHash2);
            NodeUpdates.apply(composer, az.h);
            NodeUpdates.set(kindEight, composer, spacerModifier);
            qn3.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) composer.consume(st3.a)).k, composer, 0, 0, 131070);
            // Caption text: the two labels joined with " · ", plus " · typed into an app" when
            // insertedIntoField is set; labels A and B give "A · B · typed into an app".
            String[] labels = new String[2];
            String language = this.message.language;
            labels[0] = HostRegistry.parseHost(language).displayName;
            String style = this.message.style;
            labels[1] = ParsedMode.parseMode(style).label();
            StringBuilder sb = new StringBuilder();
            sb.append(ListUtils.joinToString(CollectionUtils.listOf(labels), " · ", null, null, null, 62));
            sb.append(this.message.insertedIntoField ? " · typed into an app" : "");
            TextStyle captionStyle = ((qt3) composer.consume(st3.a)).l;
            qn3.b(sb.toString(), null, ((ny) composer.consume(py.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Closes the inner text node; the cards that follow are children of the outer
            // scrolling node, closed at the end of the body.
            composer.end(true);
            TranscriptContent transcriptContent = new TranscriptContent((byte) 0);
            transcriptContent.expanded = this.expanded;
            transcriptContent.message = this.message;
            transcriptContent.fixedText = this.fixedText;
            // The fence orders the field writes above before the store that hands the object to
            // rememberLambda.
            VarHandle.storeStoreFence();
            ActionHelper.card(null, null, null, null, Emitter.rememberLambda(-914104870, transcriptContent, composer), composer, 24576, 15);
            String str = this.message.transcriptWithoutGrammar;
            // The pre-fix card appears only when both transcriptWithoutGrammar and fixedText are
            // non-null.
            if (str == null || this.fixedText == null) {
                str = null;
            }
            if (str == null) {
                // The two branches open replace groups with different keys, so the composer tracks
                // them separately; the empty branch still opens and closes its group.
                composer.startReplaceGroup(-405038657);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-405038656);
                ActionsComposable actionsComposable = new ActionsComposable((byte) 1);
                actionsComposable.state = this.anchorView;
                actionsComposable.extra = this.context;
                actionsComposable.actions = str;
                VarHandle.storeStoreFence();
                ActionHelper.card(null, "Before Fix grammar", null, null, Emitter.rememberLambda(-1242333966, actionsComposable, composer), composer, 24624, 13);
                composer.end(false);
            }
            TextActionsContent textActionsContent = new TextActionsContent();
            textActionsContent.text = this.fixedText;
            textActionsContent.view = this.anchorView;
            textActionsContent.context = this.context;
            textActionsContent.canRetry = this.showHint;
            textActionsContent.retrying = this.focused;
            textActionsContent.onRetry = this.callback;
            textActionsContent.onDelete = this.state;
            VarHandle.storeStoreFence();
            ActionHelper.card(null, null, null, null, Emitter.rememberLambda(1697465603, textActionsContent, composer), composer, 24576, 15);
            // Closes the outer scrolling node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
