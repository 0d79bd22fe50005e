/*
 * Compile-time URL constants, inlined into MoreController's share text and developer link.
 */
package norreto.soundboard.screens.more

object UrlCons {

  const val APP_MARKET_URL = "https://play.google.com/store/apps/details?id=com.example.soundboard"
  const val DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=Example+Studio"

}
