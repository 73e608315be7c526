/*
 * Value type that names one task by a non-null id. Equality and hash come from the id alone, so
 * two instances with the same id are interchangeable.
 */
package unnamed;

public final class SingleTask implements TaskIdentity
{
  public final String taskId;

  public SingleTask(String taskId) {
    // A null id throws NullPointerException here, so hashCode never sees null.
    taskId.getClass();
    this.taskId = taskId;
  }

  @Override
  public String getTaskId() {
    return taskId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof SingleTask)) return false;
    SingleTask that = (SingleTask) object;
    if (!Equality.areEqual(taskId, that.taskId)) return false;
    return true;
  }

  @Override 
  public int hashCode() {
    return taskId.hashCode();
  }

  @Override public String toString() {
    return HashCodeUtil.wrap("SingleTask(taskId=", taskId, ")");
  }
}
