/*
 * Configures a navigation argument's type, default value and nullability from an integer kind, so
 * one class can serve as the builder block passed to navArgument. Kinds 0, 1, 2 and 4 give a
 * string with an empty default. Kind 3 is the same but nullable. Kinds 5 and 6 are non-nullable
 * strings that default to "CATEGORY" and "PORTRAIT". Any other kind becomes a non-nullable boolean
 * that defaults to false. The companion holds one shared instance per kind.
 */
package app.viewall

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// kind selects the argument's type, default value and nullability
class NavArgumentConfigurer(val kind: Int) :
    (NavArgumentBuilder) -> Unit {
    /**
     * Only the properties set in the chosen branch change, so for kinds 0, 1, 2 and 4 nullable
     * keeps whatever value the builder already had.
     */
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        when (this.kind) {
            0 -> {
                navArgumentBuilder.type = NavType.StringType
                navArgumentBuilder.defaultValue = ""
            }

            1 -> {
                navArgumentBuilder.type = NavType.StringType
                navArgumentBuilder.defaultValue = ""
            }

            2 -> {
                navArgumentBuilder.type = NavType.StringType
                navArgumentBuilder.defaultValue = ""
            }

            3 -> {
                val argument = navArgumentBuilder
                argument.type = NavType.StringType
                navArgumentBuilder.defaultValue = ""
                argument.nullable = true
            }

            4 -> {
                navArgumentBuilder.type = NavType.StringType
                navArgumentBuilder.defaultValue = ""
            }

            5 -> {
                val argument = navArgumentBuilder
                argument.type = NavType.StringType
                navArgumentBuilder.defaultValue = "CATEGORY"
                argument.nullable = false
            }

            6 -> {
                val argument = navArgumentBuilder
                argument.type = NavType.StringType
                navArgumentBuilder.defaultValue = "PORTRAIT"
                argument.nullable = false
            }

            else ->  {
                // This branch is reached for 7 and for every value outside 0 to 6, so a stray 8
                // would also yield a boolean argument.
                val argument = navArgumentBuilder
                argument.type = NavType.BoolType
                navArgumentBuilder.defaultValue = false
                argument.nullable = false
            }
        }
    }

    /**
     * BOOLEAN_ARG uses 7 only to land in the else branch. Sharing these instances works because
     * invoke writes only to the builder it is given and keeps no state of its own.
     */
    companion object {
        val BOOLEAN_ARG: NavArgumentConfigurer = NavArgumentConfigurer(7)
        val CATEGORY_ARG: NavArgumentConfigurer = NavArgumentConfigurer(5)
        val PORTRAIT_ARG: NavArgumentConfigurer = NavArgumentConfigurer(6)
        val STRING_ARG_DEFAULT: NavArgumentConfigurer = NavArgumentConfigurer(0)
        val STRING_ARG_FIFTH: NavArgumentConfigurer = NavArgumentConfigurer(4)
        val STRING_ARG_FOURTH: NavArgumentConfigurer = NavArgumentConfigurer(3)
        val STRING_ARG_SECOND: NavArgumentConfigurer = NavArgumentConfigurer(1)
        val STRING_ARG_THIRD: NavArgumentConfigurer = NavArgumentConfigurer(2)
    }
}
