// Stand-in for Compose foundation's MutatePriority (a renderer not rebuilt here): who may
// interrupt a scroll.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
