/*
 * Abstract base for API elements that also handle failures, sharing one static MultiParser as the
 * default converter and passing null to its parent constructor.
 */
package app.base;

import element.BaseElement;
import handling.FailureHandler;
import parsing.MultiParser;

public abstract class ApiBase extends BaseElement implements FailureHandler {
   public static final MultiParser defaultConverter = new MultiParser(21);

   protected ApiBase() {
      super(null);
   }
}
