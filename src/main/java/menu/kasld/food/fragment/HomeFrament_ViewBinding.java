/*
 * ButterKnife binder that looks up the three RecyclerViews by id in the given root and assigns
 * them to the fragment's list fields. findRequiredViewAsType throws, naming the field, when an id
 * is missing or the view has another type. unbind nulls the three fields and keeps the target
 * reference.
 */
package menu.kasld.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hot.dlajdg.shiwu.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        this.target = homeFrament;
        homeFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeFrament.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        homeFrament.list3 = Utils.findRequiredViewAsType(view, R.id.list3, "field 'list3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.list1 = null;
        target.list2 = null;
        target.list3 = null;
    }
}
