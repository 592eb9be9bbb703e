package model;

import models.Category;

/** The image model: its name (a bucket path or an http URL) and its category. */
public interface ImageItem {
    String getImage_name();

    Category getCategory();
}
