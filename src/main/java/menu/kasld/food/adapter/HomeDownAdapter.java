package menu.kasld.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.HomeModel;

/**
 * Shows a HomeModel's image and title in each row, using the item_home_down layout.
 */
public class HomeDownAdapter extends g.a.a.a.a.a<HomeModel,BaseViewHolder>
{


    public HomeDownAdapter() {
        super(R.layout.item_home_down);
    }

    @Override
    protected void i(BaseViewHolder holder, HomeModel model) {
        // Rows get reused, so each bind starts a new Glide load that replaces the old one on the
        // same ImageView.
        Glide.with(p()).load(model.img).Q(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,model.title);
    }
}
