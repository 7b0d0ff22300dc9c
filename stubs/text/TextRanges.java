// Bridge: R8's name (text.TextRanges) for Compose UI text's intersect (internal in AnnotatedString.kt).
package text;

import androidx.compose.ui.text.AnnotatedStringKt;

public final class TextRanges {
    private TextRanges() {}

    public static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }

    /** AnnotatedString.annotations (internal). */
    public static java.util.List<? extends androidx.compose.ui.text.AnnotatedString.Range<?>> annotationsOf(
            androidx.compose.ui.text.AnnotatedString text) {
        return text.getAnnotations$ui_text();
    }
}
