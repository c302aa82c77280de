package menu.kasld.food.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    // The clicked view is passed through so onViewClick can switch on its id.
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

}
