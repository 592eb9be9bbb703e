package app.imagesave;

import java.util.ArrayList;

public final class ImageCategories {

	public ArrayList allImages, recentImages;
	public model.WallpaperData categories;

	public static final ImageCategories instance = new ImageCategories();

	public final ArrayList getImages(int position){

		if (position == -1){
			return allImages;
		}else if (position == -2){
			return recentImages;
		}else {
			return instance.categories.getCategories().get(position).getCategory_images();
		}

	}

}
