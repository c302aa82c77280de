package menu.kasld.food.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.view.ProgressWebView;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

}
