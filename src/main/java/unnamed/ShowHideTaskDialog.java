/*
 * Dialog state that carries the task to hide or show; equality, hash code and text form all come
 * from that task alone, so two requests for equal tasks compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the dialog for hiding or showing a task.
 *
 * @property task The task the dialog is for.
 */
public final class ShowHideTaskDialog extends DialogState {
    public final TimelineTaskViewEntity task;

    public ShowHideTaskDialog(TimelineTaskViewEntity task) {
        super();
        this.task = task;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowHideTaskDialog)) {
            return false;
        } else {
            ShowHideTaskDialog that = (ShowHideTaskDialog) other;
            // Intrinsics.areEqual compares null-safely and delegates to task.equals otherwise.
            return Intrinsics.areEqual(this.task, that.task);
        }
    }

    @Override
    public final int hashCode() {
        // Equal tasks give equal hashes, as equals requires; a null task throws
        // NullPointerException here.
        return this.task.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowHideTaskDialog(task=" + this.task + ")";
    }
}
