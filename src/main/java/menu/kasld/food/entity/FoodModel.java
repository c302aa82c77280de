/*
 * A LitePal table row: save() stores it, and queries such as where("type=?", ...) read it back by
 * its fields. The kcal is kept as a whole number.
 */
package menu.kasld.food.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A food eaten today: its title, meal type (早餐, 中餐 or 晚餐) and kcal.
 */
public class FoodModel extends LitePalSupport {
    private String title;
    private String type;
    private int kcal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }
}
