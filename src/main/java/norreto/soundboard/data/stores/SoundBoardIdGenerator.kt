/*
 * Hands out random integer IDs from one shared SecureRandom instance.
 */
package norreto.soundboard.data.stores

import java.security.SecureRandom

object SoundBoardIdGenerator {

  private val secureRandom = SecureRandom()

  fun nextId(): Int {
    return secureRandom.nextInt()
  }
}
