/*
 * Common base for Conductor controllers. Each controller gets a ControllerComponent, built lazily
 * from its activity's ActivityComponent. When Conductor asks for a view, onCreateView calls the
 * subclass hooks in a fixed order: onSetupComponent, getLayoutView, ButterKnife binding, then
 * onViewBound. onDestroyView releases that binding before the view goes.
 */
package norreto.soundboard.commons

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import com.bluelinelabs.conductor.Controller

import norreto.kommon.views.inflate as inflateView
import norreto.soundboard.di.components.ActivityComponent
import norreto.soundboard.di.components.ControllerComponent
import norreto.soundboard.di.helpers.HasComponent
import norreto.soundboard.di.modules.ControllerModule

/**
 * Base of every controller: builds its ControllerComponent from the activity's, lets it inject
 * itself, then inflates and binds its view.
 */
abstract class AbsController(args: Bundle? = null) : Controller(args) {

  private var unbinder: Unbinder? = null

  /**
   * Built on first access from the host activity's component, so it can only be read once the
   * controller has an activity. The cast requires that activity to implement HasComponent of
   * ActivityComponent.
   */
  @Suppress("UNCHECKED_CAST")
  val component: ControllerComponent by lazy {
    (activity as HasComponent<ActivityComponent>).component.controllerComponent()
        .controllerModule(ControllerModule(this))
        .build()
  }

  /**
   * Hook where subclasses inject themselves from component. It runs before the view is inflated,
   * so injected fields are ready in getLayoutView and onViewBound.
   */
  open fun onSetupComponent() {}

  abstract fun getLayoutView(container: ViewGroup): View

  abstract fun onViewBound(bindingResult: View, savedState: Bundle?)

  fun inflate(container: ViewGroup, @LayoutRes layout: Int): View = container.inflateView(layout)

  /**
   * The member inflate and this ViewGroup extension would both compile to a method taking a
   * ViewGroup and an int. The JvmName keeps their JVM signatures apart.
   */
  @JvmName("inflateInto")
  fun ViewGroup.inflate(@LayoutRes layout: Int): View = inflateView(layout)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    onSetupComponent()
    val view = getLayoutView(container)
    unbinder = ButterKnife.bind(this, view)
    // This path always hands onViewBound a null saved state.
    onViewBound(view, null)
    return view
  }

  override fun onDestroyView(view: View) {
    // Nulling the unbinder after unbinding stops a second unbind, which ButterKnife's binding
    // rejects with an IllegalStateException. It also lets the next onCreateView bind afresh.
    unbinder?.unbind()
    unbinder = null
    super.onDestroyView(view)
  }
}
