package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable body for one model row: optional tag, name, size summary and a status label whose
 * color reflects selection and speed.
 */
public final class ModelItemContent implements BinaryAction {
    public String tag;
    public boolean isSelected;
    public ColorScheme colors;
    public LocalModelDescriptor model;
    public boolean isSlow;
    public boolean isDownloading;
    public int progressPercent;
    public boolean isInstalled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = this.tag;
        boolean selected = this.isSelected;
        ColorScheme colorScheme = this.colors;
        LocalModelDescriptor localModelDescriptor = this.model;
        boolean slow = this.isSlow;
        boolean downloading = this.isDownloading;
        int progress = this.progressPercent;
        boolean installed = this.isInstalled;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips recomposition when the low change bits report nothing changed and skipping is
        // allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ComposeUtils.padding(ComposeSpacing.BASE, 12.0f);
            Shape shape = SurfaceDefaults.createShape(CornerSizes.of(4.0f), ModelStorageKt.LEFT, composer, 6);
            int keyHash = Long.hashCode(composer.currentKey);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialize = NumberUtils.applyModifier(composer, modifier);
            LayoutNodeCompanion.INSTANCE.getClass();
            Function0 function0 = ComposeNode.CONSTRUCTOR;
            composer.startNode();
            // A new node is created only on first insertion; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNode.SET_MEASURE_POLICY, composer, shape);
            Updater.set(ComposeNode.SET_DENSITY, composer, localMap);
            Updater.set(ComposeNode.SET_KEY, composer, Integer.valueOf(keyHash));
            Updater.init(composer, ComposeNode.SET_FLAGS);
            Updater.set(ComposeNode.SET_MODIFIER, composer, materialize);
            // Both branches open a group with distinct keys so the slot table stays stable whether
            // or not a tag is shown.
            if (tag != null) {
                composer.startReplaceGroup(2123449710);
                TextStyle textStyle = ((LocalTypography) composer.consume(LocalTheme.TYPOGRAPHY)).labelSmall;
                TextComposable.Text(tag, null, selected ? colorScheme.onPrimary : colorScheme.normalText, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2123748054);
                composer.endGroup(false);
            }
            String displayName = localModelDescriptor.displayName;
            ThemeLocal typography = LocalTheme.TYPOGRAPHY;
            TextComposable.Text(displayName, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((LocalTypography) composer.consume(typography)).bodyMedium, composer, 0, 24960, 110590);
            String typeSmall = StringUtils.join(localModelDescriptor.formatSize(), " \u00b7 ", DictionaryComponentsKt.languageSummary(localModelDescriptor));
            TextStyle titleSmall = ((LocalTypography) composer.consume(typography)).titleSmall;
            long secondaryColor;
            // The slow accent is suppressed while selected so the selected row keeps its normal
            // secondary color.
            if (slow && !selected) {
                secondaryColor = colorScheme.accent;
            } else {
                secondaryColor = colorScheme.secondaryText;
            }
            TextComposable.Text(typeSmall, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 0, 0, 131066);
            // Flexible spacer pushes the status label to the far end of the row.
            Spacer.setWeight(composer, new RowWeight(1.0f, true));
            String status;
            // Precedence: downloading, then in use, installed, slow, and finally the language
            // list.
            if (downloading) {
                status = StringUtils.format(progress, "Downloading ", "%");
            } else if (selected) {
                status = "In use";
            } else if (installed) {
                status = "Installed";
            } else if (slow) {
                status = "Slow on phones";
            } else {
                status = localModelDescriptor.languages;
            }
            TextStyle textStyle2 = ((LocalTypography) composer.consume(typography)).labelSmall;
            long statusColor = colorScheme.normalText;
            // Selected or downloading rows keep the normal text color; otherwise slow rows show a
            // warning color.
            if (!(selected || downloading)) {
                if (slow) {
                    statusColor = colorScheme.warningText;
                } else {
                    statusColor = colorScheme.secondaryText;
                }
            }
            TextComposable.Text(status, null, statusColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 0, 24960, 110586);
            // Closes the node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
