package model

/** What a task is, as the editor's suggestions filter it: the task model's TaskLabels (Normal, ...). */
typealias TaskType = unnamed.TaskLabels
