// Stand-in for conductor-extra, which no registry here serves: the calls this app makes, written
// from its callers.
package com.esafirm.conductorextra

import android.os.Bundle
import android.os.Parcelable
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

fun Router.setRootIfNeeded(controller: Controller) {
  if (!hasRootController()) setRoot(RouterTransaction.with(controller))
}

fun Controller.popCurrentController() {
  router.popController(this)
}

fun Parcelable.toPropsBundle(): Bundle = Bundle().apply { putParcelable("Argument.Props", this@toPropsBundle) }
