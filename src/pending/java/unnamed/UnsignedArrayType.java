/*
 * Lists Kotlin's four unsigned array types, each keeping the value f() returns for the class
 * identifier built from its Kotlin name.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(o27.v("kotlin/UByteArray", false)),
    USHORTARRAY(o27.v("kotlin/UShortArray", false)),
    UINTARRAY(o27.v("kotlin/UIntArray", false)),
    ULONGARRAY(o27.v("kotlin/ULongArray", false));

    public final ps5 classId;

    UnsignedArrayType(aw0 classId) {
        this.classId = classId.f();
    }
}
