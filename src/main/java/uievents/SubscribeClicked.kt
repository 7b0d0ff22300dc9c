package uievents

/** The plans page's subscribe button was tapped. */
data object SubscribeClicked
