/*
 * Fills the soundBoardStore field of an EditSoundBoardDialog that already exists, using a
 * SoundBoardStore provider. The caller must run injectMembers before the dialog reads that field.
 */
package norreto.soundboard.screens.editsoundboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import norreto.soundboard.data.stores.SoundBoardStore;

public final class EditSoundBoardDialog_MembersInjector
    implements MembersInjector<EditSoundBoardDialog> {
  private final Provider<SoundBoardStore> soundBoardStoreProvider;

  public EditSoundBoardDialog_MembersInjector(Provider<SoundBoardStore> soundBoardStoreProvider) {
    assert soundBoardStoreProvider != null;
    this.soundBoardStoreProvider = soundBoardStoreProvider;
  }

  public static MembersInjector<EditSoundBoardDialog> create(
      Provider<SoundBoardStore> soundBoardStoreProvider) {
    return new EditSoundBoardDialog_MembersInjector(soundBoardStoreProvider);
  }

  @Override
  public void injectMembers(EditSoundBoardDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection. A second injectMembers call on the same dialog
    // replaces the field with whatever the provider returns at that time.
    instance.soundBoardStore = soundBoardStoreProvider.get();
  }
}
