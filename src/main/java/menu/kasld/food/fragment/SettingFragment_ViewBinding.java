/*
 * ButterKnife binder for SettingFragment. It assigns the top bar field and attaches a debouncing
 * click listener to each of feedback, policy and layoutPrivacy, and all three forward to
 * viewClick. The three entry views are only wired for clicks, not stored in fields.
 */
package menu.kasld.food.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    // DebouncingOnClickListener drops a click that arrives immediately after another one, so a
    // quick double tap reaches viewClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only topBar is cleared; the click listeners stay attached to their views.
    target.topBar = null;
  }
}
