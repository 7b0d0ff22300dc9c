package handlers

import commands.Command

/** Takes the commands of one run in order (a create, then a finish). */
fun interface CommandHandler {
    operator fun invoke(command: Command)
}
