/*
 * Shared holder of image lists; getImages maps -1 to all images, -2 to favorites and any other
 * position to that category's images.
 */
package app.imagesave;

import java.util.ArrayList;

public final class ImageCategories {

	public ArrayList allImages, favoriteImages;
	public model.WallpaperData wallpaperData;

	public static final ImageCategories instance = new ImageCategories();

	public final ArrayList getImages(int position){

		if (position == -1){
			return allImages;
		}else if (position == -2){
			return favoriteImages;
		}else {
			return instance.wallpaperData.getCategories().get(position).getCategory_images();
		}

	}

}
