/*
 * A plain holder whose public fields code can set directly or through the setters. The no-argument
 * constructor leaves every field null or 0. The five-argument constructor leaves content null
 * until setContent is called.
 */
package menu.kasld.food.entity;

/**
 * A recipe row of the bundled caipu.db; type is the tag the home list shows.
 */
public class HomeModel {
    public String title;
    public String img;
    public String url;
    public String type;
    public String content;
    public int id;

    public HomeModel() {
    }

    public HomeModel(String title, String img, String url, int id, String type) {
        this.title = title;
        this.img = img;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }
}
