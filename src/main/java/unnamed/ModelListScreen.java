/*
 * Emits one layout node for the model list screen. Its children come from two qn3.b calls with
 * fixed strings, then renderControls fed from the language, navigation, list and sort fields, then
 * renderModelList fed from the model fields. Callers fill the public fields before invoke runs,
 * and invoke reads them again on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ModelListScreen implements ContentFunction {
    public String languageCode;
    public Function1 actionModifier;
    public Object navState;
    public Function1 contentModifier;
    public Object listState;
    public Function1 titleModifier;
    public Object sortOrder;
    public Function1 footerModifier;
    public List models;
    public boolean isLoading;
    public ConfigState selectedModel;
    public String screenTitle;
    public Function1 headerModifier;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        UiComposer $composer = (UiComposer) obj2;
        int param = (Integer) obj3;
        // When the composer reports that nothing needs to run for these flags, the whole body is
        // skipped and skipToGroupEnd leaves the earlier output in place.
        if ($composer.shouldExecute(param & 1, (param & 0x11) != 16)) {
            Modifier modifier = b74.S(b74.Q(w73.f(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            MeasurePolicy columnLayout = wy.a(wf.f(12.0f), s11.d0, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentLocals();
            Modifier materialized = ay.O($composer, modifier);
            // The node steps must stay in this order: start the node, create it while inserting or
            // reuse it otherwise, set the measure policy, locals, key hash and modifier, emit the
            // children, then call endNode.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiNodes.MEASURE_POLICY, $composer, columnLayout);
            NodeUpdater.set(UiNodes.LOCALS, $composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiNodes.KEY_HASH, $composer, boxedKeyHash);
            q02.J($composer);
            NodeUpdater.set(UiNodes.MODIFIER, $composer, materialized);
            CompositionLocal typographyKey = st3.a;
            qn3.b("All models", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) $composer.consume(typographyKey)).g, $composer, 6, 0, 131070);
            TextStyle bodyStyle = ((qt3) $composer.consume(typographyKey)).k;
            qn3.b("Everything that runs on this phone.", null, ((ny) $composer.consume(py.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 131066);
            // Controls are emitted before the model list, inside the same node, so they come first
            // among its children.
            ContentUtils.renderControls(this.languageCode, this.actionModifier, this.navState, this.contentModifier, this.listState, this.titleModifier, this.sortOrder, this.footerModifier, $composer, 0);
            ContentUtils.renderModelList(this.models, this.isLoading, this.selectedModel, this.screenTitle, this.headerModifier, true, $composer, 197120);
            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
