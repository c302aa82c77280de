/*
 * Binds the top bar, web view and banner container of ArticleDetailActivity2 by id from the source
 * view. A lookup fails, naming the quoted field, when its id is absent or the view has another
 * type; unbind nulls all three fields.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.view.ProgressWebView;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  private ArticleDetailActivity2 target;

  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    target.topbar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
