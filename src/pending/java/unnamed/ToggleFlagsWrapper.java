/*
 * Builder wrapper over a ToggleFlags message that exposes seven boolean setters. Each setter first
 * calls copyOnWrite() and then writes through the inherited instance field cast to ToggleFlags.
 */
package unnamed;

public final class ToggleFlagsWrapper extends MessageBuilder {

    public final void setFlag1(boolean z) {
        // copyOnWrite() runs before the write so that the change goes to the builder's own message
        // instance, following the usual protobuf builder pattern.
        copyOnWrite();
        ((ToggleFlags) instance).setFlag1(z);
    }

    public final void setFlag2(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag2(z);
    }

    public final void setFlag3(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag3(z);
    }

    public final void setFlag4(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag4(z);
    }

    public final void setFlag5(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag5(z);
    }

    public final void setFlag6(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag6(z);
    }

    public final void setFlag7(boolean z) {
        copyOnWrite();
        ((ToggleFlags) instance).setFlag7(z);
    }

    public ToggleFlagsWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
