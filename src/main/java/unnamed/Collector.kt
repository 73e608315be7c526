package unnamed

/**
 * kotlinx.coroutines' FlowCollector under the name that the Kotlin flow steps use (a collector that
 * they emit into or implement); the Java files name the library type.
 */
typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
