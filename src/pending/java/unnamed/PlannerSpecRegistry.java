/*
 * Holds one static list of PlannerSpec rules. Each rule pairs a key, a collection of keys or a key
 * pattern with the SpecConditions that must hold, and some rules add SpecOptions. Nothing in the
 * class but SPECS is declared, so callers read this list directly.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Registry of PlannerSpec entries
 */
public abstract class PlannerSpecRegistry {
    /**
     * All entries start with ConditionFactory.DEFAULT except ALTERNATE_KEY, which has
     * ConditionFactory.ALTERNATIVE alone. ValueParameterCountCondition gets 1 for SINGLE_KEY, 2
     * for DOUBLE_KEY and PAIR_KEY, 3 for TRIPLE_KEY and no argument for VARIADIC_KEY. PAIR, TRIPLE
     * and VARIADIC put that count between ValueCondition.LEADING and TRAILING. STRICT_KEY and
     * ORDER_KEY carry identical conditions, as do LENIENT_KEY and FOLLOWING_KEY. The last entry
     * matches by KEY_PATTERN through ResultMapper.PATTERN, not by a fixed key.
     */
    public static final List SPECS = CollectionUtils.listOf(new PlannerSpec[]{
            new PlannerSpec(PlannerKeys.SINGLE_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, new ValueParameterCountCondition(1)}),
            new PlannerSpec(PlannerKeys.DOUBLE_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, new ValueParameterCountCondition(2)}, SpecOptions.DOUBLE),
            new PlannerSpec(PlannerKeys.PAIR_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, ValueCondition.LEADING, new ValueParameterCountCondition(2), ValueCondition.TRAILING}),
            new PlannerSpec(PlannerKeys.TRIPLE_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, ValueCondition.LEADING, new ValueParameterCountCondition(3), ValueCondition.TRAILING}),
            new PlannerSpec(PlannerKeys.VARIADIC_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, ValueCondition.LEADING, new ValueParameterCountCondition(), ValueCondition.TRAILING}),
            new PlannerSpec(PlannerKeys.PLAIN_KEY, new SpecCondition[]{ConditionFactory.DEFAULT}),
            new PlannerSpec(PlannerKeys.CARDINAL_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.STRICT, ValueCondition.LEADING, CardinalityCondition.INSTANCE}),
            new PlannerSpec(PlannerKeys.LENIENT_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.LENIENT}),
            new PlannerSpec(PlannerKeys.FOLLOWING_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.LENIENT}),
            new PlannerSpec(PlannerKeys.LENIENT_CARDINAL_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.LENIENT, CardinalityCondition.INSTANCE}),
            new PlannerSpec(PlannerKeys.STRICT_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.STRICT, ValueCondition.LEADING}),
            new PlannerSpec(PlannerKeys.ORDER_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.STRICT, ValueCondition.LEADING}),
            new PlannerSpec(PlannerKeys.ALTERNATE_KEY, new SpecCondition[]{ConditionFactory.ALTERNATIVE}, SpecOptions.ALTERNATE),
            new PlannerSpec(PlannerKeys.OPTIONAL_KEY, new SpecCondition[]{ConditionFactory.DEFAULT, OptionalCondition.INSTANCE, PlannerCondition.STRICT, ValueCondition.LEADING}),
            new PlannerSpec((Collection) PlannerKeys.STRICT_KEYS, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.STRICT, ValueCondition.LEADING}),
            new PlannerSpec((Collection) PlannerKeys.LENIENT_KEYS, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.LENIENT}),
            new PlannerSpec(CollectionUtils.listOf(new PlannerKey[]{PlannerKeys.OPENING_KEY, PlannerKeys.CLOSING_KEY}), new SpecCondition[]{ConditionFactory.DEFAULT}, SpecOptions.STEPPING),
            new PlannerSpec((Collection) PlannerKeys.LISTED_KEYS, new SpecCondition[]{ConditionFactory.DEFAULT, ListCondition.INSTANCE, PlannerCondition.STRICT, ValueCondition.LEADING}),
            new PlannerSpec(null, PlannerKeys.KEY_PATTERN, null, ResultMapper.PATTERN, new SpecCondition[]{ConditionFactory.DEFAULT, PlannerCondition.LENIENT})
    });
}
