package validation

import app1001.common.domain.model.login.PasswordRegexRule

/** The password rules checked one by one, as the create-password screen lists them. */
object PhoneValidationConfig {
    /** Each rule with whether [text] meets it ("i" in a rule's flags: case does not matter). */
    fun validate(text: String, requirements: List<PasswordRegexRule>): List<Pair<PasswordRegexRule, Boolean>> =
        requirements.map { rule ->
            val options = if (rule.flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet()
            rule to Regex(rule.regex, options).containsMatchIn(text)
        }
}
