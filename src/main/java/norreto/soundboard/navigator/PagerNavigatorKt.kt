/*
 * Declares an empty class with no members, state or behavior.
 */
package norreto.soundboard.navigator

class PagerNavigatorKt {
}
