/*
 * Binds the pager and the bottom navigation of a SoundPagerController and forwards the pager's
 * page selections to the controller's onPageChange. unbind clears both fields and detaches that
 * listener. The listener and the raw pager view are kept in this object so the detach can still
 * happen after the controller's fields are nulled.
 */
package norreto.soundboard.screens.soundpager;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import norreto.soundboard.R;

public final class SoundPagerController_ViewBinding implements Unbinder {
  private SoundPagerController target;

  private View pagerView;

  private ViewPager.OnPageChangeListener pagerOnPageChangeListener;

  @UiThread
  public SoundPagerController_ViewBinding(final SoundPagerController target, View source) {
    this.target = target;

    View view;
    // The view is located once, then cast to ViewPager. The uncast reference is saved so unbind
    // can still reach the pager later.
    view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onPageChange'");
    target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded. Scroll offsets and scroll-state changes are ignored.
    pagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerOnPageChangeListener);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
    SoundPagerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the controller's pager first is safe because the listener is detached through the
    // saved pagerView, not through the field.
    target.pager = null;
    target.bottomNavigation = null;

    ((ViewPager) pagerView).removeOnPageChangeListener(pagerOnPageChangeListener);
    pagerOnPageChangeListener = null;
    pagerView = null;
  }
}
