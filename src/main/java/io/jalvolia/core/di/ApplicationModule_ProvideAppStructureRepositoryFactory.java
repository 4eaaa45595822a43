/*
 * Provides AppStructureRepository from ApplicationModule: get forwards to the static
 * provideAppStructureRepository, which calls the module method and rejects a null return.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;

public final class ApplicationModule_ProvideAppStructureRepositoryFactory implements Factory<AppStructureRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppStructureRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; each get call reaches the module method again, so whether the same
   * repository comes back depends on the module.
   */
  @Override
  public AppStructureRepository get() {
    return provideAppStructureRepository(module);
  }

  public static ApplicationModule_ProvideAppStructureRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppStructureRepositoryFactory(module);
  }

  public static AppStructureRepository provideAppStructureRepository(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStructureRepository());
  }
}
