/*
 * Looks up ArticleDetailActivity's topBar, webView and bannerView in the given source view and
 * assigns them, casting each to its field type. The quoted strings only label the field in the
 * error raised when a required id is not found. unbind sets the three fields back to null.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
