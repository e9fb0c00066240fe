/*
 * Default-value factory for composition locals and a few lazily computed values; the byte kind
 * fixed at construction selects what call() does. Kinds for required locals report the local's
 * name and never return. Other kinds yield constants, reflective SQLite methods, model-catalog
 * readiness, native library loading or a default text style. A kind without a case, such as 29 or
 * a negative byte, returns Unit.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.cytavex.vocaphone.grammar.GrammarSession;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.Unit;
import kotlin.Result;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

public final class DefaultLocalProvider2 implements Action {
   public final byte kind;

   public DefaultLocalProvider2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object call() {
      byte kind = this.kind;
      Object result = Unit.INSTANCE;
      Method method = null;
      switch (kind) {
         case 0:
            return null;
         case 1:
            // Cases 1 to 13 and 16 pass the missing local's name to s20.b, and the throw after it
            // means none of them returns normally.
            s20.b("LocalAutofillTree");
            throw null;
         case 2:
            s20.b("LocalAutofillManager");
            throw null;
         case 3:
            s20.b("LocalClipboardManager");
            throw null;
         case 4:
            s20.b("LocalClipboard");
            throw null;
         case 5:
            s20.b("LocalFontFamilyResolver");
            throw null;
         case 6:
            s20.b("LocalGraphicsContext");
            throw null;
         case 7:
            s20.b("LocalDensity");
            throw null;
         case 8:
            s20.b("LocalFocusManager");
            throw null;
         case 9:
            s20.b("LocalFontLoader");
            throw null;
         case 10:
            s20.b("LocalHapticFeedback");
            throw null;
         case 11:
            s20.b("LocalInputManager");
            throw null;
         case 12:
            s20.b("LocalLayoutDirection");
            throw null;
         case 13:
            s20.b("LocalProvidableLocaleList");
            throw null;
         case 14:
            return null;
         case 15:
            return null;
         case 16:
            s20.b("LocalTextToolbar");
            throw null;
         case 17:
            // Unlike the named locals, this kind reports a generic message, then throws
            // KotlinNothingValueException if ErrorUtils.b comes back.
            ErrorUtils.b("Unexpected call to default provider");
            throw new KotlinNothingValueException();
         case 18:
            // Kinds 18 to 20 set result and break to the shared return, so this float is returned
            // boxed as a Float.
            result = 1.0F;
            break;
         case 19:
            result = Boolean.TRUE;
            break;
         case 20:
            result = Boolean.FALSE;
            break;
         case 21:
            try {
               // Looks up the hidden SQLiteDatabase.getThreadSession and makes it callable. Any
               // failure, such as a missing method or refused access, leaves method null.
               Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               threadSession.setAccessible(true);
               method = threadSession;
            } catch (Throwable ignored) {
            }

            return method;
         case 22:
            try {
               // Takes the Method held by ay0.T and searches its return type for
               // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). The
               // result is null if that value is absent or any step throws.
               Method threadSession = (Method)ay0.T.getValue();
               if (threadSession != null) {
                  Class sessionClass = threadSession.getReturnType();
                  if (sessionClass != null) {
                     Class[] parameterTypes = new Class[4];
                     Class intType = int.class;
                     parameterTypes[0] = intType;
                     Class listenerType = SQLiteTransactionListener.class;
                     parameterTypes[1] = listenerType;
                     parameterTypes[2] = intType;
                     parameterTypes[3] = CancellationSignal.class;
                     method = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                  }
               }
            } catch (Throwable ignored) {
            }

            return method;
         case 23: {
            // Both static reads happen before isEnabled, so both catalog classes are initialised
            // first.
            ModelFileSet manifest = ModelCatalog.manifest;
            List models = ModelCatalog2.models;
            return ModelCatalog2.isEnabled();
         }
         case 24: {
            // Touching PROVIDER initialises GrammarSession before the native libraries load.
            Object session = GrammarSession.PROVIDER;
            try {
               // The two loads run in this order and stop at the first failure; the caught
               // Throwable is kept as a Result failure only to mark the outcome.
               System.loadLibrary("onnxruntime");
               System.loadLibrary("vocaphone_grammar");
            } catch (Throwable error) {
               result = ResultKt.createFailure(error);
            }

            // True when both native libraries loaded
            return !(result instanceof Result.Failure);
         }
         case 25:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 26: {
            // Returns the TextStyle default; the Companion read has no other effect here.
            Object defaults = TextStyle.Companion;
            return TextStyle.Companion.getDefault();
         }
         case 27:
            return null;
         case 28:
            // Returns 48 dp (a boxed Dp).
            return Composer.callStatic(Dp.class, "box-impl", 48.0F);
      }

      return result;
   }
}
