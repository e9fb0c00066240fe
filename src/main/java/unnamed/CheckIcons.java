/*
 * Draws a check-mark icon and a button area whose content fades and slides in while visible is
 * true. Both methods use the composer's restart-group pattern: start a group, run the body or skip
 * to the group end when the changed flags show nothing new, then end the group and, if a scope
 * comes back, attach a lambda that can rerun the method on recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class CheckIcons {
   public static final CheckIcons INSTANCE = new CheckIcons();
   public static final float paddingStart = Dimens.padding;
   public static final float paddingEnd = Dimens.iconPadding;
   public static final IconColor iconColor = IconColors.DEFAULT;

   public final void drawCheckIcon(int changedFlags, Composer composer) {
      composer.startRestartGroup(-1273041460);
      // The body runs only when the composer's skip test on changedFlags allows it; otherwise the
      // last output stays in place.
      if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
         ImageVector icon = SetupPanel.checkIcon;
         // The vector is built only on the first call and cached in the static
         // SetupPanel.checkIcon, so every later call reuses it.
         if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int defaultFillType = PathFillTypes.DEFAULT;
            SolidColor fill = new SolidColor(LongValue.DEFAULT);
            ArrayList path = new ArrayList(32);
            // Traces the check in a 24-unit box: (9, 16.17) to (4.83, 12), relative to (3.41,
            // 13.41), to (9, 19), to (21, 7), relative to (19.59, 5.59), then closes back to the
            // start.
            path.add(new MoveTo(9.0F, 16.17F));
            path.add(new LineTo(4.83F, 12.0F));
            path.add(new RelativeLineTo(-1.42F, 1.41F));
            path.add(new LineTo(9.0F, 19.0F));
            path.add(new LineTo(21.0F, 7.0F));
            path.add(new RelativeLineTo(-1.41F, -1.41F));
            path.add(PathNodes.CLOSE);
            ImageVectorBuilder.addPath(builder, path, fill);
            icon = builder.build();
            SetupPanel.checkIcon = icon;
         }

         TextDefaults.Icon(icon, ComposeSpacing.padding(Modifier.Companion, CheckIcons.paddingEnd), 0L, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         LambdaDispatch restart = new LambdaDispatch(18);
         restart.owner = this;
         // The fence keeps the owner store ordered before the lambda is handed to the scope.
         VarHandle.storeStoreFence();
         scope.block = restart;
      }

   }

   public final void drawCheckButton(boolean visible, SuspendFunction2 content, Composer composer, int changedFlags) {
      composer.startRestartGroup(-657462570);
      // Adds whether visible changed since the last composition to the caller's flags, and sets
      // fixed bits for the other parameters, before the skip test.
      int flags = changedFlags | (composer.changed(visible) ? 4 : 2) | 0x1b0;
      SuspendFunction2 restartContent;
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         restartContent = DefaultTransitions.DEFAULT;
         composer.startReplaceableGroup(-1416314439);
         ExitAnimation exit = ExitAnimation.DEFAULT;
         // The enter transition is a remembered fade plus a slide from offset (0, 1), driven by a
         // remembered spatial spec.
         EnterTransition fade = AnimationSpecs2.fadeEnter(NumberUtils.remember(MotionTokens.DefaultEffects, composer), 2);
         long offset = OffsetFactory.create(0.0F, 1.0F);
         AnimationConfig spec = NumberUtils.remember(MotionTokens.FastSpatial, composer);
         Object none = EnterTransition.None;
         SlideParams slide = new SlideParams();
         slide.offset = offset;
         slide.spec = spec;
         VarHandle.storeStoreFence();
         EnterTransitionData data = new EnterTransitionData(null, null, slide, null, 119);
         EnterTransition transition = fade.plus(new EnterTransition(data));
         ContentLambda body = new ContentLambda();
         VarHandle.storeStoreFence();
         TransitionUtils.animatedVisibility(visible, null, transition, exit, null, ComposeLambdaFactory.rememberComposableLambda(2059591811, body, composer), composer, flags & 0xe | 0x30000, 18);
         composer.endReplaceableGroup(false);
      } else {
         composer.skipToGroupEnd();
         // When skipped, the restart lambda keeps the caller's content; when run, it stores
         // DefaultTransitions.DEFAULT instead.
         restartContent = content;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         ComposeStatusLambda restart = new ComposeStatusLambda(2);
         restart.source = this;
         restart.enabled = visible;
         restart.text = restartContent;
         VarHandle.storeStoreFence();
         scope.block = restart;
      }

   }

}
