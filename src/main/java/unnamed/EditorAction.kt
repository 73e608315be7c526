package unnamed

/** An action that the task editor's screen sends to its view model. */
interface EditorAction
