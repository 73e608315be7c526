/*
 * Zero-argument callback that calls one of two actions on its owner, chosen by a kind code fixed
 * at construction, and returns the constant f6a.a in every branch.
 */
package unnamed;

public final class ActionRunner extends LambdaBase implements ValueProvider {
    public final int kind;
    public final ActionHandler owner;

    /**
     * The owner is not null-checked here, so a null owner only fails when invoke runs.
     */
    public ActionRunner(ActionHandler owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f6a unit = f6a.a;
        ActionHandler owner = this.owner;
        // Kind 1 runs the secondary action, every other kind the primary one
        switch (kind) {
          case 0:
            owner.runPrimaryAction();
            return unit;
          case 1:
            owner.runSecondaryAction();
            return unit;
          default:
            owner.runPrimaryAction();
            return unit;
        }
    }
}
