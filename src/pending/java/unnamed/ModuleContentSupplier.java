/*
 * Computes one of three things about a module, chosen by kind at construction: 0 builds a
 * ModuleView, 1 builds a composite package provider over the module's dependencies, and any other
 * value returns the module's PRIMARY capability value. Each invoke computes its result anew;
 * nothing is cached here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleContentSupplier implements Action {
    public final int kind;
    public final ModuleDescriptorImpl module;

    public ModuleContentSupplier(ModuleDescriptorImpl moduleDescriptor, int n) {
        this.kind = n;
        this.module = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        ModuleDescriptorImpl module = this.module;
        switch (this.kind) {
            case 0: {
                ModuleView moduleView = new ModuleView(module);
                return moduleView;
            }
            case 1: {
                ModuleDependencies dependencies = module.dependencies;
                CompositePackageProvider provider;
                // The composite holds each dependency's packageProvider in list order and is named
                // "CompositeProvider@ModuleDescriptor for " followed by the module name.
                if (dependencies != null) {
                    List modules = dependencies.modules;
                    module.assertValid();
                    modules.contains(module);
                    Iterator iterator = modules.iterator();
                    while (iterator.hasNext()) {
                        ((ModuleDescriptorImpl) iterator.next()).getClass();
                    }
                    ArrayList collection = new ArrayList<>(Collections2.collectionSizeOrDefault(modules, 10));
                    Iterator iterator1 = modules.iterator();
                    while (iterator1.hasNext()) {
                        PackageProvider packageProvider = ((ModuleDescriptorImpl) iterator1.next()).packageProvider;
                        collection.add(packageProvider);
                    }
                    StringBuilder stringBuilder = new StringBuilder("CompositeProvider@ModuleDescriptor for ");
                    stringBuilder.append(module.getName());
                    provider = new CompositePackageProvider(collection, stringBuilder.toString());
                } else {
                    // Dependencies must be set before this is queried; without them
                    // ErrorHelper.error is called, and if it returns, the result is null.
                    String moduleName = module.getName().value;
                    ErrorHelper.error("Dependencies of module ", moduleName, " were not set before querying module content");
                    provider = null;
                }
                return provider;
            }
            default: {
                // Kind 2 and up, and any negative kind, land here.
                Object value = module.getCapability(CapabilityKeys.PRIMARY).value;
                return value;
            }
        }
    }
}
