package menu.kasld.food.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import hot.dlajdg.shiwu.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    View view;
    target.jingdu = c.c(source, R.id.jingdu, "field 'jingdu'", ProgressBar.class);
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.list3 = c.c(source, R.id.list3, "field 'list3'", RecyclerView.class);
    target.tv_show = c.c(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.empty = c.c(source, R.id.empty, "field 'empty'", ImageView.class);
    target.cl_zaocan = c.c(source, R.id.cl_zaocan, "field 'cl_zaocan'", ConstraintLayout.class);
    target.cl_zhongcan = c.c(source, R.id.cl_zhongcan, "field 'cl_zhongcan'", ConstraintLayout.class);
    target.cl_wancan = c.c(source, R.id.cl_wancan, "field 'cl_wancan'", ConstraintLayout.class);
    // Only R.id.add gets a listener. Its tap goes to onClick, which just shows the ad.
    view = c.b(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
