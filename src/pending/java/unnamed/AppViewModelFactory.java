/*
 * Creates view models in one of two ways, chosen by the kind given at construction, with source
 * cast to a different type for each kind. Kind 0 fetches the application's root module through an
 * entry point and wraps a fresh component builder and the extras in a ViewModelImpl. Any other
 * kind builds a new component for the request and collects 36 named providers into a map keyed by
 * string. It then builds the model either from the provider found under the class name or from an
 * assisted factory plus a creation callback taken from the extras, and reports every other
 * combination through SerializationErrors.
 */
package unnamed;

import java.io.Closeable;

/**
 * View model factory. Kind 0 builds the view model holding the component builder; any other kind
 * resolves {@code @HiltViewModel} classes from the view model component.
 */
public final class AppViewModelFactory implements ViewModelFactory {
  /**
   * Chooses the branch in create: 0 takes the first case, and any other value, negative ones
   * included, takes the default path.
   */
  public final int kind;
  /**
   * Holds an ActivityHost for kind 0 and a Tracker, which supplies the app module and component
   * builder, for every other kind.
   */
  public final Object source;

  public AppViewModelFactory(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final BaseViewModel create(Class modelClass, ViewModelExtras extras) {
    switch (kind) {
      case 0:
        // This cast requires the extras to be a MutableViewModelExtras. The default branch makes
        // the same cast.
        ExtrasHandle handle = new ExtrasHandle((MutableViewModelExtras) extras, 5);
        AppModule appModule = ((AppModule) (HiltEntryPoint) EntryPointLookup.get(
            ArrayUtils.applicationOf(((ActivityHost) source).getApplicationContext()),
            HiltEntryPoint.class)).rootComponent;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appModule);
        return new ViewModelImpl(builder, handle);
      default:
        CloseableHolder closeables = new CloseableHolder();
        Tracker tracker = (Tracker) source;
        MutableViewModelExtras mutableExtras = (MutableViewModelExtras) extras;
        // A logger derived from the extras goes into a new ViewModelComponentImpl, so each call on
        // this path builds its own component.
        AnalyticsLogger logger = ViewModelAnalytics.create(mutableExtras);
        ViewModelComponentImpl component = new ViewModelComponentImpl((AppModule) tracker.appModule,
            (ViewModelComponentBuilder) tracker.componentBuilder, logger);
        ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (ViewModelEntryPoint) EntryPointLookup.get(
            component, ViewModelEntryPoint.class);
        entryPoint.getClass();
        // 36 equals the number of put calls that follow.
        Integers.checkNonNegative(36, "expectedSize");
        MapBuilder providers = new MapBuilder(36);
        providers.put("e8", entryPoint.e8Provider);
        providers.put("v8", entryPoint.v8Provider);
        providers.put("ob", entryPoint.obProvider);
        providers.put("uc", entryPoint.ucProvider);
        providers.put("oi", entryPoint.oiProvider);
        providers.put("jk", entryPoint.jkProvider);
        providers.put("dn", entryPoint.dnProvider);
        providers.put("q10", entryPoint.q10Provider);
        providers.put("bj1", entryPoint.bj1Provider);
        providers.put("h42", entryPoint.h42Provider);
        providers.put("lt2", entryPoint.lt2Provider);
        providers.put("bw2", entryPoint.bw2Provider);
        providers.put("gu3", entryPoint.gu3Provider);
        providers.put("rx3", entryPoint.rx3Provider);
        providers.put("h04", entryPoint.h04Provider);
        providers.put("qc4", entryPoint.qc4Provider);
        providers.put("od4", entryPoint.od4Provider);
        providers.put("og5", entryPoint.og5Provider);
        providers.put("r06", entryPoint.r06Provider);
        providers.put("q56", entryPoint.q56Provider);
        providers.put("wr6", entryPoint.wr6Provider);
        providers.put("pt6", entryPoint.pt6Provider);
        providers.put("jd7", entryPoint.jd7Provider);
        providers.put("wl7", entryPoint.wl7Provider);
        providers.put("av7", entryPoint.av7Provider);
        providers.put("cx7", entryPoint.cx7Provider);
        providers.put("d38", entryPoint.d38Provider);
        providers.put("f48", entryPoint.f48Provider);
        providers.put("y78", entryPoint.y78Provider);
        providers.put("c88", entryPoint.c88Provider);
        providers.put("g98", entryPoint.g98Provider);
        providers.put("z98", entryPoint.z98Provider);
        providers.put("vb8", entryPoint.vb8Provider);
        providers.put("bc8", entryPoint.bc8Provider);
        providers.put("pz8", entryPoint.pz8Provider);
        providers.put("xv9", entryPoint.xv9Provider);
        // The lookup uses the class's full name. A class with no entry yields null, and the
        // branches below decide whether that is allowed.
        InstanceProvider provider = (InstanceProvider)
          providers.build(true).get((modelClass.getName()));
        CreationKey callbackKey = CreationKeys.creationCallback;
        Callback callback = (Callback) mutableExtras.map.get(callbackKey);
        ((ViewModelEntryPoint) EntryPointLookup.get(component, ViewModelEntryPoint.class)).getClass();
        // The assisted factory is looked up in ArrayImmutableMap.EMPTY; a null result sends
        // control to the plain-provider branch.
        Object assistedFactory = ArrayImmutableMap.EMPTY.get(modelClass);
        BaseViewModel viewModel = null;
        // With no assisted factory, a creation callback or a missing provider is an error, and
        // otherwise the provider builds the model. With a factory, a provider under the same name
        // is a duplicate, a missing callback is an error, and otherwise the callback builds the
        // model from the factory.
        if (assistedFactory == null) {
          if (callback != null) {
            SerializationErrors.fail(
                "Found creation callback but class ", modelClass.getName(),
                " does not have an assisted factory specified in @HiltViewModel.");
            // If SerializationErrors.fail returns, create returns null here; the three error
            // returns below do the same.
            return viewModel;
          }
          if (provider == null) {
            SerializationErrors.fail("Expected the @HiltViewModel-annotated class ", modelClass.getName(),
                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            return viewModel;
          }
          viewModel = (BaseViewModel) provider.get();
        } else {
          if (provider != null) {
            SerializationErrors.failDuplicate("Found the @HiltViewModel-annotated class ", modelClass.getName(),
                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            return viewModel;
          }
          if (callback == null) {
            SerializationErrors.fail("Found @HiltViewModel-annotated class ", modelClass.getName(),
                " using @AssistedInject but no creation callback was provided in CreationExtras.");
            return viewModel;
          }
          viewModel = (BaseViewModel) callback.invoke(assistedFactory);
        }
        // The holder's release method is registered on the new model as a Closeable.
        viewModel.addCloseable((Closeable) closeables::release);
        return viewModel;
    }
  }
}
