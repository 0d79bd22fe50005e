// Stand-in for conductor-extra's transaction helpers.
package com.esafirm.conductorextra.transaction

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

object Routes {
  fun simpleTransaction(controller: Controller, changeHandler: ControllerChangeHandler): RouterTransaction =
      RouterTransaction.with(controller).pushChangeHandler(changeHandler).popChangeHandler(changeHandler)
}
