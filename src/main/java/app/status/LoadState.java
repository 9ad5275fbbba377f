package app.status;

/**
 * What a page shows: its content, the loading view or the error view with its retry.
 */
public enum LoadState {
    Loading,
    Content,
    Error
}
