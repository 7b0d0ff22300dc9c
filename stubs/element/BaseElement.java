// Stand-in for the Accedo One SDK's element base class (the SDK is not served).
package element;

public abstract class BaseElement {
   protected final Object parent;

   protected BaseElement(Object parent) {
      this.parent = parent;
   }
}
