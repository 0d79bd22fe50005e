/*
 * In-memory ContentProvider that SoundActionsTest registers under the MediaStore authority. The
 * app's audio inserts and deletes land in the rows map, keyed by the URI each insert returns,
 * where tests can read them. Queries and updates do nothing.
 */
package norreto.soundboard

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore

/** The device's MediaStore, which Robolectric lacks: keeps the audio rows put into it. */
class FakeMediaStore : ContentProvider() {
  val rows = mutableMapOf<Uri, ContentValues>()

  override fun onCreate() = true

  /**
   * The id is the map size plus one, so the first insert gets id 1. The values are copied into a
   * new ContentValues before being kept.
   */
  override fun insert(uri: Uri, values: ContentValues?): Uri =
      ContentUris.withAppendedId(uri, rows.size + 1L).also { rows[it] = ContentValues(values) }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
    // Matches on the DATA column against the first selection argument, ignoring the selection
    // text. With no arguments, only rows lacking DATA match.
    val gone = rows.filterValues { it.getAsString(MediaStore.MediaColumns.DATA) == selectionArgs?.get(0) }.keys
    rows.keys.removeAll(gone)
    return gone.size
  }

  /**
   * Gives the MIME type stored with that row, or null for an unknown URI.
   */
  override fun getType(uri: Uri): String? = rows[uri]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

  override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
