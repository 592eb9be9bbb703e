package model;

import java.util.ArrayList;

import models.Category;

/** The wallpapers JSON: its categories, each with its images. */
public final class WallpaperData {
    public ArrayList<Category> categories = new ArrayList<>();

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
