/*
 * Looks up the top bar and the web view in the inflated layout and stores them in
 * PrivacyActivity's fields, throwing if either is missing or is of another type. unbind() sets
 * both fields back to null, so they must not be used after it.
 */
package menu.kasld.food.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.view.ProgressWebView;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.webView = null;
  }
}
