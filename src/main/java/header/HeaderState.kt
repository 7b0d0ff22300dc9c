package header

/** What the top bar over a tab's content shows: its title. */
class HeaderState(val title: String)
