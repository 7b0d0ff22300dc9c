// Bridge: R8's name (K.e_2) for Compose foundation's InlineChildren(text, inlineContents) (internal
// there; Java sees its compiled form), called with an explicit Composer: the inline contents of an
// annotated text, each laid out over its range.
package K;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

public final class e_2 {
   private e_2() {
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static void a(AnnotatedString text, List<?> inlineContents, Composer composer, int changed) {
      AnnotatedStringResolveInlineContentKt.InlineChildren(text, (List) inlineContents, composer, changed);
   }
}
