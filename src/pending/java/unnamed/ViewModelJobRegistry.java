/*
 * When the view model is cleared, walks the filled slots of the job map. For each subscriber in
 * each slot's list, it cancels the job, clears the reference and marks the subscription state
 * cancelled, inactive and released. The map is read through its raw control words, eight slots per
 * word.
 */
package unnamed;

public final class ViewModelJobRegistry extends BaseViewModel {
    public final TransitionMap jobMap;

    public ViewModelJobRegistry() {
        TransitionMap emptyMap = TransitionMaps.EMPTY;
        this.jobMap = new TransitionMap();
    }

    @Override
    public final void onCleared() {
        MapStorage jobMap = this.jobMap;
        int[] keys = jobMap.keys;
        Object[] values = jobMap.values;
        long[] control = jobMap.control;
        // length is the index of the last control word scanned; with fewer than two words, nothing
        // is visited.
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = control[i];
                // The mask test lets a whole word be skipped at once; only words that pass are
                // scanned byte by byte, low byte first.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i2 = 8;
                    // Scans 8 bytes per word except the last, where (i - length) is 0 and the
                    // shift yields 1, leaving 7. For example, with length 1, word 0 covers slots 0
                    // to 7 and word 1 covers slots 8 to 14.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A byte below 128 marks a filled slot; its entry sits at word index times
                        // 8 plus byte position.
                        if ((255 & j) < 128) {
                            int i5 = (i << 3) + i4;
                            int key = keys[i5];
                            SubscriberList jobs = (SubscriberList) values[i5];
                            Object[] subJobs = jobs.subscribers;
                            int i6 = jobs.size;
                            for (int i7 = 0; i7 < i6; i7++) {
                                Subscriber holder = (Subscriber) subJobs[i7];
                                Cancellable job = holder.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                holder.job = null;
                                SubscriptionState state = (SubscriptionState) holder.holder.state;
                                state.cancelled = true;
                                state.active = false;
                                state.release();
                            }
                        }
                        j >>= i2;
                    }
                    // A partial scan only happens on the last word, so the loop ends there.
                    if (i3 != i2) {
                        return;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
