package unnamed

import com.google.gson.reflect.TypeToken

// Gson's TypeToken under the shortened name that StringMapTypeToken subclasses.
typealias ac8<T> = TypeToken<T>
