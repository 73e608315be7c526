package unnamed

/**
 * Entry point through which DelegatingWorker reaches the application component.
 */
interface WorkerComponent
