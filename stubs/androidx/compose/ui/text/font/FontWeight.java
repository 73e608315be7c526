// Stand-in for Compose UI's FontWeight (a renderer not rebuilt here): a font weight from 1 to
// 1000, kept as given.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
