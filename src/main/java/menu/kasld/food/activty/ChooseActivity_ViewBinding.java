package menu.kasld.food.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

}
