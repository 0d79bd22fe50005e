// Stand-in for the maker's kommonadapter library, written from this app's calls.
package norreto.kommonadapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

abstract class BaseListAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<T> = emptyList()

  var onItemClickListener: ((Int) -> Unit)? = null

  fun getItem(position: Int): T = items[position]

  fun pushData(data: List<T>) {
    items = data
    notifyDataSetChanged()
  }

  abstract fun onBind(holder: RecyclerView.ViewHolder, position: Int)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBind(holder, position)

  override fun getItemCount(): Int = items.size
}

fun <T> RecyclerView.attach(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    adapter: BaseListAdapter<T>,
    onItemClick: (Int, T) -> Unit) {
  this.layoutManager = layoutManager
  this.adapter = adapter
  adapter.onItemClickListener = { onItemClick(it, adapter.getItem(it)) }
}
