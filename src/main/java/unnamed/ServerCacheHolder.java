package unnamed;

/**
 * The server cache of folders and shared overviews (AppModule's binding 56).
 */
public final class ServerCacheHolder {
    public final FolderRepository folders;
    public final OverviewSyncManager overview;

    public ServerCacheHolder(FolderRepository folders, OverviewSyncManager overview) {
        this.folders = folders;
        this.overview = overview;
    }
}
