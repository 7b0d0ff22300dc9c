package search

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.login.PasswordRegexRule

/**
 * The typed text checked against the [requirements]: each rule with whether it holds ([checks]),
 * whether all hold, and the result of the last run ([results]).
 */
data class SearchState(
    val query: String = "",
    val queryValue: TextFieldValue = TextFieldValue(""),
    val isValid: Boolean = false,
    val error: Throwable? = null,
    val checks: List<Pair<PasswordRegexRule, Boolean>> = emptyList(),
    val isLoading: Boolean = false,
    val canSubmit: Boolean = false,
    val requirements: List<PasswordRegexRule> = emptyList(),
    val results: Any? = null,
) {
    companion object {
        /**
         * copy() with the values in field order, as the merged event handler calls it: a null keeps
         * the current value, except [error], which is always set. [mask] is the compiler's
         * default-argument mask of that call; the nulls already say what to keep.
         */
        @JvmStatic
        fun copyWith(
            current: SearchState, query: String?, queryValue: TextFieldValue?, isValid: Boolean?, error: Throwable?,
            checks: List<Pair<PasswordRegexRule, Boolean>>?, isLoading: Boolean?, canSubmit: Boolean?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): SearchState = current.copy(
            query = query ?: current.query,
            queryValue = queryValue ?: current.queryValue,
            isValid = isValid ?: current.isValid,
            error = error,
            checks = checks ?: current.checks,
            isLoading = isLoading ?: current.isLoading,
            canSubmit = canSubmit ?: current.canSubmit,
        )
    }
}
