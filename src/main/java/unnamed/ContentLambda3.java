package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its captured fields to renderContent (the model card, DictionaryComponentsKt.modelCard).
 * changed must be a non-null Integer, but a fixed ChangeFlags.of(1) is passed instead of its value.
 */
public final class ContentLambda3 implements Function2
{
   public ModelSpec modifier;
   public boolean isSelected;
   public boolean isChecked;
   public boolean isError;
   public int count;
   public Action scope;
   public Modifier state;
   public boolean isExpanded;
   public String label;
   public short style;

   @Override
   public final Object invoke(Object composer, Object changed)
   {
      ((Integer) changed).getClass();
      DictionaryComponentsKt.modelCard(modifier, isSelected, isChecked, isError, count, scope, state, isExpanded, label, (Composer) composer, ChangeFlags.of(1), style);
      return Unit.INSTANCE;
   }
}
