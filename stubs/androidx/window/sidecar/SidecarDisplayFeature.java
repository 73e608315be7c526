// Stand-in for the window sidecar's display feature (androidx.window.sidecar): that interface
// ships with a device's vendor extensions, not with a library on the registry. The code only casts
// to it; no device here has folds or hinges to describe.
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
}
