package unnamed;

/** Kotlin's one-argument function type under another name that the decompiled code uses (see zu2). */
public interface rk3 extends zu2 {
}
