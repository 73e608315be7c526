package unnamed

/** The sharing overview: the items (people and invitations) that it lists. */
class Settings(@JvmField val items: List<OverviewItem>)
