package menu.kasld.food.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The view variable is reused for each lookup. Each listener is attached before the variable
    // moves on.
    view = c.b(source, R.id.feedback, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = c.b(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
  }
}
