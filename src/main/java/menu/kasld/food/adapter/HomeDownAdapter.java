/*
 * Fills each item_home_down row from a HomeModel: Glide loads the image at model.img into the img
 * view, showing the launcher icon until it arrives, and the title text is set.
 */
package menu.kasld.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.HomeModel;

public class HomeDownAdapter extends BaseQuickAdapter<HomeModel,BaseViewHolder>
{


    public HomeDownAdapter() {
        super(R.layout.item_home_down);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel model) {
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,model.title);
    }
}
