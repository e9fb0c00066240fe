/*
 * Composable body that, when the composer decides to render, copies its eighteen captured values
 * into a new FieldContent and renders the wrapped lambda with it; otherwise it tells the composer
 * to skip. The captured fields must be assigned before invoke runs, because every render reads
 * them and copies them into the content by reference.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class LambdaInvoker implements SuspendFunction2 {

  public ComposableLambda lambda;
  public FieldInput captured1;
  public TextStyle captured2;
  public int captured3;
  public int captured4;
  public OffsetAnimatable captured5;
  public TextFieldValue captured6;
  public StyleResolver captured7;
  public Modifier captured8;
  public Modifier captured9;
  public Modifier captured10;
  public Modifier captured11;
  public SuspendFunction captured12;
  public FieldOptions captured13;
  public boolean captured14;
  public boolean captured15;
  public Action0 captured16;
  public FieldInsets captured17;
  public FieldScope captured18;

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer composer = (Composer) arg1;
    final int dirty = (Integer) arg2;
    // arg2 is the dirty bit mask. shouldRender receives its low bit and whether its low two bits
    // differ from 2; for dirty = 2 those are 0 and false.
    if (composer.shouldRender(dirty & 1, (dirty & 3) != 2)) {

        final FieldContent content = new FieldContent();
        content.input = captured1;
        content.textStyle = captured2;
        content.primaryValue = captured3;
        content.secondaryValue = captured4;
        content.offset = captured5;
        content.value = captured6;
        content.styleResolver = captured7;

        content.firstModifier = captured8;
        content.secondModifier = captured9;
        content.thirdModifier = captured10;
        content.fourthModifier = captured11;
        content.callback = captured12;
        content.options = captured13;
        content.primaryFlag = captured14;
        content.secondaryFlag = captured15;
        content.onChange = captured16;
        content.insets = captured17;
        content.scope = captured18;

        // The fence keeps the content's field writes ordered before the content is handed to the
        // lambda.
        VarHandle.storeStoreFence();
        lambda.render(ComposeLambdaFactory.create(-44346382, content, composer), composer, 6);
    }
    else {
      composer.skip();
    }
    return Unit.INSTANCE;
  }
}
