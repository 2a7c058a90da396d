/*
 * Holds one process-wide photo list; setPhotos replaces its contents in place, so the list
 * returned by getPhotos stays the same object.
 */
package app.photo.store;

import com.dravenix.beans.Photo;

import java.util.ArrayList;

public class PhotoStore {
    private static ArrayList<Photo> photos = new ArrayList<>();

    public static void clear() {
        photos.clear();
    }

    public static ArrayList<Photo> getPhotos() {
        return photos;
    }

    public static void setPhotos(ArrayList<Photo> arrayList) {
        photos.clear();
        photos.addAll(arrayList);
    }
}
