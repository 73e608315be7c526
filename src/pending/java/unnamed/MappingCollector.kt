package unnamed

public class MappingCollector(
  public val downstream: Collector<Any?>,
  public val owner: SuspendFunctionOwner,
  // Selects which mapping is applied to the emitted value.
  public val stateIndex: Int,
) : Collector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // Indexes 0, 3, 5, 7 and 8 take lists of TaskEntry; 1, 2 and 6 take lists of TaskRecord; 4,
    // 10, 11 and 12 take one nullable TaskEntry; 9 takes one nullable TaskRecord.
    when (stateIndex) {
      // The result list is presized to the input size, so a list of three entries yields an
      // ArrayList of three Tasks emitted as one value, and an empty list emits an empty list.
      0 -> {
        (`value` as List<TaskEntry>).mapTo(
            destination = ArrayList<Task>(`value`.size)) {
              (owner.mapper as TaskMapper).toDomainItemFromSummary(it)
            }.let {
              downstream.emit(it)
            }
                        }
      1 -> {
        (`value` as List<TaskRecord>).mapTo(destination = ArrayList<Task>(`value`.size)) {
          (owner.mapper as TaskMapper).toDomainItem(it)
        }.let {
          downstream.emit(it)
        }
                        }
      2 -> {
        (`value` as List<TaskRecord>).mapTo(destination = ArrayList<Task>(`value`.size)) {
          (owner.mapper as TaskMapper).toDomainItem(it)
        }.let {
          downstream.emit(it)
        }
                        }
      3 -> {
        (`value` as List<TaskEntry>).mapTo(
            destination = ArrayList<Task>(`value`.size)) {
              (owner.mapper as TaskMapper).toDomainItemFromSummary(it)
            }.let {
              downstream.emit(it)
            }
                        }
      // A null value skips the mapper but still reaches downstream as null, because the second let
      // runs on the null result.
      4 -> {
        (`value` as TaskEntry?)?.let { (owner.mapper as TaskMapper).toDomainItemFromSummary(it) }.let {
          downstream.emit(it)
        }
                        }
      5 -> {
        (`value` as List<TaskEntry>).mapTo(
            destination = ArrayList<Task>(`value`.size)) {
              (owner.mapper as TaskMapper).toDomainItemFromSummary(it)
            }.let {
              downstream.emit(it)
            }
                        }
      6 -> {
        (`value` as List<TaskRecord>).mapTo(destination = ArrayList<Task>(`value`.size)) {
          (owner.mapper as TaskMapper).toDomainItem(it)
        }.let {
          downstream.emit(it)
        }
                        }
      7 -> {
        (`value` as List<TaskEntry>).mapTo(
            destination = ArrayList<Task>(`value`.size)) {
              (owner.mapper as TaskMapper).toDomainItemFromSummary(it)
            }.let {
              downstream.emit(it)
            }
                        }
      8 -> {
        (`value` as List<TaskEntry>).mapTo(
            destination = ArrayList<Task>(`value`.size)) {
              (owner.mapper as TaskMapper).toDomainItemFromSummary(it)
            }.let {
              downstream.emit(it)
            }
                        }
      9 -> {
        (`value` as TaskRecord?)?.let { (owner.mapper as TaskMapper).toDomainItem(it) }.let {
          downstream.emit(it)
        }
                        }
      10 -> {
        (`value` as TaskEntry?)?.let { (owner.mapper as TaskMapper).toDomainItemFromSummary(it) }.let {
          downstream.emit(it)
        }
                        }
      11 -> {
        (`value` as TaskEntry?)?.let { (owner.mapper as TaskMapper).toDomainItemFromSummary(it) }.let {
          downstream.emit(it)
        }
                        }
      12 -> {
        (`value` as TaskEntry?)?.let { (owner.mapper as TaskMapper).toDomainItemFromSummary(it) }.let {
          downstream.emit(it)
        }
                        }
      else -> {
        (`value` as TaskRecord?)?.let { (owner.mapper as TaskMapper).toDomainItem(it) }.let {
          // Every unlisted index, negative ones included, lands here and treats the value as a
          // nullable TaskRecord.
          downstream.emit(it)
        }
                          }
    }
  }
}
