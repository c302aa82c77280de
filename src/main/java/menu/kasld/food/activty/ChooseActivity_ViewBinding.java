/*
 * Fills ChooseActivity's topbar, list and bannerView from the source view by id, casting to
 * QMUITopBarLayout, RecyclerView and FrameLayout; a missing id fails the lookup with the quoted
 * field label. unbind clears the same three fields.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.topbar = null;
    target.list = null;
    target.bannerView = null;
  }
}
