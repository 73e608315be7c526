/*
 * Writes one formatted date into a PreferenceStore as a two-argument suspend lambda. The variant
 * picks the target key, create copies the captured date and repository into a new instance bound
 * to the store, and invokeSuspend formats the date with the repository's formatter. Nothing in the
 * body suspends, so invoke finishes the write before it returns.
 */
package unnamed;

import org.joda.time.DateTime;

/** Stores a formatted date, or an empty string when there is none, under one of the repository's keys. */
public final class FormattedDateEmitter extends SuspendLambdaBase implements Lambda2 {
    /**
     * Holds the PreferenceStore given to create on each fresh instance; invokeSuspend reads it
     * back as the target store.
     */
    public Object receiver;
    /**
     * 0 writes the primary key, 1 the secondary key and any other value the tertiary key; create
     * passes other values on as 2.
     */
    public final int variant;
    public final DateTime date;
    public final PageRepository repository;

    public FormattedDateEmitter(DateTime time, PageRepository repository, CoroutineContinuation completion, int variant) {
        // The 2 matches the two arguments invoke receives, the store and the continuation.
        super(2, completion);
        this.variant = variant;
        this.date = time;
        this.repository = repository;
    }

    @Override
    public final CoroutineContinuation create(Object receiver, CoroutineContinuation completion) {
        int variant = this.variant;
        PageRepository repository = this.repository;
        DateTime date = this.date;
        // Each call builds a new instance, so the date and repository are shared while the
        // receiver belongs to that call alone.
        switch (variant) {
            case 0:
                {
                    FormattedDateEmitter emitter = new FormattedDateEmitter(date, repository, completion, 0);
                    emitter.receiver = receiver;
                    return emitter;
                }
            case 1:
                {
                    FormattedDateEmitter emitter = new FormattedDateEmitter(date, repository, completion, 1);
                    emitter.receiver = receiver;
                    return emitter;
                }
            default:
                {
                    FormattedDateEmitter emitter = new FormattedDateEmitter(date, repository, completion, 2);
                    emitter.receiver = receiver;
                    return emitter;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        PreferenceStore store = (PreferenceStore) o;
        CoroutineContinuation completion = (CoroutineContinuation) o1;
        // Every branch runs the body at once on a fresh instance and returns Unit whatever
        // invokeSuspend returns.
        switch (variant) {
            case 0:
                {
                    ((FormattedDateEmitter) create(store, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((FormattedDateEmitter) create(store, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((FormattedDateEmitter) create(store, completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        String empty = "";
        String formatted = null;
        DateTime date = this.date;
        PageRepository repository = this.repository;
        PreferenceStore store = (PreferenceStore) this.receiver;
        switch (variant) {
            case 0:
                // Rethrows if the resumed result carries a failure, before anything is written.
                ResultChecks.throwOnFailure(result);
                if (date != null) {
                    // The formatter comes from the repository's preference source, which must be a
                    // FormatSettings for this cast to pass.
                    FormatSettings settings = (FormatSettings) repository.preferenceSource;
                    formatted = settings.dateFormatter.format(date);
                }
                // A null date, or a formatter returning null, stores the empty string, so the key
                // is written in every case.
                store.set(repository.primaryDateKey, formatted != null ? formatted : empty);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(result);
                if (date != null) {
                    FormatSettings settings = (FormatSettings) repository.preferenceSource;
                    formatted = settings.dateFormatter.format(date);
                }
                store.set(repository.secondaryDateKey, formatted != null ? formatted : empty);
                return unit;
            default:
                ResultChecks.throwOnFailure(result);
                if (date != null) {
                    FormatSettings settings = (FormatSettings) repository.preferenceSource;
                    formatted = settings.dateFormatter.format(date);
                }
                store.set(repository.tertiaryDateKey, formatted != null ? formatted : empty);
                return unit;
        }
    }
}
