package app.pages

import jb.g_2

/** Initializer applied to a [g_2] builder: sets its `c` and `h` flags and clears `b`. */
class SettingsInitializer : (g_2) -> Unit {

    /**
     * Mutates the given builder in place; usable as any (g_2) -> Unit.
     */
    override fun invoke(self: g_2) {
        self.c = true
        self.h = true
        self.b = false
    }

}
