package model

/** A stored task as the home screen tells them apart: a SingleTask or a RecurringTask. */
interface StoredTask
