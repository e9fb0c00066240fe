/*
 * Draws one model entry as composable content: an optional tag, the model name, a size and
 * language line, a spacer, then a status line. Selection, slowness, download progress and install
 * state pick the status text and the colors from the captured scheme. All fields must be set
 * before the composer invokes it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelItemContent implements BinaryAction {
    public String tag;
    public boolean isSelected;
    public ny colors;
    public ModelSpec model;
    public boolean isSlow;
    public boolean isDownloading;
    public int progressPercent;
    public boolean isInstalled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = this.tag;
        boolean selected = this.isSelected;
        ny colorScheme = this.colors;
        ModelSpec localModelDescriptor = this.model;
        boolean slow = this.isSlow;
        boolean downloading = this.isDownloading;
        int progress = this.progressPercent;
        boolean installed = this.isInstalled;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body only when the composer's change bits call for it; otherwise the group is
        // skipped and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = b74.O(Modifier.Companion, 12.0f);
            MeasurePolicy shape = wy.a(wf.f(4.0f), s11.d0, composer, 6);
            int keyHash = Long.hashCode(composer.currentKey);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialize = ay.O(composer, modifier);
            Function0 function0 = UiNodes.CONSTRUCTOR;
            // Starts the layout node, creating it while the composer is inserting and reusing it
            // otherwise; its measure policy, locals, key hash and modifier slots are then written
            // before any child text is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            q02.K(UiNodes.MEASURE_POLICY, composer, shape);
            q02.K(UiNodes.LOCALS, composer, localMap);
            q02.K(UiNodes.KEY_HASH, composer, Integer.valueOf(keyHash));
            q02.J(composer);
            q02.K(UiNodes.MODIFIER, composer, materialize);
            if (tag != null) {
                // The two branches use distinct group keys, so the composer can tell a row with a
                // tag from one without; the null-tag branch opens and closes an empty group.
                composer.startReplaceGroup(2123449710);
                TextStyle textStyle = ((qt3) composer.consume(st3.a)).o;
                TextComposable.Text(tag, null, selected ? colorScheme.b : colorScheme.q, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2123748054);
                composer.endGroup(false);
            }
            String displayName = localModelDescriptor.name;
            CompositionLocal typography = st3.a;
            TextComposable.Text(displayName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((qt3) composer.consume(typography)).k, composer, 0, 24960, 110590);
            // Joins the size label and the language summary with " · ", so labels A and B give "A
            // · B".
            String typeSmall = StringUtils.join(localModelDescriptor.sizeLabel(), " \u00b7 ", DictionaryComponentsKt.languageSummary(localModelDescriptor));
            TextStyle titleSmall = ((qt3) composer.consume(typography)).i;
            long secondaryColor;
            if (slow && !selected) {
                secondaryColor = colorScheme.j;
            } else {
                secondaryColor = colorScheme.s;
            }
            TextComposable.Text(typeSmall, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 0, 0, 131066);
            // The weighted spacer takes the spare space in the column, so the status text comes
            // after it at the end.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            String status;
            // The first matching case wins: downloading, then selected, installed, slow, and
            // otherwise the model's detail. A selected, installed model therefore shows "In use",
            // and a downloading model shows its percent even when selected.
            if (downloading) {
                status = StringUtils.format(progress, "Downloading ", "%");
            } else if (selected) {
                status = "In use";
            } else if (installed) {
                status = "Installed";
            } else if (slow) {
                status = "Slow on phones";
            } else {
                status = localModelDescriptor.detail;
            }
            TextStyle textStyle2 = ((qt3) composer.consume(typography)).o;
            long statusColor = colorScheme.q;
            // Status uses colorScheme.q while the model is selected or downloading, colorScheme.w
            // for other slow models, and colorScheme.s otherwise.
            if (!(selected || downloading)) {
                if (slow) {
                    statusColor = colorScheme.w;
                } else {
                    statusColor = colorScheme.s;
                }
            }
            TextComposable.Text(status, null, statusColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 0, 24960, 110586);
            // Closes the node opened by startReusableNode and must stay paired with that call.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
