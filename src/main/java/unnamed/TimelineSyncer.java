/*
 * Bundles six collaborators (an overview sync manager, a page loader, a save use case, an
 * attachment store, a diff engine and a coroutine dispatcher) into one holder with final public
 * fields. The constructor only stores each argument, so it checks nothing for null and starts no
 * work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Syncs the shared timeline (AppModule's binding 71).
 */
public final class TimelineSyncer {
    public final OverviewSyncManager overview;
    public final PageLoader2 pages;
    public final SaveUseCase session;
    public final AttachmentStore attachments;
    public final DiffEngine diffEngine;
    public final CoroutineDispatcher dispatcher;

    public TimelineSyncer(OverviewSyncManager overview, PageLoader2 pages, SaveUseCase session, AttachmentStore attachments, DiffEngine diffEngine, CoroutineDispatcher dispatcher) {
        this.overview = overview;
        this.pages = pages;
        this.session = session;
        this.attachments = attachments;
        this.diffEngine = diffEngine;
        this.dispatcher = dispatcher;
    }
}
