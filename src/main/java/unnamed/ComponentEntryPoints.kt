package unnamed

// The entry points that the component (AppModule) implements. Each caller looks the component up
// under one of them (dagger.hilt.EntryPoints.get) and then uses it as AppModule.

interface AppEntryPoint

interface ReceiverEntryPoint

interface ServiceEntryPoint

interface WidgetEntryPoint

interface WorkerEntryPoint

interface ActivityEntryPoint

interface ViewModelEntryPoint

interface RepositoryEntryPoint

interface NotificationEntryPoint
