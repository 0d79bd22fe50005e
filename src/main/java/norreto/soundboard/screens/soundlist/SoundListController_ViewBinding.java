/*
 * Binds the sound list's RecyclerView, clear button and search EditText from the layout onto the
 * controller, and nulls those three fields again on unbind().
 */
package norreto.soundboard.screens.soundlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class SoundListController_ViewBinding implements Unbinder {
  private SoundListController target;

  @UiThread
  public SoundListController_ViewBinding(SoundListController target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source. The typed lookups also throw if the
    // view is not a RecyclerView or an EditText, so a mismatched layout fails when binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sound_list_recycler, "field 'recyclerView'", RecyclerView.class);
    target.btnClear = Utils.findRequiredView(source, R.id.sound_list_btn_clear, "field 'btnClear'");
    target.inpSearch = Utils.findRequiredViewAsType(source, R.id.sound_list_inp_search, "field 'inpSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SoundListController target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnClear = null;
    target.inpSearch = null;
  }
}
