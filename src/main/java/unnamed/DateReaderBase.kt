package unnamed

/**
 * A reader of dates and times (TimeFormatter is one): the current time, like any Clock. The settings
 * store and the view models hold it under this base type.
 */
interface DateReaderBase : Clock
