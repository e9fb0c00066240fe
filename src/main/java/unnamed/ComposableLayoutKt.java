/*
 * Two composable functions that wrap TextFieldCore.render. buildLayout renders a field bound to a
 * given SettingsState and fills omitted arguments with defaults; buildTextItem renders a field
 * driven by a plain string and keeps its own remembered SettingsState in step with it. Both follow
 * the same sequence on the GroupComposer: open a restart group, pack per-argument change flags
 * into dirty words, then either skip or resolve values and render. Finally they close the group
 * and, when a scope comes back, attach a restarter holding the arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;

public abstract class ComposableLayoutKt {

  static {
    SizeHelpers.of(40.0F, 40.0F);
  }

  /**
   * Each argument owns a three-bit slot, ten slots per word starting at bit 1 of dirty and
   * continuing in dirty1; bit 0 carries the force flag from changed1. A slot holds 2 when the
   * composer reports a change, 1 when it reports none, and 3 when bit n of defaultMask marks slot
   * n as defaulted. Slots 4 and 8 take no argument and are filled from changedFlag(false).
   */
  public static final void buildLayout(SettingsState settings, ValueCallback activity, Modifier command, boolean animate,
      TextStyling paddingLeft, InputOptions paddingRight, ActionHandlers paddingEnd, int fillMaxSize, int wrapContentSizeH,
      DisplayTransformation opacity, ValueCallback fraction, InteractionTracker size, BrushSpec width,
      ContentFunction rotation, GroupComposer height, int changed1, int textSlide, int defaultMask) {
    height.startRestartGroup(-971111025);

    // Example: a new settings value, the same activity instance and an unchanged command add 4 |
    // 16 | 128 on top of changed1.
    int dirty = changed1 | (height.changed(settings) ? 4 : 2) | (height.changedInstance(activity) ? 32 : 16)
        | (height.changed(command) ? 256 : 128);

    int animateDefault = defaultMask & 8;

    if (animateDefault != 0) {
      dirty |= 0xc00;
    } else {
      dirty |= height.changedFlag(animate) ? 2048 : 1024;
    }

    dirty |= (defaultMask & 0x10) != 0 ? 0x6000 : (height.changedFlag(false) ? 16384 : 8192);

    dirty |= height.changed(paddingLeft) ? 131072 : 65536;

    int paddingRightDefault = defaultMask & 0x40;
    InputOptions options;

    if (paddingRightDefault != 0) {
      dirty |= 0x180000;
      options = paddingRight;
    } else {
      options = paddingRight;
      dirty |= height.changed(paddingRight) ? 1048576 : 524288;
    }

    int paddingEndDefault = defaultMask & 0x80;
    ActionHandlers actions;

    if (paddingEndDefault != 0) {
      dirty |= 0xc00000;
      actions = paddingEnd;
    } else {
      actions = paddingEnd;
      dirty |= height.changed(paddingEnd) ? 8388608 : 4194304;
    }

    dirty |= (defaultMask & 0x100) != 0 ? 100663296 : height.changedFlag(false) ? 67108864 : 33554432;

    // Unlike the other slots, a defaulted fillMaxSize writes the unchanged pattern (bit 28); the
    // default branch later clears the whole slot with 0x8fffffff.
    if ((defaultMask & 0x200) == 0 && height.changedInt(fillMaxSize)) {
      dirty |= 536870912;
    } else {
      dirty |= 268435456;
    }

    int wrapDefault = defaultMask & 0x400;
    int dirty1;

    if (wrapDefault != 0) {
      // dirty1 starts from textSlide, the caller's flags for the later arguments, so any slot the
      // caller already filled is kept.
      dirty1 = textSlide | 6;
    } else {
      dirty1 = textSlide | (height.changedInt(wrapContentSizeH) ? 4 : 2);
    }

    int opacityDefault = defaultMask & 0x800;

    if (opacityDefault != 0) {
      dirty1 |= 0x30;
    } else {
      dirty1 |= height.changed(opacity) ? 32 : 16;
    }

    // fraction and rotation are compared only when the caller left their slot empty in textSlide.
    int fractionDefault = defaultMask & 0x1000;

    if (fractionDefault != 0) {
      dirty1 |= 0x180;
    } else if ((textSlide & 0x180) == 0) {
      dirty1 |= height.changedInstance(fraction) ? 256 : 128;
    }

    int sizeDefault = defaultMask & 0x2000;

    if (sizeDefault != 0) {
      dirty1 |= 0xc00;
    } else {
      dirty1 |= height.changed(size) ? 2048 : 1024;
    }

    dirty1 |= height.changed(width) ? 16384 : 8192;

    int rotationDefault = defaultMask & 0x8000;

    if (rotationDefault != 0) {
      dirty1 |= 0x30000;
    } else if ((textSlide & 0x30000) == 0) {
      dirty1 |= height.changedInstance(rotation) ? 131072 : 65536;
    }

    DisplayTransformation opacityValue;
    ValueCallback fractionValue;
    ContentFunction rotationValue;
    InteractionTracker sizeValue;

    // The masks pick bit 0 plus the low bit of every slot, so the results equal 0x12492492 and
    // 0x12492 only when every slot is unchanged or defaulted and no force bit is set. Example:
    // slot 0 holding 4 leaves bit 1 clear, so the second argument becomes true.
    if (height.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
      height.startDefaults();

      Object empty = ComposerConstants.EMPTY;

      // With the force bit set and defaults still valid, the arguments are reused as passed and no
      // defaults are recomputed.
      if ((changed1 & 1) != 0 && !height.getDefaultsInvalid()) {
        height.skipToGroupEnd();

        opacityValue = opacity;
        fractionValue = fraction;
        rotationValue = rotation;
        dirty = (defaultMask & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
        sizeValue = size;
      } else {
        // Defaults by defaultMask bit: animate true, options and actions their DEFAULT,
        // fillMaxSize Integer.MAX_VALUE, wrapContentSizeH 1, opacity noTransformation, fraction a
        // remembered MergedCallback, size null, rotation ContentDefaults.identity.
        if (animateDefault != 0) {
          animate = true;
        }

        if (paddingRightDefault != 0) {
          options = InputOptions.DEFAULT;
        }

        if (paddingEndDefault != 0) {
          actions = ActionHandlers.DEFAULT;
        }

        if ((defaultMask & 0x200) != 0) {
          dirty &= 0x8fffffff;
          fillMaxSize = Integer.MAX_VALUE;
        }

        if (wrapDefault != 0) {
          wrapContentSizeH = 1;
        }

        if (opacityDefault != 0) {
          opacityValue = SharedDefaults.noTransformation;
        } else {
          opacityValue = opacity;
        }

        if (fractionDefault != 0) {
          // The default fraction callback is created only while the remembered slot still holds
          // EMPTY and is reused afterwards.
          Object remembered = height.rememberedValue();

          if (remembered == empty) {
            remembered = new MergedCallback((byte) 26);
            height.updateRememberedValue(remembered);
          }

          fractionValue = (ValueCallback) remembered;
        } else {
          fractionValue = fraction;
        }

        if (sizeDefault != 0) {
          sizeValue = null;
        } else {
          sizeValue = size;
        }

        if (rotationDefault != 0) {
          rotationValue = ContentDefaults.identity;
        } else {
          rotationValue = rotation;
        }
      }

      height.endDefaults();

      ImeConfig imeConfig = options.toImeConfig(false);

      // The value is 1 when slot 0 equals 4 or slot 1 equals 32, meaning settings or activity
      // changed; only then is the onChange lambda rebuilt around the current pair.
      int inputChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);

      Object remembered = height.rememberedValue();

      if (inputChanged != 0 || remembered == empty) {
        StateLambda lambda = new StateLambda((byte) 6);

        remembered = lambda;
        lambda.first = settings;
        lambda.second = activity;

        // Orders the two field stores before the lambda is handed to the composer.
        VarHandle.storeStoreFence();

        height.updateRememberedValue(remembered);
      }

      ValueCallback onChange = (ValueCallback) remembered;

      // Shifting dirty1 left by 9 moves each slot three places up to match render's parameter
      // order: size at bits 10-12 lands on bits 19-21, render's slot 6, and opacity, fraction and
      // width land in slots 4, 5 and 7. dirty >> 6 moves paddingLeft from slot 5 to slot 3.
      int shifted = dirty1 << 9;

      TextFieldCore.render(settings, onChange, command, paddingLeft, opacityValue, fractionValue, sizeValue, width, true,
          fillMaxSize, wrapContentSizeH, imeConfig, actions, animate, rotationValue, height,
          dirty & 0x38e | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000,
          dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | dirty1 & 0x70000);
    } else {
      // Nothing is rendered; the incoming arguments are kept unchanged for the restarter.
      height.skipToGroupEnd();

      opacityValue = opacity;
      fractionValue = fraction;
      sizeValue = size;
      rotationValue = rotation;
    }

    // A non-null scope receives a restarter holding the resolved arguments plus textSlide and
    // defaultMask, attached only after the fence.
    RestartScope scope = height.endRestartGroup();

    if (scope != null) {
      BuildLayoutRestarter restarter = new BuildLayoutRestarter();

      restarter.settings = settings;
      restarter.activity = activity;
      restarter.command = command;
      restarter.animate = animate;
      restarter.paddingLeft = paddingLeft;
      restarter.paddingRight = options;
      restarter.paddingEnd = actions;
      restarter.fillMaxSize = fillMaxSize;
      restarter.wrapContentSizeH = wrapContentSizeH;
      restarter.opacity = opacityValue;
      restarter.fraction = fractionValue;
      restarter.size = sizeValue;
      restarter.width = width;
      restarter.rotation = rotationValue;
      restarter.textSlide = textSlide;
      // Every defaultMask bit tested above is at or below 0x8000, so the 16-bit cast keeps them
      // all.
      restarter.defaultMask = (char) defaultMask;

      VarHandle.storeStoreFence();

      scope.block = restarter;
    }
  }

  /**
   * Uses the same slot layout as buildLayout, but has no default mask. In dirty1 the slots of
   * value (0x180) and options (0x30000) are fixed to the defaulted pattern, so neither argument is
   * ever compared.
   */
  public static final void buildTextItem(String startTimeMiliSeconds, ValueCallback stacker, Modifier onTrackTouch,
      boolean paddingBottom, TextStyling paddingLeft, InputOptions paddingRight, ActionHandlers paddingEnd,
      boolean singleLine, int animate, int fillMaxSize, DisplayTransformation scale, ValueCallback value,
      InteractionTracker anchorType, BrushSpec item, RecomposeOptions options, GroupComposer height, int changed) {
    height.startRestartGroup(2026950908);

    int dirty = changed | (height.changed(startTimeMiliSeconds) ? 4 : 2);

    dirty = dirty | (height.changedInstance(stacker) ? 32 : 16) | (height.changed(onTrackTouch) ? 256 : 128)
        | (height.changedFlag(paddingBottom) ? 2048 : 1024);

    dirty = dirty | (height.changedFlag(false) ? 16384 : 8192) | (height.changed(paddingLeft) ? 131072 : 65536)
        | (height.changed(paddingRight) ? 1048576 : 524288) | (height.changed(paddingEnd) ? 8388608 : 4194304)
        | (height.changedFlag(singleLine) ? 67108864 : 33554432) | (height.changedInt(animate) ? 536870912 : 268435456);

    int dirty1 = 0x30000 | (height.changedInt(fillMaxSize) ? 4 : 2) | (height.changed(scale) ? 32 : 16) | 0x180
        | (height.changed(anchorType) ? 2048 : 1024) | (height.changed(item) ? 16384 : 8192);

    ValueCallback valueCallback;

    // The dirty1 word can trip this test only through fillMaxSize, scale, anchorType or item.
    if (height.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898)) {
      height.startDefaults();

      Object empty = ComposerConstants.EMPTY;

      // On a full run, valueCallback is the remembered MergedCallback, created once while its slot
      // is EMPTY.
      if ((changed & 1) != 0 && !height.getDefaultsInvalid()) {
        height.skipToGroupEnd();

        valueCallback = value;
      } else {
        Object remembered = height.rememberedValue();

        if (remembered == empty) {
          remembered = new MergedCallback((byte) 27);
          height.updateRememberedValue(remembered);
        }

        valueCallback = (ValueCallback) remembered;
      }

      height.endDefaults();

      // The state is created from the first text seen and kept across runs; later runs take its
      // range fields and combine them with the latest string.
      Object stateHolder = height.rememberedValue();

      if (stateHolder == empty) {
        stateHolder = StateHelpers.mutableState(new SettingsState(startTimeMiliSeconds, 0L, 6));
        height.updateRememberedValue(stateHolder);
      }

      MutableState state = (MutableState) stateHolder;

      SettingsState current = (SettingsState) state.getValue();

      long packedRange = current.packedRange;

      OptionalRange optionalRange = current.optionalRange;

      // Current state with the text replaced by the given string
      SettingsState settings = new SettingsState(new Entry(startTimeMiliSeconds), packedRange, optionalRange);

      // When the combined settings differs, a new SyncLambda capturing it and the state is
      // remembered; sideEffect receives the current lambda on every full run.
      boolean settingsChanged = height.changed(settings);

      Object sync = height.rememberedValue();

      if (settingsChanged || sync == empty) {
        SyncLambda lambda = new SyncLambda((byte) 8);

        sync = lambda;
        lambda.first = settings;
        lambda.second = state;

        VarHandle.storeStoreFence();

        height.updateRememberedValue(sync);
      }

      EffectHelpers.sideEffect((NoArgCallback) sync, height);

      // On the first run, or when slot 0 reports a changed text (4), the string is wrapped in a
      // fresh MutableState.
      int textChanged = (dirty & 0xe) == 4 ? 1 : 0;

      Object lastText = height.rememberedValue();

      if (textChanged != 0 || lastText == empty) {
        lastText = StateHelpers.mutableState(startTimeMiliSeconds);
        height.updateRememberedValue(lastText);
      }

      MutableState textState = (MutableState) lastText;

      ImeConfig imeConfig = paddingRight.toImeConfig(singleLine);

      boolean multiLine = !singleLine;

      // singleLine forces both counts to 1; otherwise they come from fillMaxSize and animate.
      // Example: singleLine false, fillMaxSize 2 and animate 5 pass 5 and then 2 to render.
      int minLines = singleLine ? 1 : fillMaxSize;

      int maxLines = singleLine ? 1 : animate;

      // Rebuilt when the text state is a new object or the stacker slot reports a change (32), so
      // the lambda captures the current stacker, state and text state.
      boolean listenerChanged = height.changed(textState) | (dirty & 0x70) == 32;

      Object onChange = height.rememberedValue();

      if (listenerChanged || onChange == empty) {
        ChangeLambda lambda = new ChangeLambda((byte) 0);

        onChange = lambda;
        lambda.first = stacker;
        lambda.second = state;
        lambda.third = textState;

        VarHandle.storeStoreFence();

        height.updateRememberedValue(onChange);
      }

      ValueCallback onValueChange = (ValueCallback) onChange;

      // Slot 0 of dirty is not forwarded because settings is rebuilt on each run; 0x30000 fixes
      // render's slot 5, where valueCallback goes.
      int shifted = dirty1 << 9;

      TextFieldCore.render(settings, onValueChange, onTrackTouch, paddingLeft, scale, valueCallback, anchorType, item,
          multiLine, maxLines, minLines, imeConfig, paddingEnd, paddingBottom, options, height,
          dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
          dirty >> 15 & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x30000);
    } else {
      height.skipToGroupEnd();

      valueCallback = value;
    }

    // As in buildLayout, with value replaced by the resolved callback.
    RestartScope scope = height.endRestartGroup();

    if (scope != null) {
      BuildTextItemRestarter restarter = new BuildTextItemRestarter();

      restarter.startTimeMiliSeconds = startTimeMiliSeconds;
      restarter.stacker = stacker;
      restarter.onTrackTouch = onTrackTouch;
      restarter.paddingBottom = paddingBottom;
      restarter.paddingLeft = paddingLeft;
      restarter.paddingRight = paddingRight;
      restarter.paddingEnd = paddingEnd;
      restarter.singleLine = singleLine;
      restarter.animate = animate;
      restarter.fillMaxSize = fillMaxSize;
      restarter.scale = scale;
      restarter.value = valueCallback;
      restarter.anchorType = anchorType;
      restarter.item = item;
      restarter.options = options;

      VarHandle.storeStoreFence();

      scope.block = restarter;
    }
  }
}
