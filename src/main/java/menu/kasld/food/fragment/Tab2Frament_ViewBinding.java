/*
 * ButterKnife binder for Tab2Frament. It finds nine views by id and assigns them to the fragment's
 * fields: the progress bar, three meal lists, the summary text, the empty image and three meal
 * sections. It then wires the add button to onClick through a debouncing listener, so a fast
 * double tap triggers one call. unbind nulls the same nine fields, and the add listener stays
 * attached.
 */
package menu.kasld.food.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hot.dlajdg.shiwu.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;
    View view;
    // Each lookup throws, naming the field, when the id is absent from the layout or the view has
    // another type.
    target.jingdu = Utils.findRequiredViewAsType(source, R.id.jingdu, "field 'jingdu'", ProgressBar.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = Utils.findRequiredViewAsType(source, R.id.list3, "field 'list3'", RecyclerView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    target.cl_zaocan = Utils.findRequiredViewAsType(source, R.id.cl_zaocan, "field 'cl_zaocan'", ConstraintLayout.class);
    target.cl_zhongcan = Utils.findRequiredViewAsType(source, R.id.cl_zhongcan, "field 'cl_zhongcan'", ConstraintLayout.class);
    target.cl_wancan = Utils.findRequiredViewAsType(source, R.id.cl_wancan, "field 'cl_wancan'", ConstraintLayout.class);
    // The add button is not stored in a field; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // After these fields are cleared, fragment code that still uses them would hit null views.
    target.jingdu = null;
    target.list1 = null;
    target.list2 = null;
    target.list3 = null;
    target.tv_show = null;
    target.empty = null;
    target.cl_zaocan = null;
    target.cl_zhongcan = null;
    target.cl_wancan = null;
  }
}
