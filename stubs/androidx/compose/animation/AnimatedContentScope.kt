// Stand-in for Compose animation's AnimatedContentScope (a renderer not rebuilt here): the scope in
// which the stand-in NavHost composes a destination's content; nothing is animated, so it holds
// nothing.
package androidx.compose.animation

interface AnimatedContentScope
