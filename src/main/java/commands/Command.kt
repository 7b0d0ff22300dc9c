package commands

/** The commands a CommandHandler takes: create, then finish. */
sealed interface Command

class CreateCommand : Command

object FinishCommand : Command
