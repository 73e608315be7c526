// Stand-in for Compose UI's LayoutCoordinates (a renderer not rebuilt here): nothing is placed,
// so it holds no position.
package androidx.compose.ui.layout

interface LayoutCoordinates
