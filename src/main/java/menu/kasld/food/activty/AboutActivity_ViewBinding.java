/*
 * Connects AboutActivity's two view fields to its inflated layout: the constructor finds each by
 * id in source and casts it to the field type, and unbind sets both back to null so the activity
 * stops holding them.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.version = null;
  }
}
