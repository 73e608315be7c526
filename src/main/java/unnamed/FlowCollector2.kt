package unnamed

/**
 * kotlinx.coroutines' FlowCollector under the name that the Kotlin files use; the Java files name
 * the library type.
 */
typealias FlowCollector2<T> = kotlinx.coroutines.flow.FlowCollector<T>
