/*
 * Lazily fetches a RetainedComponent from a ComponentViewModel kept in the owner's view model
 * store, creating the view model through a factory on first request and caching the component so
 * later calls return it without locking.
 */
package unnamed;

public final class LazyViewModel implements LazyValue {
    public final ActivityHost owner;
    public final ActivityHost ownerAlias;
    public final Object lock;
    /**
     * volatile so a thread that sees it non-null on the unlocked read also sees the stored
     * component fully published.
     */
    public volatile RetainedComponent viewModel;

    public LazyViewModel(ActivityHost owner) {
        this.owner = owner;
        this.ownerAlias = owner;
        this.lock = new Object();
    }

    @Override
    public final Object getValue() {
        // Double-checked locking around the one-time view model lookup
        RetainedComponent viewModel = this.viewModel;
        if (viewModel == null) {
            synchronized (lock) {
                // Re-read under the lock because another thread may have filled it between the
                // first check and entering the block.
                viewModel = this.viewModel;
                if (viewModel == null) {
                    ActivityHost owner = this.owner;
                    ActivityHost ownerAlias = this.ownerAlias;

                    HiltViewModelFactory factory = new HiltViewModelFactory(ownerAlias, 0);
                    ViewModelStorage viewModelStore = owner.getViewModelStore();
                    ViewModelExtras creationExtras = owner.getDefaultViewModelCreationExtras();

                    viewModelStore.getClass();
                    creationExtras.getClass();
                    TaskDispatcher2 provider = new TaskDispatcher2(viewModelStore, factory, creationExtras);

                    TypeInfo info = TypeFactory.instance.getTypeInfo(ComponentViewModel.class);

                    String name = info.getQualifiedName();
                    // A null qualified name means no store key can be formed, so the lookup is
                    // refused.
                    if (name == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }

                    String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

                    // The key is the default-key prefix followed by the qualified class name; only
                    // the view model's component field is cached.
                    viewModel = ((ComponentViewModel) provider.getOrCreateViewModel(info, DEFAULT_KEY.concat(name))).component;
                    this.viewModel = viewModel;
                }
            }
        }
        return viewModel;
    }
}
