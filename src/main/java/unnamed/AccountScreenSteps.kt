package unnamed

/**
 * The account page's (AppScreen) code check, as the first commit's (VerifyOtpLambda variant 0)
 * runs it without its analytics: the account repository's verifyOtp with the typed code and
 * e-mail; a failure shows its error on the page, a success clears it.
 */
object AccountScreenSteps {
    @JvmStatic
    suspend fun verifyCode(viewModel: SignOutViewModel, code: String, email: String) {
        if (viewModel.authRepository.verifyOtp(code, email).isFailure) {
            viewModel.showError("Unexpected Error. Please try again.")
        } else {
            viewModel.clearError()
        }
    }
}
