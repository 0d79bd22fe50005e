/*
 * Serves packaged sound assets through content URIs. Only openAssetFile returns data: it maps the
 * URI path onto an asset and returns that asset's file descriptor. Insert, query, update and
 * delete change nothing and report no rows.
 */
package norreto.soundboard.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri

import java.io.FileNotFoundException
import java.io.IOException

class SoundContentProvider : ContentProvider() {

    override fun insert(uri: Uri?, values: ContentValues?): Uri? = null
    override fun query(uri: Uri?, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun onCreate(): Boolean = true
    override fun update(uri: Uri?, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun delete(uri: Uri?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri?): String = "audio/*"

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        val am = context.assets
        val path: String = uri.path ?: throw FileNotFoundException()
        var afd: AssetFileDescriptor? = null
        try {
            // The URI path starts with a slash and asset paths do not, so "/sounds/a.mp3" opens
            // "sounds/a.mp3"; on an IOException the method returns null.
            afd = am.openFd(path.replaceFirst("/", ""))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return afd
    }
}
