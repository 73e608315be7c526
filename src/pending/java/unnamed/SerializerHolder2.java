/*
 * serializer() returns DefaultSerializer.instance on every call.
 */
package unnamed;

public final class SerializerHolder2 {

  public final ValueSerializer serializer() {
    return DefaultSerializer.instance;
  }
}
