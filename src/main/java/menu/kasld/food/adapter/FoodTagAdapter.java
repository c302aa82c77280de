/*
 * Fills each item_tag2 row with a FoodModel's title and its kcal value turned into text.
 */
package menu.kasld.food.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.FoodModel;

public class FoodTagAdapter extends BaseQuickAdapter<FoodModel,BaseViewHolder> {
    public FoodTagAdapter() {
        super(R.layout.item_tag2);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoodModel item) {
        holder.setText(R.id.title,item.getTitle());
        holder.setText(R.id.kcal,item.getKcal()+"");
    }
}
