/*
 * Supplies the shared RequestBodyContentSerializer instance as this type's serializer.
 */
package unnamed;

public final class FontSerializerHolder {
  public final ChildSerializer serializer() {
    return RequestBodyContentSerializer.INSTANCE;
  }
}
