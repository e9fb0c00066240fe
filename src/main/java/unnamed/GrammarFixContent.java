package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Renders the transcript text, a caption of language and style, then the transcript section, an
 * optional pre-fix section and the fixed-text actions.
 */
public final class GrammarFixContent implements ContentFunction {
    public String fixedText;
    public MutableState state;
    public Context context;
    public Action callback;
    public DictationRecordEntity message;
    public boolean expanded;
    public String text;
    public boolean focused;
    public boolean showHint;
    public View anchorView;

    @Override // unnamed.ContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Scope2) obj).getClass();
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // When the changed bits allow skipping, the previous output is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.Companion;
            Modifier columnModifier = PaddingModifiers.sides(PaddingModifiers.symmetric(ScrollModifiers.verticalScroll(Sizes.fillMaxWidth(emptyModifier, 1.0f), ScrollModifiers.rememberScrollState(composer), true), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            SpacedArrangement iconSize = Arrangements.spacedBy(24.0f);
            HorizontalAlignment verticalBiasTop = VerifiedFileTools.verticalBiasTop;
            ColumnMeasurePolicy iconPainter = ColumnPolicies.columnPolicy(iconSize, verticalBiasTop, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap composition = composer.currentLocals();
            Modifier rowModifier = CollectionUtils.materializeModifier(composer, columnModifier);
            NodeDefaults.INSTANCE.getClass();
            // A node is created only while inserting and reused on recomposition. This outer node
            // is closed by the final composer.end(true).
            composer.startReusableNode();
            NodeFactory localProvider = UiNode.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(localProvider);
            } else {
                composer.useNode();
            }
            ComposeContentLambda kindTen = VerifiedFileTools.kindTen;
            // Measure policy, locals, key hash and modifier are applied to the node just opened.
            // markKeyHashSet follows the key hash.
            ContentRenderer.set(kindTen, composer, iconPainter);
            ComposeContentLambda kindNineB = VerifiedFileTools.kindNineB;
            ContentRenderer.set(kindNineB, composer, composition);
            Integer keyHashBoxed = keyHash;
            ComposeContentLambda kindEleven = VerifiedFileTools.kindEleven;
            ContentRenderer.set(kindEleven, composer, keyHashBoxed);
            ContentRenderer.markKeyHashSet(composer);
            ComposeContentLambda kindEight = VerifiedFileTools.kindEight;
            ContentRenderer.set(kindEight, composer, rowModifier);
            // This inner column, spaced 4 apart, holds the two text lines and is closed by the
            // first composer.end(true).
            ColumnMeasurePolicy spacerPainter = ColumnPolicies.columnPolicy(Arrangements.spacedBy(4.0f), verticalBiasTop, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap composition2 = composer.currentLocals();
            Modifier spacerModifier = CollectionUtils.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(localProvider);
            } else {
                composer.useNode();
            }
            ContentRenderer.set(kindTen, composer, spacerPainter);
            ContentRenderer.set(kindNineB, composer, composition2);
            StringFormatter.setKeyHash(keyHash2, composer, kindEleven, composer);
            ContentRenderer.set(kindEight, composer, spacerModifier);
            TextComposable.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyResolver.key)).bodyStyle, composer, 0, 0, 131070);
            ParserFactory parserFactory = HostRegistry.parserFactory;
            String[] labels = new String[2];
            String language = this.message.language;
            parserFactory.getClass();
            labels[0] = ParserFactory.forLanguage(language).displayName();
            ModeParserFactory modeParserFactory = ModeRegistry.modeParserFactory;
            String style = this.message.style;
            modeParserFactory.getClass();
            labels[1] = ModeParserFactory.forStyle(style).displayName();
            StringBuilder sb = new StringBuilder();
            // The two labels are joined with " · ". For example, "A · B", with " · typed into an
            // app" added when the text went into a field.
            sb.append(ListUtils.joinToString(CollectionUtils.listOf(labels), " · ", null, null, null, 62));
            sb.append(this.message.insertedIntoField ? " · typed into an app" : "");
            TextStyle captionStyle = ((Typography) composer.consume(TypographyResolver.key)).captionStyle;
            TextComposable.text(sb.toString(), null, ((ColorScheme) composer.consume(ColorKeys.colors)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.end(true);
            TranscriptContent transcriptContent = new TranscriptContent((byte) 0);
            transcriptContent.expanded = this.expanded;
            transcriptContent.message = this.message;
            transcriptContent.fixedText = this.fixedText;
            // The fence orders the field writes above before the object is handed to
            // rememberLambda.
            VarHandle.storeStoreFence();
            ActionHelper.section(null, null, null, null, Emitter.rememberLambda(-914104870, transcriptContent, composer), composer, 24576, 15);
            // The "Before" section appears only when both the pre-grammar transcript and the fixed
            // text exist.
            String str = this.message.transcriptWithoutGrammar;
            if (str == null || this.fixedText == null) {
                str = null;
            }
            if (str == null) {
                // The two branches use different group keys, so switching between them replaces
                // the group instead of reusing mismatched slots.
                composer.startReplaceGroup(-405038657);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-405038656);
                ActionsComposable actionsComposable = new ActionsComposable((byte) 1);
                actionsComposable.view = this.anchorView;
                actionsComposable.context = this.context;
                actionsComposable.text = str;
                VarHandle.storeStoreFence();
                ActionHelper.section(null, "Before Fix grammar", null, null, Emitter.rememberLambda(-1242333966, actionsComposable, composer), composer, 24624, 13);
                composer.end(false);
            }
            TextActionsContent textActionsContent = new TextActionsContent();
            textActionsContent.text = this.fixedText;
            textActionsContent.view = this.anchorView;
            textActionsContent.context = this.context;
            textActionsContent.showHint = this.showHint;
            textActionsContent.focused = this.focused;
            textActionsContent.callback = this.callback;
            textActionsContent.state = this.state;
            VarHandle.storeStoreFence();
            ActionHelper.section(null, null, null, null, Emitter.rememberLambda(1697465603, textActionsContent, composer), composer, 24576, 15);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
