/*
 * Screen with two buttons. One shares a text blurb that ends with the store link, through the
 * system app chooser. The other opens the developer page in whichever app handles the URL. Clicks
 * reach the handlers through ButterKnife OnClick bindings on the inflated layout.
 */
package norreto.soundboard.screens.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import norreto.soundboard.R
import norreto.soundboard.commons.AbsController
import norreto.soundboard.screens.more.UrlCons.APP_MARKET_URL
import norreto.soundboard.screens.more.UrlCons.DEVELOPER_URL

class MoreController : AbsController() {

  override fun getLayoutView(container: ViewGroup): View =
    inflate(container, R.layout.controller_more)

  /**
   * Needs no setup after binding, because both click handlers are stateless.
   */
  override fun onViewBound(bindingResult: View, savedState: Bundle?) {

  }

  @OnClick(R.id.more_btn_share)
  internal fun onShare() {
    // SEND intent with a plain-text body; apps such as mail clients also use the subject extra.
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, "Big Shaq Sound Board")
    intent.putExtra(Intent.EXTRA_TEXT,
      "Mix Big Shaq sounds in Big Shaq Sound Board. Check it out! $APP_MARKET_URL")

    startActivity(
      Intent.createChooser(intent,
        "Share me via"))
  }

  @OnClick(R.id.more_btn_others_app)
  internal fun onOthersAppClick() {
    val intent = Intent(Intent.ACTION_VIEW)
    // The https URL resolves to a browser or store app.
    intent.data = Uri.parse(DEVELOPER_URL)
    startActivity(intent)
  }


}
