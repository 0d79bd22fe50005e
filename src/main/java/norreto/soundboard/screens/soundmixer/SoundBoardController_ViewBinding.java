/*
 * Looks up the recycler, the empty-state container and the add button inside a given root view and
 * stores them on a SoundBoardController. unbind clears those references again. Each binding object
 * serves one bind and one unbind.
 */
package norreto.soundboard.screens.soundmixer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class SoundBoardController_ViewBinding implements Unbinder {
  private SoundBoardController target;

  @UiThread
  public SoundBoardController_ViewBinding(SoundBoardController target, View source) {
    this.target = target;

    // The description string is used only in the error raised when the id is absent from the
    // source view or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sound_board_recycler, "field 'recyclerView'", RecyclerView.class);
    target.containerEmpty = Utils.findRequiredView(source, R.id.sound_board_container_empty, "field 'containerEmpty'");
    target.btnAddOne = Utils.findRequiredView(source, R.id.sound_board_btn_add, "field 'btnAddOne'");
  }

  @Override
  public void unbind() {
    SoundBoardController target = this.target;
    // A second unbind throws because the target reference was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerEmpty = null;
    target.btnAddOne = null;
  }
}
