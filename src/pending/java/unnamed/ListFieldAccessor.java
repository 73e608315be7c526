package unnamed;

/**
 * Field accessor for {@link ProtoList} fields of messages.
 */
public final class ListFieldAccessor {

  /**
   * Gets the {@link ProtoList} stored at the given field offset of a message.
   *
   * <p>If the list is not mutable, a mutable copy is created and stored back into the field.
   *
   * @param fieldOffset The offset of the field holding the list.
   * @param messageInstance The message instance to operate on.
   * @return The list for the given field.
   */
  public static ProtoList getOrCreateList(long fieldOffset, Object messageInstance) {
    // Every list stored in the field must be a MutableProtoList, or the cast fails.
    ProtoList result = (ProtoList) UnsafeAccess.memory.getObject(fieldOffset,
        messageInstance);

    if (!((MutableProtoList) result).isMutable) {
      MutableProtoList current = (MutableProtoList) result;
      int size = current.size;
      // Capacity is twice the size, or 10 when empty: size 5 gives 10, size 0 gives 10. Storing
      // the copy back gives later calls the same mutable list.
      result = current.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);

      // Replace the old immutable ProtoList with the new mutable ProtoList.
      UnsafeAccess.putObject(fieldOffset, messageInstance, result);
    }
    return result;
  }
}
