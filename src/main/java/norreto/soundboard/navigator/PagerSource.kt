/*
 * Tags the origin of each page request: BOTTOM, PAGER_SLIDE or OTHER.
 */
package norreto.soundboard.navigator

enum class PagerSource {

  BOTTOM,
  PAGER_SLIDE,
  OTHER

}
