package app.viewall

// kind selects the argument's type, default value and nullability
class NavArgumentConfigurer(val kind: Int) :
    (p2.h_2) -> Unit {
    /**
     * Kinds 0 to 4 set the same type value and an empty default; of these, only kind 3 also sets
     * flag a to true.
     */
    override fun invoke(navArgumentBuilder: p2.h_2) {
        when (this.kind) {
            0 -> {
                navArgumentBuilder.a.c = p2.Q.j
                navArgumentBuilder.a("")
            }

            1 -> {
                navArgumentBuilder.a.c = p2.Q.j
                navArgumentBuilder.a("")
            }

            2 -> {
                navArgumentBuilder.a.c = p2.Q.j
                navArgumentBuilder.a("")
            }

            3 -> {
                val argument = navArgumentBuilder.a
                argument.c = p2.Q.j
                navArgumentBuilder.a("")
                argument.a = true
            }

            4 -> {
                navArgumentBuilder.a.c = p2.Q.j
                navArgumentBuilder.a("")
            }

            5 -> {
                val argument = navArgumentBuilder.a
                argument.c = p2.Q.j
                // Default used when viewAllType is absent from the route; ViewAllRoute attaches
                // this instance to that argument.
                navArgumentBuilder.a("CATEGORY")
                argument.a = false
            }

            6 -> {
                val argument = navArgumentBuilder.a
                argument.c = p2.Q.j
                navArgumentBuilder.a("PORTRAIT")
                argument.a = false
            }

            else ->  {
                val argument = navArgumentBuilder.a
                argument.c = p2.Q.h
                navArgumentBuilder.a(false)
                argument.a = false
            }
        }
    }

    /**
     * Shared instances; ViewAllRoute attaches FOURTH, FIFTH, CATEGORY, PORTRAIT and BOOLEAN to its
     * five arguments.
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
