package unnamed;

/**
 * Loads the occurrences of shared timelines (AppModule's binding 68).
 */
public final class OccurrenceLoader {
    public final OverviewSyncManager overview;
    public final PageLoader2 pages;
    public final TaskCache cache;
    public final AttachmentStore attachments;
    public final TaskSyncRepository repository;
    public final DiffEngine diffEngine;

    public OccurrenceLoader(OverviewSyncManager overview, PageLoader2 pages, TaskCache cache, AttachmentStore attachments, TaskSyncRepository repository, DiffEngine diffEngine) {
        this.overview = overview;
        this.pages = pages;
        this.cache = cache;
        this.attachments = attachments;
        this.repository = repository;
        this.diffEngine = diffEngine;
    }
}
