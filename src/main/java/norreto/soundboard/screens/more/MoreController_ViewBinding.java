/*
 * Attaches click handlers in a MoreController's layout to two of its methods: the share button
 * calls onShare$app_release and the other-apps button calls onOthersAppClick$app_release. Both
 * views are kept in fields so that unbind() can remove their listeners and release them.
 */
package norreto.soundboard.screens.more;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import norreto.soundboard.R;

public final class MoreController_ViewBinding implements Unbinder {
  private MoreController target;

  private View view2131361918;

  private View view2131361917;

  @UiThread
  public MoreController_ViewBinding(final MoreController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.more_btn_share, "method 'onShare$app_release'");
    view2131361918 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn_others_app, "method 'onOthersAppClick$app_release'");
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOthersAppClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind() throw here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
  }
}
