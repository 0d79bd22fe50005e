/*
 * Binds each SoundBoard in the list to a rounded, coloured text tile. A tap sends the holder's
 * current position to onItemClickListener and fades the text to 0.6 alpha and back, 100 ms each
 * way. A long press sends the board captured at bind time to onLongItemClick. The tile shows the
 * sound name, or its 1-based position when showText is false.
 */
package norreto.soundboard.screens.soundmixer

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import android.support.v4.view.ViewCompat
import javax.inject.Inject
import norreto.kommon.views.inflate
import norreto.kommonadapter.BaseListAdapter
import norreto.soundboard.R
import norreto.soundboard.di.qualifiers.ActivityContext
import norreto.soundboard.views.RoundedRectangle

class SoundBoardAdapter @Inject constructor(@ActivityContext context: Context
) : BaseListAdapter<SoundBoard>(context) {

  /**
   * Must be assigned before any long press, or reading this lateinit property throws.
   */
  lateinit var onLongItemClick: (SoundBoard) -> Unit

  override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    holder as SoundBoardViewHolder

    val soundBoard = getItem(position)
    holder.text.setTextColor(soundBoard.textColor)
    holder.text.text =
        if (soundBoard.showText) soundBoard.sound.name
        else "${holder.adapterPosition + 1}"
    holder.text.setOnClickListener {
      onItemClickListener?.invoke(holder.adapterPosition)
      ViewCompat.animate(holder.text)
          .alpha(0.6f)
          .setDuration(100)
          .withEndAction {
            ViewCompat.animate(holder.text)
                .alpha(1f)
                .setDuration(100)
          }
    }
    holder.text.setOnLongClickListener {
      onLongItemClick.invoke(soundBoard)
      // Returning true consumes the long press.
      true
    }

    // A recycled holder keeps its RoundedRectangle and only gets a new colour; a new drawable is
    // built only when none is set yet.
    holder.text.background =
        if (holder.text.background == null) RoundedRectangle(soundBoard.background)
        else (holder.text.background as RoundedRectangle).apply { setColor(soundBoard.background) }
  }

  override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
    return SoundBoardViewHolder(parent.inflate(R.layout.list_item_sound_board))
  }

  class SoundBoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.item_sound_board_text)
    lateinit var text: TextView

    init {
      // Fills the annotated text field from itemView.
      ButterKnife.bind(this, itemView)
    }
  }
}
