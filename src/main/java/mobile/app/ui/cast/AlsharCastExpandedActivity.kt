package mobile.app.ui.cast

/** The expanded cast controller the cast notification and the mini controller open. */
class AlsharCastExpandedActivity : castdi.BaseCastExpandedActivity()
