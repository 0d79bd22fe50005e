/*
 * Wires eight of the dialog's view fields to views in an inflated layout and clears them later.
 * The constructor looks up each id inside the given source view and stores the result on the
 * target. unbind() nulls the same fields and drops its reference to the target, so it can run only
 * once.
 */
package norreto.soundboard.screens.editsoundboard;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class EditSoundBoardDialog_ViewBinding implements Unbinder {
  private EditSoundBoardDialog target;

  @UiThread
  public EditSoundBoardDialog_ViewBinding(EditSoundBoardDialog target, View source) {
    this.target = target;

    // A missing id throws an IllegalStateException naming the field. The AsType lookups also throw
    // if the view is not of the given class, so changing a widget's type in the layout fails here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.add_sound_txt_title, "field 'txtTitle'", TextView.class);
    target.bgColorPicker = Utils.findRequiredView(source, R.id.add_sound_bg_color, "field 'bgColorPicker'");
    target.textColorPicker = Utils.findRequiredView(source, R.id.add_sound_text_color, "field 'textColorPicker'");
    target.switchShowText = Utils.findRequiredViewAsType(source, R.id.add_sound_switch_show_text, "field 'switchShowText'", SwitchCompat.class);
    target.btnAdd = Utils.findRequiredView(source, R.id.add_sound_btn_add, "field 'btnAdd'");
    target.containerEditAction = Utils.findRequiredView(source, R.id.add_sound_container_edit_action, "field 'containerEditAction'");
    target.btnEdit = Utils.findRequiredView(source, R.id.add_sound_btn_edit, "field 'btnEdit'");
    target.btnRemove = Utils.findRequiredView(source, R.id.add_sound_btn_remove, "field 'btnRemove'");
  }

  @Override
  public void unbind() {
    EditSoundBoardDialog target = this.target;
    // A second unbind() call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.bgColorPicker = null;
    target.textColorPicker = null;
    target.switchShowText = null;
    target.btnAdd = null;
    target.containerEditAction = null;
    target.btnEdit = null;
    target.btnRemove = null;
  }
}
