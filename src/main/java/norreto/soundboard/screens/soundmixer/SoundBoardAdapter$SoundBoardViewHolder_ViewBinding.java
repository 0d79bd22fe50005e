/*
 * ButterKnife binding for the sound board view holder. The constructor finds the
 * item_sound_board_text view inside the source view and stores it in the holder's text field,
 * throwing if the view is missing or is not a TextView. unbind clears that field and may run only
 * once, because the holder reference is dropped on the first call.
 */
package norreto.soundboard.screens.soundmixer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class SoundBoardAdapter$SoundBoardViewHolder_ViewBinding implements Unbinder {

  private SoundBoardAdapter.SoundBoardViewHolder target;

  @UiThread
  public SoundBoardAdapter$SoundBoardViewHolder_ViewBinding(SoundBoardAdapter.SoundBoardViewHolder target,
      View source) {
    this.target = target;
    target.text = Utils.findRequiredViewAsType(source, R.id.item_sound_board_text,
        "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SoundBoardAdapter.SoundBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.text = null;
  }
}
