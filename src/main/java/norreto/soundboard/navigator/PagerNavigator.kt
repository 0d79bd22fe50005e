/*
 * Relays page-change requests to every registered listener, passing the target page and its
 * PagerSource. Because the class is activity-scoped, all injections within one component share one
 * listener list.
 */
package norreto.soundboard.navigator

import javax.inject.Inject

import norreto.soundboard.di.scopes.ActivityScope

@ActivityScope
class PagerNavigator @Inject constructor() {

  private val listeners = mutableListOf<(page: Int, source: PagerSource) -> Unit>()

  /**
   * Calls listeners in the order they were added; with none registered, nothing happens.
   */
  fun goToPage(source: PagerSource, page: Int) {
    listeners.forEach {
      it.invoke(page, source)
    }
  }

  fun addListener(listener: (page: Int, source: PagerSource) -> Unit) {
    listeners.add(listener)
  }

}
