/*
 * Bundles three reflected methods into one holder; the fields are final and set once in the
 * constructor, in the order the arguments are given.
 */
package app.coroutines;

import java.lang.reflect.Method;

public final class MethodSet {
   public final Method primaryMethod;
   public final Method secondaryMethod;
   public final Method tertiaryMethod;

   public MethodSet(Method primary, Method secondary, Method tertiary) {
      this.primaryMethod = primary;
      this.secondaryMethod = secondary;
      this.tertiaryMethod = tertiary;
   }
}
