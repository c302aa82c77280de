package menu.kasld.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import hot.dlajdg.shiwu.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.list1 = c.c(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeFrament.list2 = c.c(view, R.id.list2, "field 'list2'", RecyclerView.class);
        homeFrament.list3 = c.c(view, R.id.list3, "field 'list3'", RecyclerView.class);
    }
}
