// Stand-in for the maker's kommon library, written from this app's calls.
package norreto.kommon.views

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup?.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(this!!.context).inflate(layout, this, false)
