package unnamed;

/**
 * The sharing screen's call to action, in the order that its text switches read it: join the waitlist,
 * on the waitlist, sign in, set up the profile, buy (its text by the offer), add a person.
 */
public enum LandingStep {
    JOIN_WAITLIST,
    JOINED_WAITLIST,
    SIGN_IN,
    PROFILE_SETUP,
    PURCHASE,
    ADD_PERSON,
}
