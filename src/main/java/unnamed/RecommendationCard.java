/*
 * Composable content lambda that draws one recommended-model card from its captured fields. invoke
 * casts its three arguments to the scope, a GroupComposer and a change mask, then either skips the
 * whole group or renders, in order, a header, the theme title and model name, theme chips, a
 * summary, a subtitle, an optional storage or metered-data warning, an optional smaller-model hint
 * with a switch button, and an optional action row. Each optional section opens and closes a keyed
 * composer group in every branch, empty ones included, so the group structure stays the same
 * whichever branch runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.Map;
import kotlin.Unit;

/**
 * invoke copies every field into a local first and reads only those locals afterwards.
 */
public final class RecommendationCard implements ContentFunction {

   /**
    * Chooses both the header wording and how the summary is built.
    */
   public boolean forYou;
   public ModelSpec item;
   /**
    * Used only when forYou is true; when it is null, the summary is built from the size label and
    * detail instead.
    */
   public String summaryOverride;
   public String subtitleOverride;
   /**
    * A null value hides the warning; any subtype other than InsufficientStorage and
    * MeteredConnection ends invoke early.
    */
   public DownloadWarning storageIssue;
   public ModelSpec smallerItem;
   /**
    * Read whenever smallerItem is set or actions are shown, so it must be non-null in those cases.
    */
   public ConfigState recommendation;
   public boolean enabled;
   public ValueListener onPrimaryClick;
   public boolean showActions;
   public Action onCheckAlternative;
   public boolean isSelected;
   public ValueListener onPrimary;
   public ValueListener onSecondary;
   public Action onSecondaryAction;

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      boolean forYou = this.forYou;
      ModelSpec item = this.item;
      String name = item.name;
      String summaryOverride = this.summaryOverride;
      String subtitleOverride = this.subtitleOverride;
      DownloadWarning storageIssue = this.storageIssue;
      ModelSpec smallerItem = this.smallerItem;
      ConfigState recommendation = this.recommendation;
      boolean enabled = this.enabled;
      ValueListener onPrimaryClick = this.onPrimaryClick;
      boolean showActions = this.showActions;
      Action onCheckAlternative = this.onCheckAlternative;
      boolean isSelected = this.isSelected;
      ValueListener onPrimary = this.onPrimary;
      ValueListener onSecondary = this.onSecondary;
      Action onSecondaryAction = this.onSecondaryAction;
      Scope2 scope = (Scope2)scopeArg;
      GroupComposer composer = (GroupComposer)composerArg;
      int changed = (Integer)changedArg;
      // getClass() throws NullPointerException when scope is null, and this is the only use of
      // scope.
      scope.getClass();
      // Bits 0 and 4 of changed decide the second argument: changed 16 gives false, while 17 or 0
      // gives true; when shouldExecute returns false, nothing is drawn and the composer jumps to
      // the group end.
      if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composer.skipToGroupEnd();
      } else {
         String header;
         if (forYou) {
            header = "Recommended for you";
         } else {
            header = "Recommended for this phone";
         }

         TextAppearance style = CoroutineIo.typography(composer).caption;
         Text.render(
            header,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            0,
            0,
            131070
         );
         ModelTheme theme = WritingSuggestionsKt.getOrCreateTheme(item);
         String id = item.id;
         TextAppearance titleStyle = CoroutineIo.typography(composer).headline;
         Text.render(
            theme.title,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            0,
            0,
            131070
         );
         style = CoroutineIo.typography(composer).emphasis;
         Text.render(name, null, CoroutineIo.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
         ModelTheme chipTheme = WritingSuggestionsKt.getOrCreateTheme(item);
         Map labels = ModelTheme.labels;
         ContentUtils.themeChips(chipTheme, composer, 0);
         String summary;
         // With forYou false, the override is ignored and CharClassifier builds the summary from
         // the item.
         if (forYou) {
            if (summaryOverride == null) {
               summary = StringFormatter.formatAll(item.sizeLabel(), " · ", item.detail);
            } else {
               summary = summaryOverride;
            }
         } else {
            summary = CharClassifier.summaryOf(item);
         }

         style = CoroutineIo.typography(composer).body;
         Text.render(
            summary,
            null,
            CoroutineIo.colors(composer).secondary,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            0,
            0,
            131066
         );
         String subtitle = subtitleOverride;
         if (subtitleOverride == null) {
            subtitle = WritingSuggestionsKt.getOrCreateTheme(item).subtitle;
         }

         style = CoroutineIo.typography(composer).body;
         Text.render(
            subtitle, null, CoroutineIo.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
         );
         // A null storageIssue still opens and closes an empty group, so both branches emit one
         // group.
         if (storageIssue != null) {
            composer.startGroup(409956446);
            String warning;
            if (storageIssue instanceof InsufficientStorage) {
               InsufficientStorage insufficient = (InsufficientStorage)storageIssue;
               warning = StringFormatter.formatAll(
                  "Needs ",
                  AppHelpers.formatSize(insufficient.requiredBytes),
                  " free · ",
                  AppHelpers.formatSize(insufficient.availableBytes),
                  " available. Free up space first."
               );
            } else {
               // Any other warning subtype calls GlRenderOps.throwUnsupportedOperation and returns
               // null from invoke.
               if (!(storageIssue instanceof MeteredConnection)) {
                  GlRenderOps.throwUnsupportedOperation();
                  return null;
               }

               long downloadBytes = ((MeteredConnection)storageIssue).downloadBytes;
               warning = StringFormatter.formatAll("This connection may charge for data · ", AppHelpers.formatSize(downloadBytes), " download.");
            }

            style = CoroutineIo.typography(composer).body;
            long color;
            // Insufficient storage is drawn in the error color and a metered connection in the
            // secondary color, each read inside its own small group.
            if (storageIssue instanceof InsufficientStorage) {
               composer.startGroup(410328043);
               color = CoroutineIo.colors(composer).error;
               composer.endGroup(false);
            } else {
               composer.startGroup(410404768);
               color = CoroutineIo.colors(composer).secondary;
               composer.endGroup(false);
            }

            Text.render(warning, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endGroup(false);
         } else {
            composer.startGroup(410508370);
            composer.endGroup(false);
         }

         // A null smallerItem and an already installed one both emit the same empty group key,
         // 411606514.
         if (smallerItem != null) {
            String smallerName = smallerItem.name;
            // only offer the smaller model when it is not installed yet
            if (!recommendation.installedIds.contains(smallerItem.id)) {
               String hint;
               composer.startGroup(410883842);
               // The hint wording depends on the warning: with insufficient storage it stresses
               // the smaller size, otherwise it offers the smaller model as an option.
               if (storageIssue instanceof InsufficientStorage) {
                  hint = StringFormatter.formatAll(smallerName, " needs only ", smallerItem.sizeLabel(), ".");
               } else {
                  hint = StringFormatter.formatAll("Need something smaller? ", smallerName, " · ", smallerItem.sizeLabel(), ".");
               }

               style = CoroutineIo.typography(composer).body;
               Text.render(
                  hint,
                  null,
                  CoroutineIo.colors(composer).secondary,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  style,
                  composer,
                  0,
                  0,
                  131066
               );
               String buttonLabel = StringFormatter.formatAll("Use ", smallerName, " instead");
               boolean buttonEnabled = enabled;
               Modifier modifier = Sizes.fillWidth(ArgType.EMPTY, 1.0F);
               // The click task is rebuilt only when onPrimaryClick or smallerItem has changed, or
               // when nothing is remembered yet (Omit.EMPTY); otherwise the cached task is reused,
               // so the button keeps the same Action across recompositions.
               boolean invalid = composer.changed(onPrimaryClick) | composer.changedInstance(smallerItem);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Omit.EMPTY) {
                  ModelTask task = new ModelTask((byte)1);
                  task.listener = onPrimaryClick;
                  task.model = smallerItem;
                  // Makes the listener and model writes visible before the task is stored in the
                  // composer.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(task);
                  remembered = task;
               }

               Recompose.button(buttonLabel, (Action)remembered, modifier, buttonEnabled, composer, 384, 16);
               composer.endGroup(false);
            } else {
               composer.startGroup(411606514);
               composer.endGroup(false);
            }
         } else {
            composer.startGroup(411606514);
            composer.endGroup(false);
         }

         // Hidden actions still emit an empty group, with key 412726482.
         if (!showActions) {
            composer.startGroup(412726482);
            composer.endGroup(false);
         } else {
            composer.startGroup(411666499);
            // The alternative row is used only when a check-alternative callback exists and the
            // selected model matches this item by neither id nor name; a match on either one
            // switches to the recommended row.
            if (onCheckAlternative != null
               && !ObjectUtils.areEqual(recommendation.selectedId, id)
               && !ObjectUtils.areEqual(recommendation.selectedName, name)) {
               composer.startGroup(411845617);
               // The installed flag comes from whether recommendation.installedIds holds this
               // item's id.
               ContentUtils.actionRow(item, recommendation.installedIds.contains(id), isSelected, enabled, onPrimary, onSecondary, onCheckAlternative, composer, 0);
               composer.endGroup(false);
            } else {
               composer.startGroup(412237023);
               // The recommended row gets the whole recommendation, a fixed "Use recommended"
               // label and onSecondaryAction instead of onCheckAlternative.
               ContentUtils.recommendedActionRow(item, recommendation, isSelected, enabled, "Use recommended", onPrimary, onSecondary, onSecondaryAction, null, composer, 805527616);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         }
      }

      // The skip path and the full render path both return Unit.INSTANCE; only the
      // unsupported-warning path returns null.
      return Unit.INSTANCE;
   }
}
