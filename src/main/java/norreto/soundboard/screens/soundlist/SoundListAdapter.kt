/*
 * Shows sounds in a RecyclerView, one row per sound with its name, a more button and an add
 * button. Row taps report the current position through the base class's onItemClickListener. The
 * add button and the popup's mixer item call onSetToMixer. The alarm, notification and ringtone
 * items call onSoundSet with the matching RingtoneManager type, and share calls onShare. The three
 * lateinit callbacks must be set before any of these clicks.
 */
package norreto.soundboard.screens.soundlist

import android.content.Context
import android.media.RingtoneManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import javax.inject.Inject

import norreto.kommon.views.inflate
import norreto.kommonadapter.BaseListAdapter
import norreto.soundboard.R
import norreto.soundboard.data.Sound
import norreto.soundboard.di.qualifiers.ActivityContext

class SoundListAdapter @Inject constructor(@ActivityContext context: Context) :
  BaseListAdapter<Sound>(context) {

  /**
   * The Int is a RingtoneManager TYPE_ constant chosen by the popup item.
   */
  lateinit var onSoundSet: (Sound, type: Int) -> Unit
  lateinit var onSetToMixer: (Sound) -> Unit
  lateinit var onShare: (Sound) -> Unit

  /**
   * Listeners are reassigned on every bind, because recycled holders still carry the previous
   * row's listeners.
   */
  override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder comes from onCreateViewHolder, so the cast holds and smart-casts holder for the
    // field access.
    holder as SoundViewHolder
    val sound = getItem(position)
    holder.txtName.text = sound.name

    holder.itemView.setOnClickListener {
      // Reads adapterPosition at click time, so inserts or removals after binding don't shift the
      // reported row. The value can be -1 while the row is being removed.
      onItemClickListener?.invoke(holder.adapterPosition)
    }

    holder.btnMore.setOnClickListener { showMoreMenu(it, sound) }

    holder.btnAdd.setOnClickListener {
      onSetToMixer.invoke(sound)
    }
  }

  private fun showMoreMenu(anchor: View, sound: Sound) {
    val popup = PopupMenu(anchor.context, anchor)
    popup.inflate(R.menu.menu_more)
    // Returning true marks every click as consumed, including ids not matched below.
    popup.setOnMenuItemClickListener { menuItem ->
      when (menuItem.itemId) {
        R.id.menu_alarm -> {
          onSoundSet.invoke(sound, RingtoneManager.TYPE_ALARM)
        }
        R.id.menu_mixer -> {
          onSetToMixer.invoke(sound)
        }
        R.id.menu_notification -> {
          onSoundSet.invoke(sound, RingtoneManager.TYPE_NOTIFICATION)
        }
        R.id.menu_ringtone -> {
          onSoundSet.invoke(sound, RingtoneManager.TYPE_RINGTONE)
        }
        R.id.menu_share -> {
          onShare.invoke(sound)
        }
      }
      true
    }

    popup.show()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return SoundViewHolder(
      parent.inflate(R.layout.list_item_sound)
    )
  }

  /**
   * ButterKnife fills the lateinit fields in init, before any bind reads them.
   */
  class SoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.item_txt_name) lateinit var txtName: TextView
    @BindView(R.id.item_btn_more) lateinit var btnMore: View
    @BindView(R.id.item_btn_add) lateinit var btnAdd: View

    init {
      ButterKnife.bind(this, itemView)
    }
  }

}
