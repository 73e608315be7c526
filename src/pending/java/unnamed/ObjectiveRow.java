/*
 * Holds the goal row of a linear solver as a growable list of variables, each carrying nine
 * coefficients. pickPivot scans the live entries for the variable whose coefficient vector, read
 * from slot 8 down, is most negative. updateFromRow substitutes a pivot's defining row into the
 * goal, while addVariable and removeVariable maintain the list and each variable's inGoal flag.
 * The cursor holder is shared scratch state: methods write the current variable into its primary
 * slot before reading coefficients through it.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectiveRow extends BaseRow {
    /**
     * Backing array of goal variables; only the first size entries are live.
     */
    public Variable[] goalVariables;
    /**
     * Scratch array used when entries are copied out for sorting.
     */
    public Variable[] tempVariables;
    public int size;
    public TaggedHolder cursor;

    public ObjectiveRow(ScopedStore bindParams) {
        super(bindParams);
    }

    // Strength vectors are compared from the highest slot (8) down to 0.
    @Override
    public final Variable pickPivot(boolean[] lookup) {
        // Index of the best candidate so far, or -1 while none has been found.
        int index = -1;
        outer:
        for (int i = 0; i < size; i++) {
            Variable variable = goalVariables[i];
            // Variables flagged in lookup are skipped.
            if (!lookup[variable.id]) {
                TaggedHolder struct = cursor;
                struct.primary = variable;
                if (index == -1) {
                    // First candidate: the first nonzero coefficient from slot 8 down decides,
                    // where positive skips the variable and negative makes it the candidate; an
                    // all-zero vector leaves index at -1.
                    for (int j = 8; j >= 0; j--) {
                        float value = ((Variable) struct.primary).coefficients[j];
                        if (value > 0) {
                            continue outer;
                        } else {
                            if (value < 0) {
                                index = i;
                                break;
                            }
                        }
                    }
                } else {
                    variable = goalVariables[index];
                    // A later variable replaces the best only if, at the highest slot where they
                    // differ, its coefficient is smaller; for example -2 beats -1 in slot 8, and
                    // full ties keep the earlier one.
                    for (int j = 8; j >= 0; j--) {
                        float value = variable.coefficients[j];
                        float curValue = ((Variable) struct.primary).coefficients[j];

                        if (curValue == value) {
                            continue;
                        }
                        if (curValue < value) {
                            index = i;
                            break;
                        }
                        continue outer;
                    }
                }
            }
        }
        // Null when no variable had a negative leading coefficient.
        if (index == -1) {
            return null;
        }

        return this.goalVariables[index];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(Solver solver, BaseRow variableRow, boolean removeFromDefinition) {
        // A row without a defining variable leaves the goal unchanged.
        Variable pivot = variableRow.variable;
        if (pivot == null) {
            return;
        }
        float[] pivotCoeffs = pivot.coefficients;
        VariableMap varMap = variableRow.variables;
        int varSize = varMap.size();
        for (int j = 0; j < varSize; j++) {
            Variable v = varMap.variableAt(j);
            float amount = varMap.valueAt(j);
            TaggedHolder struct = cursor;
            struct.primary = v;

            // A variable already in the goal adds pivot coefficients times its amount; sums under
            // 0.0001 in magnitude snap to zero.
            if (v.inGoal) {
                boolean inGoal = true;
                for (int i = 0; i < 9; i++) {
                    float changeValue = pivotCoeffs[i] * amount;
                    if (Math.abs(((Variable) struct.primary).coefficients[i] += changeValue) < 0.0001f) {
                        ((Variable) struct.primary).coefficients[i] = 0;
                    } else {
                        inGoal = false;
                    }
                }
                // Only when all nine coefficients became zero is the variable removed, through the
                // row held in the cursor's secondary slot.
                if (inGoal) {
                    ((ObjectiveRow) struct.secondary).removeVariable((Variable) struct.primary);
                }
            } else {
                // A variable not yet in the goal gets its coefficients overwritten with pivot
                // coefficient times amount, so slot value 2 with amount 0.5 gives 1.0; tiny
                // products become zero.
                for (int i = 0; i < 9; i++) {
                    float coeff = pivotCoeffs[i];
                    if (coeff != 0f) {
                        float changeValue = pivotCoeffs[i] * amount;
                        if (Math.abs(changeValue) < 0.0001f) {
                            changeValue = 0;
                        }
                        ((Variable) struct.primary).coefficients[i] = changeValue;
                    } else {
                        ((Variable) struct.primary).coefficients[i] = 0;
                    }
                }

                addVariable(v);
            }

            // The goal constant gains amount times the pivot row's constant for every entry of
            // that row.
            constant += amount * variableRow.constant;
        }

        // The pivot itself leaves the goal once its row has been folded in.
        removeVariable(pivot);
    }

    public final void addVariable(Variable variable) {
        // Both arrays grow when the backing array is full.
        if (size + 1 > goalVariables.length) {
            goalVariables = Arrays.copyOf(goalVariables, goalVariables.length * 2);
            tempVariables = Arrays.copyOf(goalVariables, goalVariables.length * 2);
        }

        // The new variable is appended at the end of the live range.
        goalVariables[size] = variable;
        size++;

        if (size > 1 && goalVariables[size - 1].id > variable.id) {
            for (int i = 0; i < size; i++) {
                tempVariables[i] = goalVariables[i];
            }
            Arrays.sort(tempVariables, 0, size, new PredicateFactory(0));
            for (int i = 0; i < size; i++) {
                goalVariables[i] = tempVariables[i];
            }
        }

        // Marks membership so updateFromRow accumulates into this variable instead of adding it
        // again.
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    public final void removeVariable(Variable variable) {
        // Searches by identity; a match shifts later entries left, keeping their order, and clears
        // inGoal, while a variable not present leaves the row unchanged.
        for (int i = 0; i < size; i++) {
            if (goalVariables[i] == variable) {
                for (int j = i; j < size - 1; j++) {
                    goalVariables[j] = goalVariables[j + 1];
                }
                size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        TaggedHolder struct = cursor;
        // Each entry is printed through the cursor after pointing its primary slot at that
        // variable.
        String retValue = " goal -> (" + constant + ") : ";

        for (int i = 0; i < size; i++) {
            struct.primary = goalVariables[i];
            retValue += struct + " ";
        }
        return retValue;
    }
}
