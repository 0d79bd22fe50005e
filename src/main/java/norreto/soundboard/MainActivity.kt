/*
 * Hosts the app's screens in two Conductor routers: one for the content container and one for the
 * overlay container drawn above it. It also builds the activity-level Dagger component from the
 * application's component. Back presses reach the overlay router first, then the content router.
 */
package norreto.soundboard

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router

import norreto.soundboard.di.components.ActivityComponent
import norreto.soundboard.di.components.AppComponent
import norreto.soundboard.di.helpers.HasComponent
import norreto.soundboard.di.modules.ActivityModule
import norreto.soundboard.di.modules.NavigatorModule
import norreto.soundboard.navigator.AppNavigator

class MainActivity : AppCompatActivity(), HasComponent<ActivityComponent> {

  override lateinit var component: ActivityComponent

  private lateinit var router: Router
  private lateinit var overlayRouter: Router

  @Suppress("UNCHECKED_CAST")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    // Both routers must exist before the component is built, because AppNavigator receives them
    // through NavigatorModule. Passing savedInstanceState lets Conductor restore each router's
    // backstack after recreation.
    router = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.controller_container), savedInstanceState)
    overlayRouter = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.overlay_container), savedInstanceState)

    component = (application as HasComponent<AppComponent>).component.activityComponent()
        .activityModule(ActivityModule(this))
        .navigatorModule(NavigatorModule(AppNavigator(router, overlayRouter)))
        .build()
    // Runs last, since the navigator is taken from the finished component.
    component.appNavigator().setupContent()
  }

  override fun onBackPressed() {
    // An open overlay is closed before the content backstack is popped. The activity's default
    // back handling runs only when neither router had anything to handle.
    if (!overlayRouter.handleBack() && !router.handleBack()) {
      super.onBackPressed()
    }
  }
}
