package mobile.app.ui.cast

import androidx.activity.ComponentActivity

/** The expanded cast controller the cast notification and the mini controller open. */
class AlsharCastExpandedActivity : ComponentActivity()
