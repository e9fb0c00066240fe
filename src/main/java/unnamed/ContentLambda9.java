/*
 * Composable content lambda that forwards a captured set of title, flags, state and slot lambdas,
 * together with the content passed in, to TextLayoutFactory.create. It follows the Compose
 * changed-bit convention: $changed records whether content changed, and when nothing changed and
 * the composer allows it, the whole group is skipped. A ContentState filled from five of the
 * captured fields is wrapped by Emitter.lambda into the inner composable passed to create.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements ContentFunction {

    public String title;
    public boolean isCollapsible;
    public boolean isEnabled;
    public StateHolder stateHolder;
    public SuspendCall scope;
    public boolean isExpanded;
    public Function2 contentSlot;
    public Function2 headerSlot;
    public Function2 footerSlot;
    public Function2 actionSlot;
    public Function2 trailingSlot;
    public ConstraintsSource measureState;
    public InputState inputState;

    @Override
    public final Object invoke(Object obj1, Object obj2, Object i) {
        Function2 content = (Function2) obj1;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) i).intValue();

        // When the caller left content's two-bit slot at 00 (unknown), the composer is asked:
        // 0b100 marks it changed and 0b010 marks it unchanged.
        if (($changed & 0b110) == 0) {
            $changed |= $composer.changed(content) ? 0b100 : 0b010;
        }
        // The skip hint is false when the masked bits equal 0b10010, i.e. content known unchanged
        // and bit 0 clear; shouldExecute then decides, and if it says no the group is skipped
        // below.
        if ($composer.shouldExecute($changed & 0b001, ($changed & 0b10011) != 0b10010)) {
            TextLayoutFactory factory = TextLayoutFactory.INSTANCE;

            String title = this.title;
            boolean collapsible = this.isCollapsible;
            boolean enabled = this.isEnabled;
            StateHolder state = this.stateHolder;
            SuspendCall scope = this.scope;
            boolean expanded = this.isExpanded;
            Function2 contentSlot = this.contentSlot;
            Function2 headerSlot = this.headerSlot;
            Function2 footerSlot = this.footerSlot;
            Function2 actionSlot = this.actionSlot;
            Function2 trailingSlot = this.trailingSlot;
            ConstraintsSource measureState = this.measureState;
            InputState inputState = this.inputState;

            // Only collapsible, expanded, scope, measureState and inputState are copied into the
            // state the inner lambda reads; they are set before the fence so they are written
            // before the object is shared.
            ContentState layoutState = new ContentState();
            layoutState.isCollapsible = collapsible;
            layoutState.isExpanded = expanded;
            layoutState.scope = scope;
            layoutState.measureState = measureState;
            layoutState.inputState = inputState;

            VarHandle.storeStoreFence();

            // Shifting $changed left by 3 and masking with 0b1110000 moves its bits 1–3 into bits
            // 4–6, the slot for create's second argument (content); for example 0b100 becomes
            // 0b100000.
            factory.create(
                title,
                content,
                collapsible,
                enabled,
                state,
                scope,
                expanded,
                contentSlot,
                headerSlot,
                footerSlot,
                actionSlot,
                trailingSlot,
                measureState,
                null,
                Emitter.lambda(-656940872, layoutState, $composer),
                $composer,
                (($changed << 3) & 0b1110000)
            );
        } else {
            // Nothing changed, so the composer reuses this group's previous output.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
