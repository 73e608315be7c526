// Stand-in for coil's AsyncImagePainter (an image loader and renderer, not rebuilt here): holds
// the state of an image request that nothing loads or draws.
package coil.compose

class AsyncImagePainter {
    var state: State = State.Empty
        private set

    fun updateState(state: State) {
        this.state = state
    }

    sealed class State {
        object Empty : State()

        class Loading : State()

        class Success : State()

        class Error : State()
    }
}
