/*
 * Carries a search result between screens as a Parcelable, for example inside the "models" list
 * extra. CREATOR rebuilds each item through the Parcel constructor.
 */
package menu.kasld.food.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A food found by the search, with its kcal per 100 g.
 */
public class SaveFoodModel implements Parcelable {
    public String title;
    public String img;
    public String url;
    public int kcal;

    /**
     * url is left null here; callers that need it set the public field afterwards.
     */
    public SaveFoodModel(String title, String img, int kcal) {
        this.title = title;
        this.img = img;
        this.kcal = kcal;
    }

    /**
     * Fields must be read in the order writeToParcel writes them: title, img, url, kcal. Changing
     * one side without the other shifts every later value.
     */
    protected SaveFoodModel(Parcel in) {
        title = in.readString();
        img = in.readString();
        url = in.readString();
        kcal = in.readInt();
    }

    public String getImg() {
        return img;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(url);
        dest.writeInt(kcal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SaveFoodModel> CREATOR = new Creator<SaveFoodModel>() {
        @Override
        public SaveFoodModel createFromParcel(Parcel in) {
            return new SaveFoodModel(in);
        }

        @Override
        public SaveFoodModel[] newArray(int size) {
            return new SaveFoodModel[size];
        }
    };
}
