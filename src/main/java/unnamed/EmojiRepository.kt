package unnamed

/** The symbol picker's search source: the symbols store, whose search index the search reads. */
class EmojiRepository(@JvmField val emojiStore: CacheManager)
