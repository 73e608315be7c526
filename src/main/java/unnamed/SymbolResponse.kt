package unnamed

import kotlinx.serialization.Serializable

/*
 * The symbol catalog (raw resource 0x7f100000, res/raw/symbols.json) as the symbols store parses
 * it and the symbol index reads it: a version (only "1.1" is indexed) and the symbol groups.
 */

/** The catalog: its version and its groups, in the picker's order. */
@Serializable
class SymbolResponse(
    @JvmField val version: String,
    @JvmField val groups: List<SymbolGroup> = emptyList(),
)

/** One group of the picker: its name (the symbol that stands for it), its title and its symbols. */
@Serializable
class SymbolGroup(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val symbols: List<SymbolEntry> = emptyList(),
)

/**
 * One symbol: its name, the names whose labels stand in when it has none, its label, whether it is
 * a premium symbol (flag) and its search tags.
 */
@Serializable
class SymbolEntry(
    @JvmField val name: String,
    @JvmField val fallbackNames: List<String> = emptyList(),
    @JvmField val label: String? = null,
    @JvmField val flag: Boolean = false,
    @JvmField val tags: List<String> = emptyList(),
)
