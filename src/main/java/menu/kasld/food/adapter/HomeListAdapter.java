/*
 * Binds HomeModel rows into item_home_list1: Glide loads the image at model.img with the launcher
 * icon as placeholder, and the type and title fields fill their text views.
 */
package menu.kasld.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.HomeModel;

public class HomeListAdapter extends BaseQuickAdapter<HomeModel,BaseViewHolder>
{

    public HomeListAdapter() {
        super(R.layout.item_home_list1);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel model) {
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.type,model.type);
        holder.setText(R.id.title,model.title);
    }
}
