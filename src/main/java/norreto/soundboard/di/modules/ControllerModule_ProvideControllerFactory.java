/*
 * Supplies a Conductor Controller by calling the module's provideController on every get(), and
 * rejects a null result; the factory takes no inputs besides the module.
 */
package norreto.soundboard.di.modules;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideControllerFactory implements Factory<Controller> {
  private final ControllerModule module;

  public ControllerModule_ProvideControllerFactory(ControllerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Controller get() {
    // Nothing is cached here: each call asks the module again, so whether the same Controller
    // comes back is up to the module.
    return Preconditions.checkNotNull(
        module.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Controller> create(ControllerModule module) {
    return new ControllerModule_ProvideControllerFactory(module);
  }
}
