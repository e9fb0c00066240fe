/*
 * Abstract AppBase subclass that adds a public, mutable Application reference.
 */
package unnamed;

import android.app.Application;

public abstract class ApplicationHolder extends AppBase {
   public Application application;
}
