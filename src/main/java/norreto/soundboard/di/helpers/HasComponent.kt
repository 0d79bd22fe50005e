/*
 * Lets a holder expose its component, typed covariantly as T.
 */
package norreto.soundboard.di.helpers

interface HasComponent<out T> {
  val component: T
}
