// Bridge: R8's name (results.ResultKt) for Kotlin's kotlin.ResultKt, whose throwOnFailure a
// coroutine body calls on the result it resumes with (internal in Kotlin, public to Java).
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
