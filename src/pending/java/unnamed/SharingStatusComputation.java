/*
 * Decides which sharing prompt, if any, to show from five inputs: an enabled flag, an auth status
 * paired with a live flag, the overview state, a known sharing availability and a set of dismissed
 * keys. invoke copies the inputs into a fresh instance and runs invokeSuspend, which starts from
 * COMING, narrows it by auth status and availability, then drops prompts whose key is in the set.
 * A disabled flag yields null, and each unrecognized case is reported and also yields null.
 */
package unnamed;

import java.util.Set;

public final class SharingStatusComputation extends SuspendingLambda implements SixArgFunction {
    public boolean enabled;
    public ValuePair authPair;
    public OverviewState overviewState;
    public SharingAvailability sharingAvailability;
    public Set dismissedKeys;

    public SharingStatusComputation(CoroutineContinuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object bool, Object pair, Object overviewState, Object sharingAvailability, Object set, Object continuation) {
        boolean enabled = (Boolean) bool;
        ValuePair authPair = (ValuePair) pair;
        OverviewState state = (OverviewState) overviewState;
        SharingAvailability availability = (SharingAvailability) sharingAvailability;
        Set keys = (Set) set;
        CoroutineContinuation completion = (CoroutineContinuation) continuation;
        // Each call fills a new instance, so the input fields of this one are never overwritten.
        SharingStatusComputation sharingStatusComputation = new SharingStatusComputation(completion);
        sharingStatusComputation.enabled = enabled;
        sharingStatusComputation.authPair = authPair;
        sharingStatusComputation.overviewState = state;
        sharingStatusComputation.sharingAvailability = availability;
        sharingStatusComputation.dismissedKeys = (Set) keys;
        return sharingStatusComputation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.enabled;
        ValuePair pair = this.authPair;
        OverviewState overviewState = this.overviewState;
        SharingAvailability sharingAvailability = this.sharingAvailability;
        Set set = (Set) this.dismissedKeys;
        CoreHelpers.throwOnFailure(obj);
        // pair.first is the auth status and pair.second the live flag used when availability is
        // unknown.
        AuthStatus authStatus = (AuthStatus) pair.first;
        Boolean bool = (Boolean) pair.second;
        if (z) {
            SharingPrompt sharingPrompt = SharingPrompt.COMING;
            // For an authenticated status a known availability maps by ordinal, 0 to HERE, 1 keeps
            // COMING and 2 gives no prompt; with none, the flag maps TRUE to COMING, FALSE to HERE
            // and null to no prompt.
            if (authStatus instanceof Authenticated) {
                if (sharingAvailability == null) {
                    // Without a known availability, the live flag decides the prompt
                    if (!Equality.areEqual(bool, Boolean.TRUE)) {
                        if (!Equality.areEqual(bool, Boolean.FALSE)) {
                            if (bool != null) {
                                ErrorReporter.report();
                                return null;
                            }
                            sharingPrompt = null;
                        } else {
                            sharingPrompt = SharingPrompt.HERE;
                        }
                    }
                } else {
                    int ordinal = sharingAvailability.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter.report();
                                return null;
                            }
                            sharingPrompt = null;
                        }
                    } else {
                        sharingPrompt = SharingPrompt.HERE;
                    }
                }
            } else if (!(authStatus instanceof Pending)) {
                // Anonymous or Expired status gets no prompt; any other non-pending status is
                // reported.
                if (!authStatus.equals(Anonymous.INSTANCE) && !authStatus.equals(Expired.INSTANCE)) {
                    ErrorReporter.report();
                    return null;
                }
                sharingPrompt = null;
            } else {
                // A pending status needs settings from loaded overview content; while loading or
                // after an error there are no settings and the result is null, as it also is for a
                // locked account or a non-empty items list.
                Settings settings;
                if (overviewState instanceof OverviewContent) {
                    settings = ((OverviewContent) overviewState).settings;
                } else if (overviewState instanceof OverviewLoaded) {
                    settings = ((OverviewLoaded) overviewState).settings;
                } else {
                    if (!overviewState.equals(OverviewLoading.INSTANCE) && !(overviewState instanceof OverviewError)) {
                        ErrorReporter.report();
                        return null;
                    }
                    settings = null;
                }
                if (settings == null || settings.account.locked || !settings.items.isEmpty()) {
                    return null;
                }
                // A missing availability is derived from the account's sharing state: ordinals 0,
                // 1 and 2 give AVAILABLE, JOINED_WAITLIST and WAITLIST_OPEN, while 3 or no sharing
                // gives none; the result then goes through the same ordinal mapping as the
                // authenticated branch.
                if (sharingAvailability == null) {
                    AccountSharing sharing = settings.sharing;
                    if (sharing != null) {
                        int ordinal = sharing.state.ordinal();
                        if (ordinal == 0) {
                            sharingAvailability = SharingAvailability.AVAILABLE;
                        } else if (ordinal == 1) {
                            sharingAvailability = SharingAvailability.JOINED_WAITLIST;
                        } else if (ordinal == 2) {
                            sharingAvailability = SharingAvailability.WAITLIST_OPEN;
                        } else {
                            if (ordinal != 3) {
                                ErrorReporter.report();
                                return null;
                            }
                            sharingAvailability = null;
                        }
                    } else {
                        sharingAvailability = null;
                    }
                }
                if (sharingAvailability == null) {
                    sharingPrompt = null;
                } else {
                    int ordinal = sharingAvailability.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter.report();
                                return null;
                            }
                            sharingPrompt = null;
                        }
                    } else {
                        sharingPrompt = SharingPrompt.HERE;
                    }
                }
            }
            // A prompt whose key is in the set is dropped, and HERE is also dropped when
            // popup.sharing_ready is present; for example an authenticated status with unknown
            // availability and flag FALSE gives HERE, which that key then suppresses.
            if (sharingPrompt != null) {
                if (set.contains(sharingPrompt.key)) {
                    sharingPrompt = null;
                }
                if (sharingPrompt != null && !(sharingPrompt == SharingPrompt.HERE && set.contains("popup.sharing_ready"))) {
                    return sharingPrompt;
                }
            }
        }
        return null;
    }
}
