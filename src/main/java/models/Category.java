package models;

import java.util.ArrayList;

/** One category of the wallpapers JSON. */
public final class Category {
    public String category_name;
    public int imagesCount;
    public ArrayList<CategoryImage> category_images = new ArrayList<>();

    public String getCategory_name() {
        return category_name;
    }

    public int getImagesCount() {
        return imagesCount;
    }

    public ArrayList<CategoryImage> getCategory_images() {
        return category_images;
    }
}
