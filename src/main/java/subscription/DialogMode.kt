package subscription

/** How the grace-period dialog shows its buttons: by default renew and cancel. */
enum class DialogMode { DEFAULT }
