package unnamed;

/**
 * The cloud setup screen's state: the first step (InitialSetupState), a signed-in account
 * (ValidSession), and the code step (CodeSetupState, named by the screen's lambdas). The screen
 * tells them apart by their kind; no caller calls a member of the base.
 */
public abstract class SetupState {
}
