/*
 * Supplies an AlarmManager to the dependency graph. Each get() asks the context provider for a
 * Context, hands it to the module's provideAlarmManager$app_release method and returns the result.
 * The module and the provider are fixed at construction and kept for the factory's lifetime.
 */
package norreto.soundboard.di.modules;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextServiceModule_ProvideAlarmManager$app_releaseFactory implements Factory<AlarmManager> {
  private final ContextServiceModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceModule_ProvideAlarmManager$app_releaseFactory(
      ContextServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // the caller never receives a null AlarmManager.
    return Preconditions.checkNotNull(
        module.provideAlarmManager$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmManager> create(
      ContextServiceModule module, Provider<Context> contextProvider) {
    return new ContextServiceModule_ProvideAlarmManager$app_releaseFactory(module, contextProvider);
  }
}
