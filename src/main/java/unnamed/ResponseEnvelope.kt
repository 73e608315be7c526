package unnamed

import kotlinx.serialization.Serializable

/** A collaboration service answer that wraps its data (fetchItems, fetchDetails). */
@Serializable
data class ResponseEnvelope<T>(val data: T)

/** An item as the collaboration service names it: its id and key (fetchItems). */
@Serializable
data class ItemEntry(val id: String, val key: String)

/** The details of an item that fetchDetails reads: its id and name. */
@Serializable
data class DetailEntry(val id: String, val name: String? = null)

/** What fetchItems asks of an item: whether a cached answer does, and at which level. */
@Serializable
data class ItemQuery(val cached: Boolean, val level: String? = null)
