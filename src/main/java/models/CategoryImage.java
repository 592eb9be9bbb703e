package models;

/** One image of the wallpapers JSON; its category is linked when the data is loaded. */
public final class CategoryImage implements Slide {
    public String image_name;
    /**
     * Transient, so JSON mapping skips it; the link is set after parsing instead.
     */
    public transient Category category;

    @Override
    public String getImage_name() {
        return image_name;
    }

    @Override
    public Category getCategory() {
        return category;
    }
}
