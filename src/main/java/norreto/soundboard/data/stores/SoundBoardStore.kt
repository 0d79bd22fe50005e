/*
 * Persists the list of sound boards in Hawk under one key. Every change reads the whole list,
 * modifies a copy and writes it back inside a deferred Completable, so nothing happens until
 * something subscribes.
 */
package norreto.soundboard.data.stores

import com.orhanobut.hawk.Hawk

import io.reactivex.Completable

import javax.inject.Inject

import norreto.soundboard.screens.soundmixer.SoundBoard

class SoundBoardStore @Inject constructor() {
  companion object {
    const val KEY_TILES = "SoundMixerStore.Tiles"
  }

  fun getTiles(): List<SoundBoard> {
    return Hawk.get(KEY_TILES, emptyList())
  }

  private fun saveTiles(tiles: List<SoundBoard>): Boolean {
    return Hawk.put(KEY_TILES, tiles)
  }

  fun addTile(tile: SoundBoard): Completable {
    return Completable.fromAction {
      val tiles = getTiles().toMutableList()
      tiles.add(tile)

      saveTiles(tiles)
    }
  }

  fun removeSoundBoard(soundBoard: SoundBoard): Completable {
    return Completable.fromAction {
      val tiles = getTiles().filter { it.id != soundBoard.id }
      saveTiles(tiles)
    }
  }

  fun editSoundBoard(soundBoard: SoundBoard): Completable {
    // Removal runs first, so the edited board ends up last in the stored list.
    return removeSoundBoard(soundBoard).andThen(addTile(soundBoard))
  }
}
