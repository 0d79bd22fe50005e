/*
 * Binds and clears the three views of a SoundViewHolder. The constructor looks each view up by id
 * in the item view and assigns it to the holder's field. unbind sets those fields back to null.
 * The required-view lookups throw when an id is absent, naming the field in the message.
 */
package norreto.soundboard.screens.soundlist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class SoundListAdapter$SoundViewHolder_ViewBinding implements Unbinder {

  private SoundListAdapter.SoundViewHolder target;

  @UiThread
  public SoundListAdapter$SoundViewHolder_ViewBinding(SoundListAdapter.SoundViewHolder target,
      View source) {
    this.target = target;
    // Also checks that the view is a TextView, so a wrong type fails here rather than at first
    // use.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.item_txt_name,
        "field 'txtName'", TextView.class);
    target.btnMore = Utils.findRequiredView(source, R.id.item_btn_more, "field 'btnMore'");
    target.btnAdd = Utils.findRequiredView(source, R.id.item_btn_add, "field 'btnAdd'");
  }

  @Override
  public void unbind() {
    SoundListAdapter.SoundViewHolder target = this.target;
    // A second unbind throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtName = null;
    target.btnMore = null;
    target.btnAdd = null;
  }
}
