package unnamed

/**
 * The paywall view model's configuration source, handed in by the component. Only its type is
 * named: no caller reads a member of it.
 */
class ConfigProvider
