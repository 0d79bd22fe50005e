/*
 * Keeps one shared factory instance, yet each get() returns a new SoundBoardStore, so stores are
 * not reused.
 */
package norreto.soundboard.data.stores;

import dagger.internal.Factory;

public final class SoundBoardStore_Factory implements Factory<SoundBoardStore> {
  private static final SoundBoardStore_Factory INSTANCE = new SoundBoardStore_Factory();

  @Override
  public SoundBoardStore get() {
    return new SoundBoardStore();
  }

  public static Factory<SoundBoardStore> create() {
    return INSTANCE;
  }
}
